// Stand-in for Minecraft's client: a window of 427 x 240 scaled pixels, its screen, the HUD layers, key
// presses, and the player that the integrated server logged in.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.gui.overlay.ForgeLayeredDraw;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;
    public final Font font = new Font();
    public final ForgeLayeredDraw layers = new ForgeLayeredDraw();
    public ServerPlayer player;

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Unlike Minecraft, the previous screen gets no removed() call here.
        if (screen != null) screen.init(this, 427, 240);
    }

    /** A key reaches the key mappings only when no screen is open; the input event is posted either way. */
    public void keyPress(int key) {
        if (screen == null) KeyMapping.click(key);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key));
    }
}
