// Stand-in for Minecraft's LevelHeightAccessor: an empty type.
package net.minecraft.world.level;

public interface LevelHeightAccessor {}
