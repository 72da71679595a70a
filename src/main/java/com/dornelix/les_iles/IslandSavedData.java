/*
 * Keeps the mod's world state in one named entry of a level's data storage: whether the starter
 * island exists, the island counter, the players who have already joined and the shop entries
 * already bought. get returns the stored instance, reading it through load the first time, and
 * save writes the same four keys back. Callers change the public fields directly and must call
 * setDirty, or the change is not written.
 */
package com.dornelix.les_iles;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class IslandSavedData extends SavedData {

    private static final String NAME = "les_iles_data";

    public boolean starterIslandGenerated = false;
    public int islandCount = 1; // commence à 1 car l'île de départ compte
    /**
     * Sets hold each player UUID and each shop index at most once, so adding one again changes
     * nothing.
     */
    public final Set<UUID> firstJoinPlayers = new HashSet<>();
    public final Set<Integer> purchasedIslands = new HashSet<>();

    // --- RÉCUPÉRATION ---
    public static IslandSavedData get(ServerLevel level) {
        // computeIfAbsent reads the named entry through load the first time, or builds a new
        // instance with the field defaults if there is none. Later calls for that level return the
        // same cached object.
        return level.getDataStorage().computeIfAbsent(
            new Factory<>(
                IslandSavedData::new,
                IslandSavedData::load,
                null
            ),
            NAME
        );
    }

    // --- CHARGEMENT ---
    private static IslandSavedData load(CompoundTag tag, HolderLookup.Provider provider) {
        IslandSavedData data = new IslandSavedData();
        data.starterIslandGenerated = tag.getBoolean("starterIslandGenerated");
        data.islandCount = tag.getInt("islandCount");

        // getList keeps only entries of the requested tag type. Each string must parse as a UUID,
        // or UUID.fromString throws.
        ListTag list = tag.getList("firstJoinPlayers", Tag.TAG_STRING);
        for (var t : list) {
            data.firstJoinPlayers.add(UUID.fromString(t.getAsString()));
        }

        ListTag purchased = tag.getList("purchasedIslands", Tag.TAG_INT);
        for (var t : purchased) {
            // The cast holds because the list was fetched filtered to int tags.
            data.purchasedIslands.add(((IntTag) t).getAsInt());
        }

        return data;
    }

    // --- SAUVEGARDE ---
    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
        tag.putBoolean("starterIslandGenerated", starterIslandGenerated);
        tag.putInt("islandCount", islandCount);

        // UUIDs are stored as strings, the form load parses back.
        ListTag list = new ListTag();
        for (UUID uuid : firstJoinPlayers) {
            list.add(StringTag.valueOf(uuid.toString()));
        }
        tag.put("firstJoinPlayers", list);

        ListTag purchased = new ListTag();
        for (int idx : purchasedIslands) {
            purchased.add(IntTag.valueOf(idx));
        }
        tag.put("purchasedIslands", purchased);

        return tag;
    }
}
