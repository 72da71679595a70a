// Stand-in for Minecraft's ChunkAccess: an empty type.
package net.minecraft.world.level.chunk;

public abstract class ChunkAccess {}
