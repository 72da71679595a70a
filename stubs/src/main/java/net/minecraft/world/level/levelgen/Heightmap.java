// Stand-in for Minecraft's Heightmap: an empty type.
package net.minecraft.world.level.levelgen;

public class Heightmap {

    public enum Types {}
}
