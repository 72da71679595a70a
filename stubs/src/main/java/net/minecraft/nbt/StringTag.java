// Stand-in for Minecraft's StringTag.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {

    /**
     * Null is accepted here, whereas Minecraft's StringTag throws NullPointerException for a null
     * value.
     */
    public static StringTag valueOf(String value) { return new StringTag(value); }

    public byte getId() { return TAG_STRING; }

    public String getAsString() { return value; }
}
