package com.dornelix.les_iles.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only handlers on the Forge bus, beside the mod-bus registrations of ClientEvents.
 */
@Mod.EventBusSubscriber(modid = "les_iles", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientForgeEvents {

    // Ouvre la boutique quand la touche B est pressée (hors de tout écran)
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Fires for every key. consumeClick takes one counted press of the shop mapping, so other
        // keys open nothing.
        if (ClientEvents.SHOP_KEY.consumeClick()) {
            Minecraft.getInstance().setScreen(new ShopScreen());
        }
    }
}
