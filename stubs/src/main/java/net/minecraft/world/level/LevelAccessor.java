// Stand-in for Minecraft's LevelAccessor: an empty type.
package net.minecraft.world.level;

public interface LevelAccessor {}
