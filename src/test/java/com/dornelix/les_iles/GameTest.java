/*
 * Test base that loads the mods once per test class. Before each test it closes any screen, clears
 * the client's copy of bought islands, starts a fresh server on a new temporary world folder and
 * logs Alex in. Helpers then give access to the void dimension and to what the client shows.
 * Others press B and click a shop button, list a chest's items, or total the counts in a list of
 * stacks.
 */
package com.dornelix.les_iles;

import com.dornelix.les_iles.network.SyncPurchasedIslandsPacket;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

/** Loads the mod as the host does, then starts a server on a new world and logs Alex in. */
abstract class GameTest {

    @TempDir
    Path world;
    MinecraftServer server;
    ServerPlayer player;
    final Minecraft mc = Minecraft.getInstance();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.loadMods();
    }

    @BeforeEach
    void login() {
        mc.setScreen(null);
        // The field is static and so outlives a test; without this clear, one test's purchases
        // would leak into the next test's assertions.
        SyncPurchasedIslandsPacket.purchasedIslands.clear();
        server = new MinecraftServer(world);
        player = server.login("Alex", null);
    }

    ServerLevel voidLevel() {
        return server.getLevel(ServerEvents.VOID_DIMENSION);
    }

    List<String> look() {
        return Main.look(mc);
    }

    /** Opens the shop with B, over whatever screen was open, and clicks an island. */
    void buy(int index) {
        // Closes the open screen first, because a key reaches the key mappings only while no
        // screen is open; otherwise B would not open the shop.
        mc.setScreen(null);
        mc.keyPress(GLFW.GLFW_KEY_B);
        mc.screen.children().get(index).onPress();
    }

    String chest(int x, int y, int z) {
        ChestBlockEntity chest = (ChestBlockEntity) voidLevel().getBlockEntity(new BlockPos(x, y, z));
        StringBuilder items = new StringBuilder();
        // Walks the 27 slots of a single chest and joins each non-empty stack with a trailing
        // comma and space, so one water bucket gives "1 water_bucket, ".
        for (int i = 0; i < 27; i++) if (!chest.getItem(i).isEmpty()) items.append(chest.getItem(i)).append(", ");
        return items.toString();
    }

    int count(List<ItemStack> items) {
        return items.stream().mapToInt(ItemStack::getCount).sum();
    }
}
