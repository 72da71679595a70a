// Stand-in for Minecraft's EndPortalFrameBlock: its facing property.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class EndPortalFrameBlock {

    public static final Property<Direction> FACING = new Property<>("facing");
}
