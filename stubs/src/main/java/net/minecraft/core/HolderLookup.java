// Stand-in for Minecraft's HolderLookup: an empty type.
package net.minecraft.core;

public interface HolderLookup {

    interface Provider {}
}
