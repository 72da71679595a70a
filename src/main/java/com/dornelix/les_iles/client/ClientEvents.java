/*
 * Client-side mod-bus hooks that register the shop key mapping and add the shop hint HUD as a
 * layer drawn above the hotbar.
 */
package com.dornelix.les_iles.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.ForgeLayeredDraw;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "les_iles", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEvents {

    /**
     * Defaults to B, matching the "[B]" hint drawn by ShopHud. The name and category are
     * translation keys for the controls menu.
     */
    public static final KeyMapping SHOP_KEY = new KeyMapping(
        "key.les_iles.shop",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_B,
            "key.categories.les_iles"
    );

    @SubscribeEvent
    public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
        // A mapping has to be registered during this event to show up in the controls menu and
        // receive input.
        event.register(SHOP_KEY);
    }

    // Enregistre le HUD via l'API layers de Forge
    @SubscribeEvent
    public static void onAddGuiOverlayLayers(AddGuiOverlayLayersEvent event) {
        // The id les_iles:shop_hud names this layer. Placing it above HOTBAR draws it after the
        // hotbar, so it sits on top.
        event.getLayeredDraw().addAbove(
                ForgeLayeredDraw.HOTBAR,
                ResourceLocation.fromNamespaceAndPath("les_iles", "shop_hud"),
                new ShopHud()
        );
    }
}
