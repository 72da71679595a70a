// Stand-in for Minecraft's StructureManager: an empty type.
package net.minecraft.world.level;

public class StructureManager {}
