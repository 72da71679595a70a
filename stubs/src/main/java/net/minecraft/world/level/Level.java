// Stand-in for Minecraft's Level: the vanilla dimension keys and the level's random source.
package net.minecraft.world.level;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;

public abstract class Level implements LevelAccessor {

    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");

    /** Not final in the stand-in, so that a test can choose the rolls. */
    public RandomSource random = RandomSource.create();

    private static ResourceKey<Level> key(String path) {
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace(path));
    }

    public RandomSource getRandom() { return random; }
}
