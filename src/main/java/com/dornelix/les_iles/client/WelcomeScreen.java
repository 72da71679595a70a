/*
 * Non-pausing welcome message that the client opens when the server sends ShowWelcomePacket. It
 * shows a title and four text lines centered on screen, with one button that closes it. All of the
 * text comes from translation keys, so the wording lives in the language files.
 */
package com.dornelix.les_iles.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class WelcomeScreen extends Screen {

    public WelcomeScreen() {
        super(Component.translatable("screen.les_iles.welcome.title"));
    }

    @Override
    protected void init() {
        // The button sits 80 pixels below the center, below the last text line at center plus 30.
        // Clicking it just closes the screen.
        addRenderableWidget(Button.builder(
                        Component.translatable("screen.les_iles.welcome.button"), btn -> onClose())
                .pos(width / 2 - 100, height / 2 + 80)
                .size(200, 20)
                .build());
    }

    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float delta) {
        renderBackground(gfx, mouseX, mouseY, delta);
        super.render(gfx, mouseX, mouseY, delta);
        // Each line is offset from the vertical center, from minus 80 for the title to plus 30 for
        // the green final line, so the whole block stays centered at any window size.
        gfx.drawCenteredString(font, title, width / 2, height / 2 - 80, 0xFFFF55);
        gfx.drawCenteredString(font, Component.translatable("screen.les_iles.welcome.line1"), width / 2, height / 2 - 40, 0xFFFFFF);
        gfx.drawCenteredString(font, Component.translatable("screen.les_iles.welcome.line2"), width / 2, height / 2 - 20, 0xFFFFFF);
        gfx.drawCenteredString(font, Component.translatable("screen.les_iles.welcome.line3"), width / 2, height / 2, 0xFFFFFF);
        gfx.drawCenteredString(font, Component.translatable("screen.les_iles.welcome.line4"), width / 2, height / 2 + 30, 0xAAFFAA);
    }

    @Override
    public boolean isPauseScreen() {
        // Keeps the world running behind the message, the same as ShopScreen.
        return false;
    }
}
