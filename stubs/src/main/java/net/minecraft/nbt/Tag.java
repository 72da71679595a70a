// Stand-in for Minecraft's NBT Tag; the world save keeps tags with Java serialization.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {

    byte TAG_INT = 3, TAG_STRING = 8;

    byte getId();

    String getAsString();
}
