// Stand-in for Minecraft's NBT Tag; the world save keeps tags with Java serialization.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {

    byte getId();

    String getAsString();
}
