// Stand-in for Forge's ChannelBuilder: client and server are one build here, so the versions always match.
package net.minecraftforge.network;

import net.minecraft.resources.ResourceLocation;

public record ChannelBuilder(ResourceLocation name) {

    public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(name); }

    /**
     * Version ignored; Forge compares it with the other side's.
     */
    public ChannelBuilder networkProtocolVersion(int version) { return this; }

    public SimpleChannel simpleChannel() { return new SimpleChannel(name); }
}
