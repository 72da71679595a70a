// Stand-in for Minecraft's Item: known by its id, named as in the game's English ("Oak Log").
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class Item {

    private final String id;

    public Item(String id) { this.id = id; }

    public Component getDescription() {
        StringBuilder name = new StringBuilder();
        for (String word : id.split("_")) name.append(' ').append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        // Literal, not the game's translation key.
        return Component.literal(name.substring(1));
    }

    @Override
    public String toString() { return id; }
}
