/*
 * Feature tests run through the loaded mod on the stub server. Each starts from GameTest's fresh
 * world with Alex already logged in. They drive the game through packets, key presses, button
 * clicks, teleports, respawns, fluid events and a restart. They then check blocks, chest contents,
 * positions, open screens, drawn text and chat.
 */
package com.dornelix.les_iles;

import static org.junit.jupiter.api.Assertions.*;

import com.dornelix.les_iles.client.WelcomeScreen;
import com.dornelix.les_iles.network.*;
import com.dornelix.les_iles.world.VoidChunkGenerator;

import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** One test per feature, through the mod as the host loads it. */
class GameplayTest extends GameTest {

    @Test
    void loadRegistersTheGeneratorAndTheThreePackets() {
        // The registered chunk generator entry must be the very CODEC object of
        // VoidChunkGenerator.
        assertSame(VoidChunkGenerator.CODEC, Les_iles.VOID_CHUNK_GENERATOR.get());
        ModNetwork.CHANNEL.send(new SyncPurchasedIslandsPacket(Set.of(1)), PacketDistributor.PLAYER.with(player));
        ModNetwork.CHANNEL.send(new ShowWelcomePacket(), PacketDistributor.PLAYER.with(player));
        ModNetwork.CHANNEL.send(new BuyIslandPacket(1), PacketDistributor.SERVER.noArg());
        // Each packet travelled in its own direction without error. The client set still equals
        // the {1} that the sync packet carried.
        assertEquals(Set.of(1), SyncPurchasedIslandsPacket.purchasedIslands);
        // A buy packet sent toward a player rather than the server is rejected with
        // IllegalStateException, so each packet is bound to one direction.
        assertThrows(IllegalStateException.class,
            () -> ModNetwork.CHANNEL.send(new BuyIslandPacket(1), PacketDistributor.PLAYER.with(player)));
    }

    @Test
    void voidDimensionIsMadeByTheVoidGenerator() {
        VoidChunkGenerator generator = (VoidChunkGenerator) voidLevel().generator;
        // The biome source comes from the dimension JSON through CODEC, and here it names plains.
        assertEquals("minecraft:plains", generator.getBiomeSource().biome);
        // Column (8, 8) reports getMinY() as its base height; the null arguments show that the
        // answer does not depend on them.
        assertEquals(generator.getMinY(), generator.getBaseHeight(8, 8, null, null, null));
    }

