// Stand-in for Minecraft's BiomeSource: a fixed source, {"type": "minecraft:fixed", "biome": ID}.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;

public class BiomeSource {

    public static final Codec<BiomeSource> CODEC = input -> new BiomeSource(input.getAsJsonObject().get("biome").getAsString());

    public final String biome;

    public BiomeSource(String biome) {
        this.biome = biome;
    }
}
