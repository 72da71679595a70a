/*
 * Draws a one-line yellow hint for the shop key in the top-left corner every frame, as the GUI
 * layer added in ClientEvents.
 */
package com.dornelix.les_iles.client;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShopHud implements LayeredDraw.Layer {

    @Override
    public void render(GuiGraphics gfx, DeltaTracker delta) {
        Minecraft mc = Minecraft.getInstance();
        // Returning early hides the hint whenever any screen is open, including ShopScreen.
        if (mc.screen != null) return; // Masqué si un écran est ouvert

        // Drawn 4 pixels from the top and left edges, and the final true adds a drop shadow.
        gfx.drawString(mc.font, "[B] Boutique des iles", 4, 4, 0xFFFFAA, true);
    }
}
