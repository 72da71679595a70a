/*
 * Keeps players in the void islands dimension. On login it builds the starter island once, then
 * sends first-time players there with a welcome packet. On respawn, or on any arrival in the
 * overworld, it teleports them back to (0.5, 65, 0.5). Each handler does nothing if the server has
 * no level for VOID_DIMENSION. The purchased-island set is sent at every login so the client copy
 * matches the saved data.
 */
package com.dornelix.les_iles;

import com.dornelix.les_iles.network.ModNetwork;
import com.dornelix.les_iles.network.ShowWelcomePacket;
import com.dornelix.les_iles.network.SyncPurchasedIslandsPacket;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = Les_iles.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ServerEvents {

    /**
     * Key of the dimension les_iles:void_islands. It must name a level the server has loaded, or
     * getLevel returns null.
     */
    public static final ResourceKey<Level> VOID_DIMENSION =
        ResourceKey.create(Registries.DIMENSION,
            ResourceLocation.fromNamespaceAndPath(Les_iles.MODID, "void_islands"));

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        ServerLevel voidLevel = player.getServer().getLevel(VOID_DIMENSION);
        if (voidLevel == null) return;

        IslandSavedData data = IslandSavedData.get(voidLevel);

        // Générer l'île de départ une seule fois
        if (!data.starterIslandGenerated) {
            IslandGenerator.generateStarterIsland(voidLevel);
            data.starterIslandGenerated = true;
            data.setDirty();
        }

        // Téléporter uniquement les nouveaux joueurs
        if (!data.firstJoinPlayers.contains(player.getUUID())) {
            // The UUID is recorded before the teleport, so only a player's first login moves them
            // and sends the welcome packet.
            data.firstJoinPlayers.add(player.getUUID());
            data.setDirty();

            // x and z of 0.5 centre the player on block (0, 0), and y 65 stands just above the
            // grass at 64.
            player.teleportTo(voidLevel, 0.5, 65, 0.5,
                player.getYRot(), player.getXRot());

            // Pancarte de bienvenue
            ModNetwork.CHANNEL.send(new ShowWelcomePacket(), PacketDistributor.PLAYER.with(player));
        }

        // Returning players get this too, so their client list of bought islands is refreshed at
        // each login.
        ModNetwork.CHANNEL.send(
                new SyncPurchasedIslandsPacket(data.purchasedIslands),
                PacketDistributor.PLAYER.with(player)
        );
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        ServerLevel voidLevel = player.getServer().getLevel(VOID_DIMENSION);
        // A respawn always ends at the void spawn point, whatever respawn position the player had
        // set.
        if (voidLevel == null) return;

        // Téléporter le joueur dans le VoID à son réveil
        player.teleportTo(voidLevel, 0.5, 65, 0.5,
                player.getYRot(), player.getXRot());
    }

    @SubscribeEvent
    public static void onPlayerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Détecter un retour vers l'overworld vanilla
        if (event.getTo().equals(Level.OVERWORLD)) {
            // The teleport into the void fires this event again with the void as its destination,
            // which fails the overworld test, so the handler does not loop.
            ServerLevel voidLevel = player.getServer().getLevel(VOID_DIMENSION);
            if (voidLevel == null) return;
            player.teleportTo(voidLevel, 0.5, 65, 0.5,
                    player.getYRot(), player.getXRot());
        }
    }
}
