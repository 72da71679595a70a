// Stand-in for Minecraft's IntTag.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {

    /**
     * Always a new tag, whereas Minecraft's valueOf reuses cached tags for small values.
     */
    public static IntTag valueOf(int value) { return new IntTag(value); }

    public int getAsInt() { return value; }

    public byte getId() { return TAG_INT; }

    public String getAsString() { return String.valueOf(value); }
}
