// Stand-in for Minecraft's Blender: an empty type.
package net.minecraft.world.level.levelgen.blending;

public class Blender {}
