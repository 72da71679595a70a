/*
 * Gives a dimension with no terrain: each generation step either does nothing or hands the chunk
 * back unchanged, so chunks stay empty. The only configured part is the biome source, which CODEC
 * reads from the dimension JSON and passes to the ChunkGenerator constructor. codec() returns that
 * same CODEC object. Height and column queries all answer the bottom of the world, -64, so
 * anything asking where the ground is gets the lowest layer.
 */
package com.dornelix.les_iles.world;

import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;

/**
 * Générateur du VoID : aucun terrain, les chunks restent vides.
 */
public class VoidChunkGenerator extends ChunkGenerator {

    // Seule la source de biomes ("biome_source") est lue dans le JSON de la dimension.
    public static final MapCodec<VoidChunkGenerator> CODEC =
        BiomeSource.CODEC.fieldOf("biome_source").xmap(VoidChunkGenerator::new, ChunkGenerator::getBiomeSource);

    public VoidChunkGenerator(BiomeSource biomeSource) {
        super(biomeSource);
    }

    @Override
    protected MapCodec<? extends ChunkGenerator> codec() {
        return CODEC;
    }

    @Override
    public void applyCarvers(WorldGenRegion region, long seed, RandomState random, BiomeManager biomes,
                             StructureManager structures, ChunkAccess chunk, GenerationStep.Carving step) {}

    @Override
    public void buildSurface(WorldGenRegion region, StructureManager structures, RandomState random, ChunkAccess chunk) {}

    @Override
    public void spawnOriginalMobs(WorldGenRegion region) {}

    @Override
    public int getGenDepth() {
        // A vertical span of 384 blocks counted up from getMinY(): -64 + 384 = 320, so the top
        // buildable layer is 319, the same range as the vanilla overworld.
        return 384;
    }

    @Override
    public CompletableFuture<ChunkAccess> fillFromNoise(Blender blender, RandomState random,
                                                        StructureManager structures, ChunkAccess chunk) {
        // An already completed future holding the untouched chunk, so no block is placed and the
        // next generation stage can run at once.
        return CompletableFuture.completedFuture(chunk);
    }

    @Override
    public int getSeaLevel() {
        // One layer above getMinY(). No fluid ever appears at this level, because fillFromNoise
        // places nothing.
        return -63;
    }

    @Override
    public int getMinY() {
        return -64;
    }

    @Override
    public int getBaseHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random) {
        // Each column reports the world bottom, whatever heightmap type is asked, because no block
        // ever exists above it.
        return getMinY();
    }

    @Override
    public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor level, RandomState random) {
        // An empty column starting at the world bottom, matching chunks that are left empty.
        return new NoiseColumn(getMinY(), new BlockState[0]);
    }

    @Override
    public void addDebugScreenInfo(List<String> info, RandomState random, BlockPos pos) {}
}
