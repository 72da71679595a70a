// Stand-in for Minecraft's BlockState: a block with its property values.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<String, Object> values) {

    public boolean is(Block other) { return block == other; }

    /**
     * Any property is accepted here, while the game throws when the block lacks it.
     */
    public <T> BlockState setValue(Property<T> property, T value) {
        Map<String, Object> changed = new TreeMap<>(values);
        changed.put(property.name(), value);
        return new BlockState(block, changed);
    }

    @Override
    public String toString() { return values.isEmpty() ? block.toString() : block + "" + values; }
}
