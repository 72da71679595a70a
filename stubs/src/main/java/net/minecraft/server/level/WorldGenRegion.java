// Stand-in for Minecraft's WorldGenRegion: an empty type.
package net.minecraft.server.level;

public class WorldGenRegion {}
