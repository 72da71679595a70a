/*
 * Edge tests for the ore table, for refused and partial purchases, for where islands are placed
 * and for the sync packet. place() pins the level's random to one roll and fires the fluid
 * placement event at a fixed position. It returns the block the mod chooses there, so each ore
 * boundary can be checked.
 */
package com.dornelix.les_iles;

import static org.junit.jupiter.api.Assertions.*;

import com.dornelix.les_iles.network.*;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

/** The rules and error paths that the features rest on. */
class RulesTest extends GameTest {

    private final BlockPos pos = new BlockPos(5, 64, 5);

    private BlockState place(Level level, int roll, Block made) {
        // Each call to the random returns roll whatever bound is asked, so the ore choice is fixed
        // for the test.
        level.random = bound -> roll;
        return ForgeEventFactory.fireFluidPlaceBlockEvent(level, pos, pos, made.defaultBlockState());
    }

    @Test
    void oreTableEdges() {
        // Rolls 149 and 150 fall on either side of the coal/copper boundary; 342 is the last roll
        // that gives emerald, and 343 falls past the table and leaves cobblestone.
        assertTrue(place(voidLevel(), 149, Blocks.COBBLESTONE).is(Blocks.COAL_ORE));
        assertTrue(place(voidLevel(), 150, Blocks.COBBLESTONE).is(Blocks.COPPER_ORE));
        assertTrue(place(voidLevel(), 342, Blocks.COBBLESTONE).is(Blocks.EMERALD_ORE));
        assertTrue(place(voidLevel(), 343, Blocks.COBBLESTONE).is(Blocks.COBBLESTONE));
    }

    @Test
    void obsidianAndClientLevelsStayAsPlaced() {
        // Obsidian is never turned into ore, even with roll 0.
        assertTrue(place(voidLevel(), 0, Blocks.OBSIDIAN).is(Blocks.OBSIDIAN));
        // A plain anonymous Level, not the server's void level, gets no ore even at roll 0.
        assertTrue(place(new Level() {}, 0, Blocks.COBBLESTONE).is(Blocks.COBBLESTONE));
    }

    @Test
    void refusedPurchasesTakeNothing() {
        player.getInventory().add(new ItemStack(Items.OAK_LOG, 20));
        // 20 logs buy island 0 and leave 4, and adding 12 more makes 16.
        buy(0);
        player.chat.clear();
        player.getInventory().add(new ItemStack(Items.OAK_LOG, 12));
        // A second buy of island 0 is refused as already bought. Island 1, whose cost is
        // cobblestone, is refused for missing items.
        buy(0);
        buy(1);
        // Indexes 6 and -1 lie outside the shop's 0 to 5 and are dropped without any chat message,
        // as the two-message chat check below shows.
        ModNetwork.CHANNEL.send(new BuyIslandPacket(6), PacketDistributor.SERVER.noArg());
        ModNetwork.CHANNEL.send(new BuyIslandPacket(-1), PacketDistributor.SERVER.noArg());
        // No refusal took items: the 16 logs remain and the island count stays at the starter plus
        // one.
        assertEquals(16, count(player.getInventory().items));
        assertEquals("[Cette ile a deja ete achetee !, Vous n'avez pas les items requis !]", player.chat.toString());
        assertEquals(2, IslandSavedData.get(voidLevel()).islandCount);
    }

    @Test
    void costIsTakenExactlyAcrossStacks() {
        // Island 1 costs 32 cobblestone, taken as all 20 from slot 3 and then 12 of the 15 in slot
        // 7, which leaves 3.
        player.getInventory().items.set(3, new ItemStack(Items.COBBLESTONE, 20));
        player.getInventory().items.set(7, new ItemStack(Items.COBBLESTONE, 15));
        buy(1);
        assertEquals(0, player.getInventory().items.get(3).getCount());
        assertEquals(3, player.getInventory().items.get(7).getCount());
    }

    @Test
    void purchasesTakeSuccessiveRingPositions() {
        player.getInventory().add(new ItemStack(Items.OAK_LOG, 16));
        player.getInventory().add(new ItemStack(Items.COBBLESTONE, 32));
        buy(0);
        buy(1);
        // The second purchase takes the next ring position, (-30, 64, 52), mirrored on x from the
        // first.
        assertTrue(voidLevel().getBlockState(new BlockPos(30, 64, 52)).is(Blocks.OAK_PLANKS));
        assertTrue(voidLevel().getBlockState(new BlockPos(-30, 64, 52)).is(Blocks.STONE));
    }

    @Test
    void syncPacketKeepsItsSetThroughTheChannel() {
        // The set survives encoding and decoding through the channel, and so does the empty set.
        ModNetwork.CHANNEL.send(new SyncPurchasedIslandsPacket(Set.of(0, 3, 5)), PacketDistributor.PLAYER.with(player));
        assertEquals(Set.of(0, 3, 5), SyncPurchasedIslandsPacket.purchasedIslands);
        ModNetwork.CHANNEL.send(new SyncPurchasedIslandsPacket(Set.of()), PacketDistributor.PLAYER.with(player));
        assertEquals(Set.of(), SyncPurchasedIslandsPacket.purchasedIslands);
    }
}
