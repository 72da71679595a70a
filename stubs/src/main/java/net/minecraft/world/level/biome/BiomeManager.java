// Stand-in for Minecraft's BiomeManager: an empty type.
package net.minecraft.world.level.biome;

public class BiomeManager {}
