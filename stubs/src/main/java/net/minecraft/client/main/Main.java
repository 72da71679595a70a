// Stand-in for Minecraft's launcher: loads the mods, starts the integrated server on a new world save, logs one
// player in (name from the first argument, default Dev) and reads commands, one a line, from standard input.
package net.minecraft.client.main;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.ModLoader;
import org.lwjgl.glfw.GLFW;

public class Main {

    private static final String USAGE = "usage: give ITEM COUNT | key LETTER | click N | look | fluid X Y Z cobblestone|stone|obsidian"
        + " | block X Y Z | where | inv | die | travel overworld|the_nether|the_end | restart";
    private static MinecraftServer server;
    private static ServerPlayer player;

    /**
     * Runs a text command loop over standard input, whereas Minecraft's own Main parses launch
     * options and starts the game client window.
     */
    public static void main(String[] args) throws Exception {
        String name = args.length > 0 ? args[0] : "Dev";
        ModLoader.loadMods();
        Path world = Files.createTempDirectory("world");
        server = new MinecraftServer(world);
        player = server.login(name, null);
        System.out.println(name + " joined " + where(player));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                if (words[0].equals("restart")) {
                    server.saveEverything();
                    Minecraft.getInstance().setScreen(null);
                    server = new MinecraftServer(world);
                    player = server.login(name, player);
                    System.out.println("server restarted; " + where(player));
                } else run(words, Minecraft.getInstance(), player.serverLevel());
            } catch (IllegalArgumentException | IndexOutOfBoundsException | ReflectiveOperationException e) {
                System.out.println(USAGE);
            }
        }
    }

    private static void run(String[] words, Minecraft mc, ServerLevel level) throws ReflectiveOperationException {
        switch (words[0]) {
            case "give" -> player.getInventory().add(new ItemStack((Item) Items.class.getField(words[1].toUpperCase()).get(null), Integer.parseInt(words[2])));
            case "key" -> {
                if (!words[1].matches("[a-zA-Z]")) throw new IllegalArgumentException();
                mc.keyPress(GLFW.GLFW_KEY_A + words[1].toUpperCase().charAt(0) - 'A');
            }
            case "click" -> {
                Button button = mc.screen == null ? null : mc.screen.children().get(Integer.parseInt(words[1]));
                if (button != null && button.active) button.onPress();
                else System.out.println(button == null ? "no screen is open" : "button " + words[1] + " is inactive");
            }
            case "look" -> look(mc).forEach(System.out::println);
            case "fluid" -> {
                if (!words[4].matches("cobblestone|stone|obsidian")) throw new IllegalArgumentException();
                BlockPos pos = pos(words);
                Block made = (Block) Blocks.class.getField(words[4].toUpperCase()).get(null);
                level.setBlock(pos, ForgeEventFactory.fireFluidPlaceBlockEvent(level, pos, pos, made.defaultBlockState()), Block.UPDATE_ALL);
                System.out.println(level.getBlockState(pos));
            }
            case "block" -> {
                System.out.println(level.getBlockState(pos(words)));
                if (level.getBlockEntity(pos(words)) instanceof ChestBlockEntity chest) {
                    for (int i = 0; i < 27; i++) if (!chest.getItem(i).isEmpty()) System.out.println("  " + chest.getItem(i));
                }
            }
            case "where" -> System.out.println(where(player));
            case "inv" -> {
                List<ItemStack> items = player.getInventory().items;
                for (int i = 0; i < items.size(); i++) if (!items.get(i).isEmpty()) System.out.println(i + ": " + items.get(i));
            }
            case "die" -> {
                player.getServer().respawn(player);
                System.out.println(where(player));
            }
            case "travel" -> {
                if (!words[1].matches("overworld|the_nether|the_end")) throw new IllegalArgumentException();
                player.teleportTo(server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace(words[1]))),
                    player.position().x, player.position().y, player.position().z, 0, 0);
                System.out.println(where(player));
            }
            default -> throw new IllegalArgumentException();
        }
    }

    /** What the open screen draws, with its buttons, else what the HUD draws. */
    public static List<String> look(Minecraft mc) {
        GuiGraphics gfx = new GuiGraphics();
        if (mc.screen == null) mc.layers.render(gfx, null);
        else mc.screen.render(gfx, 0, 0, 0);
        List<Button> buttons = mc.screen == null ? List.of() : mc.screen.children();
        for (int i = 0; i < buttons.size(); i++) {
            gfx.drawn.add("[" + i + "] " + buttons.get(i).getMessage().getString() + (buttons.get(i).active ? "" : " (inactive)"));
        }
        return gfx.drawn;
    }

    /**
     * Minecraft's Main has no look or where method; both exist here for the tests and the command
     * loop.
     */
    public static String where(ServerPlayer player) {
        return player.serverLevel().dimension().location() + " " + player.position();
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }
}
