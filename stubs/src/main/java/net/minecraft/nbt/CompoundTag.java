// Stand-in for Minecraft's CompoundTag: named tags; booleans are kept as ints.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {

    private final Map<String, Tag> tags = new HashMap<>();

    public void put(String key, Tag tag) { tags.put(key, tag); }

    public void putInt(String key, int value) { put(key, IntTag.valueOf(value)); }

    public void putBoolean(String key, boolean value) { putInt(key, value ? 1 : 0); }

    /**
     * Reads only IntTag, where Minecraft reads any numeric tag.
     */
    public int getInt(String key) { return tags.get(key) instanceof IntTag tag ? tag.getAsInt() : 0; }

    public boolean getBoolean(String key) { return getInt(key) != 0; }

    /** The list under key when its elements have the given type id, else an empty list. */
    public ListTag getList(String key, int type) {
        return tags.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).getId() == type) ? list : new ListTag();
    }

    public byte getId() { return 10; }

    public String getAsString() { return tags.toString(); }
}
