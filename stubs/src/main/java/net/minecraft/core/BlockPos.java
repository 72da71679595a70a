// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

/**
 * Minecraft's BlockPos is a class read through getX(), getY() and getZ(), not a record.
 */
public record BlockPos(int x, int y, int z) {

    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos above() { return above(1); }

    public BlockPos above(int n) { return offset(0, n, 0); }
}
