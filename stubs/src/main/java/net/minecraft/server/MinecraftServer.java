// Stand-in for Minecraft's integrated server: the vanilla levels, the mods' dimensions read from
// data/<ns>/dimension/<path>.json, logins, respawns and saving.
package net.minecraft.server;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import com.google.gson.*;
import com.mojang.serialization.MapCodec;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.RegisterEvent;

public class MinecraftServer {

    private final Path worldFolder;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

    public MinecraftServer(Path worldFolder) {
        this.worldFolder = worldFolder;
        for (ResourceKey<Level> key : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) {
            levels.put(key, new ServerLevel(this, key, null, dataFolder(key)));
        }
    }

    /** A mod's dimension is made on first use when its json names a registered chunk generator, else null. */
    public ServerLevel getLevel(ResourceKey<Level> key) {
        // The game makes every dimension at startup and returns null for an unknown key.
        return levels.computeIfAbsent(key, k -> {
            ResourceLocation id = k.location();
            InputStream json = getClass().getResourceAsStream("/data/" + id.namespace() + "/dimension/" + id.path() + ".json");
            if (json == null) return null;
            JsonObject generator = JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("generator");
            Object codec = RegisterEvent.get(Registries.CHUNK_GENERATOR, ResourceLocation.parse(generator.get("type").getAsString()));
            return codec instanceof MapCodec<?> c ? new ServerLevel(this, k, (ChunkGenerator) c.decode(generator), dataFolder(k)) : null;
        });
    }

    private Path dataFolder(ResourceKey<Level> key) {
        return worldFolder.resolve(key.location().namespace()).resolve(key.location().path()).resolve("data");
    }

    /** Logs a player in on the one client: where it was when given its earlier self, else at the overworld spawn. */
    public ServerPlayer login(String name, ServerPlayer was) {
        ServerPlayer player = new ServerPlayer(this, getLevel(Level.OVERWORLD), name);
        if (was != null) player.restoreFrom(was, true);
        Minecraft.getInstance().player = player;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** After a death, the player comes back at the overworld spawn. */
    public void respawn(ServerPlayer player) {
        // The game respawns a new ServerPlayer object; this moves the same one.
        player.setServerLevel(getLevel(Level.OVERWORLD));
        player.moveTo(0.5, 64, 0.5);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
    }

    public void saveEverything() throws IOException {
        for (ServerLevel level : levels.values()) level.getDataStorage().save();
    }
}
