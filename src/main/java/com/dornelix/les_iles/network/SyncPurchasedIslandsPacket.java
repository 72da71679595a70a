/*
 * Server-to-client message carrying the set of catalogue indices a player has bought, written as a
 * count followed by that many ints. On receipt, the client replaces its static purchasedIslands
 * set, which ShopScreen reads to label and disable buttons.
 */
package com.dornelix.les_iles.network;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SyncPurchasedIslandsPacket {

    /**
     * Client-wide cache that stays empty until the first sync. Each packet replaces it whole
     * instead of merging into it, so every packet has to carry the full set.
     */
    @OnlyIn(Dist.CLIENT)
    public static final Set<Integer> purchasedIslands = new HashSet<>();

    private final Set<Integer> islands;

    public SyncPurchasedIslandsPacket(Set<Integer> islands) {
        this.islands = islands;
    }

    public static SyncPurchasedIslandsPacket decode(FriendlyByteBuf buf) {
        // Example: the set {0, 2} arrives as the count 2 followed by 0 and 2 in iteration order.
        // Reading the count first tells the loop how many ints follow.
        int size = buf.readInt();
        Set<Integer> set = new HashSet<>();
        for (int i = 0; i < size; i++) set.add(buf.readInt());
        return new SyncPurchasedIslandsPacket(set);
    }

    public static void encode(SyncPurchasedIslandsPacket pkt, FriendlyByteBuf buf) {
        buf.writeInt(pkt.islands.size());
        for (int idx : pkt.islands) buf.writeInt(idx);
    }

    public static void handle(SyncPurchasedIslandsPacket pkt, CustomPayloadEvent.Context ctx) {
        ctx.enqueueWork(() -> applyClient(pkt.islands));
        ctx.setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private static void applyClient(Set<Integer> islands) {
        // Clearing before addAll makes the cache equal to the latest packet, and any index missing
        // from that packet becomes unpurchased again.
        purchasedIslands.clear();
        purchasedIslands.addAll(islands);
    }
}
