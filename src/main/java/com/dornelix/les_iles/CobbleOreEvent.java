/*
 * Turns some of the stone and cobblestone that fluids create into ores. Each such placement on the
 * server rolls 0 to 999 once, and getOre walks cumulative per-mille thresholds to pick an ore or
 * nothing. Other results and client-side events are left as they are.
 */
package com.dornelix.les_iles;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Les_iles.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CobbleOreEvent {

    // Chances en pour mille (1000 = 100%)
    private static final int CHANCE_COAL     = 150;  // 15.0%
    private static final int CHANCE_COPPER   = 80;   // 8.0%
    private static final int CHANCE_IRON     = 60;   // 6.0%
    private static final int CHANCE_GOLD     = 20;   // 2.0%
    private static final int CHANCE_REDSTONE = 15;   // 1.5%
    private static final int CHANCE_LAPIS    = 10;   // 1.0%
    private static final int CHANCE_DIAMOND  = 5;    // 0.5%
    private static final int CHANCE_EMERALD  = 3;    // 0.3%

    // Total : 343 pour mille = 34.3% (ajustable)

    @SubscribeEvent
    public static void onFluidPlace(BlockEvent.FluidPlaceBlockEvent event) {
        // Only the server level rolls, so a client-side event returns before it touches the random
        // source or the new state.
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        BlockState result = event.getNewState();
        // Other blocks made by fluid contact, such as obsidian, keep their vanilla state.
        if (!result.is(Blocks.COBBLESTONE) && !result.is(Blocks.STONE)) return;

        int roll = level.getRandom().nextInt(1000);

        BlockState ore = getOre(roll);
        // A null ore means the roll reached 343 or more, so the vanilla stone or cobblestone
        // stays.
        if (ore != null) {
            event.setNewState(ore);
        }
    }

    private static BlockState getOre(int roll) {
        // The thresholds add up in this order: coal below 150, copper below 230, iron below 290,
        // gold below 310, redstone below 325, lapis below 335, diamond below 340 and emerald below
        // 343. A roll of 300 passes iron (300 ≥ 290) and returns gold. Rolls from 343 to 999
        // return null.
        int cumul = 0;

        cumul += CHANCE_COAL;
        if (roll < cumul) return Blocks.COAL_ORE.defaultBlockState();

        cumul += CHANCE_COPPER;
        if (roll < cumul) return Blocks.COPPER_ORE.defaultBlockState();

        cumul += CHANCE_IRON;
        if (roll < cumul) return Blocks.IRON_ORE.defaultBlockState();

        cumul += CHANCE_GOLD;
        if (roll < cumul) return Blocks.GOLD_ORE.defaultBlockState();

        cumul += CHANCE_REDSTONE;
        if (roll < cumul) return Blocks.REDSTONE_ORE.defaultBlockState();

        cumul += CHANCE_LAPIS;
        if (roll < cumul) return Blocks.LAPIS_ORE.defaultBlockState();

        cumul += CHANCE_DIAMOND;
        if (roll < cumul) return Blocks.DIAMOND_ORE.defaultBlockState();

        cumul += CHANCE_EMERALD;
        if (roll < cumul) return Blocks.EMERALD_ORE.defaultBlockState();

        return null; // pas de minerai
    }
}
