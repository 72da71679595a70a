// Stand-in for Forge's PacketDistributor: the server, or a player on the one client.
package net.minecraftforge.network;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.level.ServerPlayer;

public record PacketDistributor<T>(PacketFlow flow) {

    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(PacketFlow.CLIENTBOUND);
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(PacketFlow.SERVERBOUND);

    /**
     * Target ignored; Forge sends only to it.
     */
    public PacketTarget with(T target) { return new PacketTarget(flow); }

    public PacketTarget noArg() { return new PacketTarget(flow); }

    public record PacketTarget(PacketFlow flow) {}
}
