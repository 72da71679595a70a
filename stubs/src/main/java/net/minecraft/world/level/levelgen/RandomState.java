// Stand-in for Minecraft's RandomState: an empty type.
package net.minecraft.world.level.levelgen;

public class RandomState {}
