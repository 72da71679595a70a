/*
 * Empty server-to-client signal whose only effect is to open WelcomeScreen on the client. It has
 * no fields, so encode writes nothing and decode reads nothing.
 */
package com.dornelix.les_iles.network;

import com.dornelix.les_iles.client.WelcomeScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ShowWelcomePacket {

    // Packet vide — sert uniquement à déclencher l'ouverture de l'écran côté client
    public static ShowWelcomePacket decode(FriendlyByteBuf buf) {
        return new ShowWelcomePacket();
    }

    public static void encode(ShowWelcomePacket pkt, FriendlyByteBuf buf) {}

    public static void handle(ShowWelcomePacket pkt, CustomPayloadEvent.Context ctx) {
        // The screen change is queued to the client's main thread and kept in a separate
        // client-only method, so the server-side path never touches client classes.
        ctx.enqueueWork(() -> openScreen());
        ctx.setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private static void openScreen() {
        Minecraft.getInstance().setScreen(new WelcomeScreen());
    }
}