    @Test
    void starterIslandIsBuiltOnFirstLoginOnly() {
        // Alex's login in setUp already built the starter island: grass at y 64, dirt two layers
        // lower and an oak log above.
        assertTrue(voidLevel().getBlockState(new BlockPos(2, 64, -2)).is(Blocks.GRASS_BLOCK));
        assertTrue(voidLevel().getBlockState(new BlockPos(-2, 62, 2)).is(Blocks.DIRT));
        assertTrue(voidLevel().getBlockState(new BlockPos(2, 65, 2)).is(Blocks.OAK_LOG));
        assertEquals("1 lava_bucket, 1 water_bucket, 2 oak_sapling, 4 bone_meal, ", chest(-2, 65, -2));
        // Removing one grass block and logging a second player in checks that the island is not
        // rebuilt, because the block stays air.
        voidLevel().setBlock(new BlockPos(2, 64, -2), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        server.login("Steve", null);
        assertTrue(voidLevel().getBlockState(new BlockPos(2, 64, -2)).is(Blocks.AIR));
    }

    @Test
    void newPlayerIsSentToTheVoidAndWelcomedOnce() {
        // A first login lands at the centre of block (0, 65, 0) in the void dimension and opens
        // the welcome screen.
        assertEquals("les_iles:void_islands 0.5 65.0 0.5", Main.where(player));
        assertInstanceOf(WelcomeScreen.class, mc.screen);
        assertEquals(6, look().size());
        // None of the six lines, drawn text and buttons together, still shows a raw "les_iles."
        // key.
        assertTrue(look().stream().noneMatch(line -> line.contains("les_iles.")), look().toString());
        // Button 0 closes the welcome screen.
        mc.screen.children().get(0).onPress();
        assertNull(mc.screen);
        // Logging the same name in again is not a first join: Alex stays at the overworld spawn
        // and no welcome screen opens.
        player = server.login("Alex", null);
        assertEquals("minecraft:overworld 0.5 64.0 0.5", Main.where(player));
        assertNull(mc.screen);
    }

    @Test
    void everyLoginSendsTheBoughtIslands() {
        // An island added straight to the saved data, not through the shop, still reaches the
        // client on the next login.
        IslandSavedData.get(voidLevel()).purchasedIslands.add(4);
        server.login("Alex", player);
        assertEquals(Set.of(4), SyncPurchasedIslandsPacket.purchasedIslands);
    }

    @Test
    void respawnBringsThePlayerBackToTheVoid() {
        // Dying far from spawn in the void still respawns the player at the void spawn (0.5, 65,
        // 0.5).
        player.teleportTo(voidLevel(), 40, 70, 40, 0, 0);
        server.respawn(player);
        assertEquals("les_iles:void_islands 0.5 65.0 0.5", Main.where(player));
    }

    @Test
    void onlyTheOverworldSendsThePlayerBackToTheVoid() {
        // The End and the Nether keep the requested position. Only entering the overworld
        // redirects the player to the void spawn.
        player.teleportTo(server.getLevel(Level.END), 3, 70, 3, 0, 0);
        assertEquals("minecraft:the_end 3.0 70.0 3.0", Main.where(player));
        player.teleportTo(server.getLevel(Level.NETHER), 3, 70, 3, 0, 0);
        assertEquals("minecraft:the_nether 3.0 70.0 3.0", Main.where(player));
        player.teleportTo(server.getLevel(Level.OVERWORLD), 3, 70, 3, 0, 0);
        assertEquals("les_iles:void_islands 0.5 65.0 0.5", Main.where(player));
    }

    @Test
    void fluidsMakeOreFromStone() {
        // The level's random always answers 300, a roll that turns stone into gold ore.
        voidLevel().random = bound -> 300;
        BlockPos pos = new BlockPos(5, 64, 5);
        assertTrue(ForgeEventFactory.fireFluidPlaceBlockEvent(voidLevel(), pos, pos, Blocks.STONE.defaultBlockState()).is(Blocks.GOLD_ORE));
    }

    @Test
    void hudHintIsDrawnOnlyWithoutAScreen() {
        GuiGraphics gfx = new GuiGraphics();
        // While the welcome screen from the first login is open, the HUD layers draw nothing.
        mc.layers.render(gfx, null);
        assertEquals(List.of(), gfx.drawn);
        mc.setScreen(null);
        // With no screen open, the HUD draws only the shop hint, at (4, 4).
        assertEquals("[4,4 [B] Boutique des iles]", look().toString());
    }

    @Test
    void keyBOpensTheShopOnlyWithoutAScreen() {
        mc.keyPress(GLFW.GLFW_KEY_B);
        // B pressed over the welcome screen never reaches the key mapping, so the welcome screen
        // stays.
        assertInstanceOf(WelcomeScreen.class, mc.screen);
        // Marking island 0 as bought on the client alone is enough for the shop to show its button
        // as bought and inactive.
        SyncPurchasedIslandsPacket.purchasedIslands.add(0);
        buy(1);
        mc.keyPress(GLFW.GLFW_KEY_B);
        // The shop lists a cost of 16 oak logs, shows island 0 as bought and inactive, and has
        // island 5 as its last button.
        assertTrue(look().containsAll(List.of("113,22   Cout: 16x Oak Log", "[0] [Achetee] Ile de bois (inactive)", "[5] Ile de l'End")));
    }

    @Test
    void buyingTakesTheCostAndBuildsTheIsland() {
        player.getInventory().add(new ItemStack(Items.OAK_LOG, 16));
        buy(0);
        // Exactly 16 oak logs pay for island 0, so the inventory is left empty.
        assertEquals(0, count(player.getInventory().items));
        // The first purchase is built at the first ring position: planks at (30, 64, 52) and a
        // chest at (28, 65, 50).
        assertTrue(voidLevel().getBlockState(new BlockPos(30, 64, 52)).is(Blocks.OAK_PLANKS));
        assertEquals("4 oak_sapling, 8 bone_meal, 16 stick, 1 crafting_table, ", chest(28, 65, 50));
        // The purchase is synced back to the client and announced once in the player's chat.
        assertEquals(Set.of(0), SyncPurchasedIslandsPacket.purchasedIslands);
        assertEquals("Nouvelle ile generee !", player.chat.get(0));
    }

    @Test
    void savedDataSurvivesARestart() throws Exception {
        player.getInventory().add(new ItemStack(Items.OAK_LOG, 16));
        buy(0);
        // Saves, starts a new server on the same world folder and logs Alex back in with his old
        // player object; the saved data must come back unchanged.
        server.saveEverything();
        mc.setScreen(null);
        server = new MinecraftServer(world);
        player = server.login("Alex", player);
        IslandSavedData data = IslandSavedData.get(voidLevel());
        assertTrue(data.starterIslandGenerated);
        assertEquals(Set.of(player.getUUID()), data.firstJoinPlayers);
        assertEquals(Set.of(0), data.purchasedIslands);
        // Two islands, the starter one plus the single purchase.
        assertEquals(2, data.islandCount);
        // A returning player gets no welcome screen, even after a restart.
        assertNull(mc.screen);
    }
}
