// Stand-in for Minecraft's Block: known by its id.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;

public class Block {

    public static final int UPDATE_ALL = 3;

    private final String id;
    /**
     * This state has no property values, unlike the game's default states.
     */
    private final BlockState defaultState = new BlockState(this, Map.of());

    public Block(String id) { this.id = id; }

    public BlockState defaultBlockState() { return defaultState; }

    @Override
    public String toString() { return id; }
}
