/*
 * Defines the fixed island catalogue, where each entry pairs a display name with the items and
 * quantities it costs. An entry's position in CATALOGUE is the index that the shop buttons, the
 * purchase request and the synced purchased set all use to refer to it.
 */
package com.dornelix.les_iles;

import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ShopEntry {

    public final String name;
    /**
     * Built with Map.of, so the order of these items is unspecified when they are iterated, for
     * example on the shop screen.
     */
    public final Map<Item, Integer> cost; // item -> quantité requise

    public ShopEntry(String name, Map<Item, Integer> cost) {
        this.name = name;
        this.cost = cost;
    }

    /**
     * Reordering or inserting entries changes which index each island has.
     */
    public static final List<ShopEntry> CATALOGUE = List.of(
            new ShopEntry("Ile de bois",    Map.of(Items.OAK_LOG,    16)),
            new ShopEntry("Ile de pierre",  Map.of(Items.COBBLESTONE, 32)),
            new ShopEntry("Ile de desert",  Map.of(Items.COBBLESTONE, 64, Items.OAK_LOG, 16)),
            new ShopEntry("Ile de jungle",  Map.of(Items.OAK_LOG,    64, Items.DIRT, 8)),
            new ShopEntry("Ile du Nether",  Map.of(Items.OBSIDIAN,   10, Items.COBBLESTONE, 64)),
            new ShopEntry("Ile de l'End",   Map.of(Items.OBSIDIAN,   20, Items.ENDER_PEARL, 4))
    );
}
