/*
 * Client-to-server request to buy the catalogue entry at a given index, carried as a single int.
 * encode and decode must write and read that one field in the same way. On the server, handle
 * passes the sending player and the index to IslandShopHandler.tryPurchase.
 */
package com.dornelix.les_iles.network;

import com.dornelix.les_iles.IslandShopHandler;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class BuyIslandPacket {

    private final int entryIndex;

    public BuyIslandPacket(int entryIndex) {
        this.entryIndex = entryIndex;
    }

    public static BuyIslandPacket decode(FriendlyByteBuf buf) {
        return new BuyIslandPacket(buf.readInt());
    }

    public static void encode(BuyIslandPacket pkt, FriendlyByteBuf buf) {
        buf.writeInt(pkt.entryIndex);
    }

    // Exécuté côté SERVEUR
    public static void handle(BuyIslandPacket pkt, CustomPayloadEvent.Context ctx) {
        // The purchase is queued to run on the server's main thread. It is skipped when the
        // context has no sending player.
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player != null) {
                IslandShopHandler.tryPurchase(player, pkt.entryIndex);
            }
        });
        // Marks the packet as handled at once, while the queued work still runs later.
        ctx.setPacketHandled(true);
    }
}
