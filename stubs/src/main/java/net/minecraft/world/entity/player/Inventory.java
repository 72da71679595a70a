// Stand-in for Minecraft's Inventory: the 36 main slots.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {

    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    /** Fills the slots in order, a stack of the same item or an empty slot, up to 64 a slot. */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) items.set(i, new ItemStack(stack.getItem(), 0));
            ItemStack slot = items.get(i);
            // 64 for every item, unlike the game's per-item limits.
            int n = slot.getItem() == stack.getItem() ? Math.min(64 - slot.getCount(), stack.getCount()) : 0;
            slot.grow(n);
            stack.shrink(n);
        }
        return stack.isEmpty();
    }
}
