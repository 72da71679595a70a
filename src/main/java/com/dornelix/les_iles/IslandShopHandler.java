/*
 * Handles an island purchase on the server. It checks the index, refuses a second purchase of the
 * same entry, checks and then removes the item cost, records the purchase, builds the island and
 * sends the updated purchase set to the buyer. Every check runs before anything is removed, so a
 * refused purchase leaves the inventory untouched.
 */
package com.dornelix.les_iles;

import com.dornelix.les_iles.network.ModNetwork;
import com.dornelix.les_iles.network.SyncPurchasedIslandsPacket;

import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.PacketDistributor;

public class IslandShopHandler {

    /**
     * @param player  le joueur côté serveur
     * @param entryIndex index dans ShopEntry.CATALOGUE
     */
    public static void tryPurchase(ServerPlayer player, int entryIndex) {
        // An out-of-range index returns without any message to the player.
        if (entryIndex < 0 || entryIndex >= ShopEntry.CATALOGUE.size()) return;

        ShopEntry entry = ShopEntry.CATALOGUE.get(entryIndex);
        ServerLevel level = player.serverLevel();
        IslandSavedData data = IslandSavedData.get(level);

        // Vérifier que l'île n'a pas déjà été achetée
        if (data.purchasedIslands.contains(entryIndex)) {
            player.sendSystemMessage(Component.literal("§cCette ile a deja ete achetee !"));
            return;
        }

        // Vérifier la présence des items dans l'inventaire
        if (!hasItems(player, entry.cost)) {
            player.sendSystemMessage(Component.literal("§cVous n'avez pas les items requis !"));
            return;
        }

        // Consommer les items
        consumeItems(player, entry.cost);

        // Marquer comme achetée
        data.purchasedIslands.add(entryIndex);
        // The set is changed directly, so setDirty is what gets the purchase into the next save.
        data.setDirty();

        // Générer l'île dans le VoID
        IslandGenerator.generateIsland(level, entryIndex);

        // Synchroniser au client
        ModNetwork.CHANNEL.send(
            new SyncPurchasedIslandsPacket(data.purchasedIslands),
            PacketDistributor.PLAYER.with(player)
        );

        player.sendSystemMessage(Component.literal("§aNouvelle ile generee !"));
    }

    private static boolean hasItems(ServerPlayer player, Map<Item, Integer> cost) {
        // Each item type is checked on its own by summing its count over the main inventory
        // stacks, and the first type that falls short returns false. Only the inventory's items
        // list is read, so armour and offhand stacks do not count.
        for (var entry : cost.entrySet()) {
            int count = 0;
            for (ItemStack stack : player.getInventory().items) {
                if (stack.is(entry.getKey())) count += stack.getCount();
            }
            if (count < entry.getValue()) return false;
        }
        return true;
    }

    private static void consumeItems(ServerPlayer player, Map<Item, Integer> cost) {
        for (var entry : cost.entrySet()) {
            int toRemove = entry.getValue();
            for (ItemStack stack : player.getInventory().items) {
                // Stacks are drained in inventory order until the amount is met. For a cost of 10
                // with stacks of 6 and 8, the first stack empties and the second drops to 4.
                if (stack.is(entry.getKey()) && toRemove > 0) {
                    int take = Math.min(stack.getCount(), toRemove);
                    stack.shrink(take);
                    toRemove -= take;
                }
            }
        }
    }
}
