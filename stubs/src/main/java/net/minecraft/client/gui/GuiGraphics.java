// Stand-in for Minecraft's GuiGraphics: keeps each string drawn, as "x,y text".
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {

    public final List<String> drawn = new ArrayList<>();

    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(x + "," + y + " " + text);
        // Unlike Minecraft, returns x unmoved.
        return x;
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawString(font, text.getString(), x, y, color, true);
    }
}
