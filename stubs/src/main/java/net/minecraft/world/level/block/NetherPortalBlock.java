// Stand-in for Minecraft's NetherPortalBlock: its axis property.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class NetherPortalBlock {

    public static final Property<Direction.Axis> AXIS = new Property<>("axis");
}
