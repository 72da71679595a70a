// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts mixed tag types, unlike Minecraft's ListTag, which rejects an element of another type.
 */
public class ListTag extends ArrayList<Tag> implements Tag {

    public byte getId() { return 9; }

    public String getAsString() { return toString(); }
}
