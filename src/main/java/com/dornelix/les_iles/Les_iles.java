/*
 * Mod entry point: it registers the void chunk generator codec, queues network channel
 * registration for common setup, and puts ServerEvents on the Forge event bus.
 */
package com.dornelix.les_iles;

import com.mojang.serialization.MapCodec;
import com.dornelix.les_iles.network.ModNetwork;
import com.dornelix.les_iles.world.VoidChunkGenerator;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod("les_iles")
public class Les_iles {

    public static final String MODID = "les_iles";
    public static final DeferredRegister<MapCodec<? extends ChunkGenerator>> CHUNK_GENERATORS =
        DeferredRegister.create(Registries.CHUNK_GENERATOR, MODID);

    /**
     * The codec is registered under the mod id as les_iles:void, the name a dimension definition
     * uses to pick this generator.
     */
    public static final RegistryObject<MapCodec<? extends ChunkGenerator>> VOID_CHUNK_GENERATOR =
            CHUNK_GENERATORS.register("void", () -> VoidChunkGenerator.CODEC);

public Les_iles(FMLJavaModLoadingContext context) {
    // The deferred register is attached to the mod event bus here, in the constructor, so its
    // entries are added when the registries are built.
    CHUNK_GENERATORS.register(context.getModEventBus());
    context.getModEventBus().addListener(this::commonSetup);
    MinecraftForge.EVENT_BUS.register(ServerEvents.class);
}

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs the channel registration on the main thread after the parallel setup
        // phase.
        event.enqueueWork(ModNetwork::register);
    }
}
