// Stand-in for Minecraft's LayeredDraw: the layer type.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;

public class LayeredDraw {

    public interface Layer {

        void render(GuiGraphics gfx, DeltaTracker delta);
    }
}
