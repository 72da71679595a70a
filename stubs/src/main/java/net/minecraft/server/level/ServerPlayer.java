// Stand-in for Minecraft's ServerPlayer: offline UUID, level, position, inventory and chat.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {

    private final MinecraftServer server;
    private final UUID uuid;
    private final Inventory inventory = new Inventory();
    /** What the player was told, without formatting codes. */
    public final List<String> chat = new ArrayList<>();
    private ServerLevel level;
    private Vec3 position = new Vec3(0.5, 64, 0.5);

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        this.server = server;
        this.level = level;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public MinecraftServer getServer() { return server; }

    public UUID getUUID() { return uuid; }

    public Inventory getInventory() { return inventory; }

    public ServerLevel serverLevel() { return level; }

    public Vec3 position() { return position; }

    /**
     * Rotation is fixed at zero here, while the game returns the player's facing.
     */
    public float getYRot() { return 0; }

    public float getXRot() { return 0; }

    public void setServerLevel(ServerLevel level) { this.level = level; }

    public void moveTo(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void sendSystemMessage(Component message) {
        chat.add(message.getString().replaceAll("§.", ""));
        System.out.println("[chat] " + chat.get(chat.size() - 1));
    }

    /**
     * The yRot and xRot arguments are ignored here, unlike the game.
     */
    public void teleportTo(ServerLevel to, double x, double y, double z, float yRot, float xRot) {
        ResourceKey<Level> from = level.dimension();
        level = to;
        moveTo(x, y, z);
        if (!from.equals(to.dimension())) {
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, to.dimension()));
        }
    }

    /** Takes the level, position and inventory of the same player on an earlier server. */
    public void restoreFrom(ServerPlayer that, boolean keepEverything) {
        // keepEverything is not read here, while the game copies less when it is false.
        level = server.getLevel(that.level.dimension());
        position = that.position;
        for (int i = 0; i < inventory.items.size(); i++) inventory.items.set(i, that.inventory.items.get(i));
    }
}
