// Stand-in for Minecraft's KeyMapping: a registered mapping counts the presses of its key.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {

    private static final Map<Integer, KeyMapping> REGISTERED = new HashMap<>();
    private final String name;
    private final int key;
    private int clickCount;

    /**
     * Type and category are ignored here, unlike Minecraft's KeyMapping, which keeps both.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
    }

    public static void register(KeyMapping mapping) {
        REGISTERED.put(mapping.key, mapping);
        System.out.println("Key mapping " + mapping.name + " registered on key " + (char) mapping.key);
    }

    public static void click(int key) {
        if (REGISTERED.containsKey(key)) REGISTERED.get(key).clickCount++;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
