/*
 * Creates the mod's single network channel and registers its three message types, each with its
 * direction, encoder, decoder and handler. register has to run on both client and server so that
 * both sides know the same messages before any are sent.
 */
package com.dornelix.les_iles.network;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.SimpleChannel;

public class ModNetwork {

    /**
     * The protocol version is the number the two sides compare for this channel. Raise it whenever
     * a packet's wire format changes.
     */
    public static final SimpleChannel CHANNEL = ChannelBuilder
            .named(ResourceLocation.fromNamespaceAndPath("les_iles", "main"))
            .networkProtocolVersion(1)
            .simpleChannel();

    /**
     * consumerMainThread delivers each message to its handler on the game's main thread rather
     * than on the network thread.
     */
    public static void register() {
        // Client -> Serveur : achat d'une île
        CHANNEL.messageBuilder(BuyIslandPacket.class)
                .direction(PacketFlow.SERVERBOUND)
                .encoder(BuyIslandPacket::encode)
                .decoder(BuyIslandPacket::decode)
                .consumerMainThread(BuyIslandPacket::handle)
                .add();

        // Serveur -> Client : affichage de l'écran de bienvenue
        CHANNEL.messageBuilder(ShowWelcomePacket.class)
                .direction(PacketFlow.CLIENTBOUND)
                .encoder(ShowWelcomePacket::encode)
                .decoder(ShowWelcomePacket::decode)
                .consumerMainThread(ShowWelcomePacket::handle)
                .add();

        // Serveur -> Client : synchronisation des îles achetées
        CHANNEL.messageBuilder(SyncPurchasedIslandsPacket.class)
                .direction(PacketFlow.CLIENTBOUND)
                .encoder(SyncPurchasedIslandsPacket::encode)
                .decoder(SyncPurchasedIslandsPacket::decode)
                .consumerMainThread(SyncPurchasedIslandsPacket::handle)
                .add();
    }
}
