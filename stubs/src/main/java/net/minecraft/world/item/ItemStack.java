// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }

    public int getCount() { return count; }

    public boolean isEmpty() { return count <= 0 || item == Items.AIR; }

    /**
     * An empty stack never matches here, not even AIR, while the game's empty stacks match AIR.
     */
    public boolean is(Item other) { return !isEmpty() && item == other; }

    public void grow(int n) { count += n; }

    public void shrink(int n) { count -= n; }

    @Override
    public String toString() { return count + " " + item; }
}
