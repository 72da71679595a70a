// Stand-in for Forge's BlockEvent: the block that fluids place, which a listener may change.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {

    private final LevelAccessor level;

    /**
     * pos and state are dropped here, unlike the game's getPos and getState.
     */
    public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) { this.level = level; }

    public LevelAccessor getLevel() { return level; }

    public static class FluidPlaceBlockEvent extends BlockEvent {

        private BlockState newState;

        public FluidPlaceBlockEvent(LevelAccessor level, BlockPos pos, BlockPos liquidPos, BlockState state) {
            super(level, pos, state);
            this.newState = state;
        }

        public BlockState getNewState() { return newState; }

        public void setNewState(BlockState state) { newState = state; }
    }
}
