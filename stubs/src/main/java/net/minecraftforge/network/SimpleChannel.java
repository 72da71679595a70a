// Stand-in for Forge's SimpleChannel: keeps the registered messages; send encodes a registered message going
// its way into a buffer, decodes it and hands it to its consumer, on the server with the client's player as sender.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.network.CustomPayloadEvent;

/**
 * Delivers each send at once on the calling thread without any connection, while Forge sends the
 * message over the network and runs its consumer on the main thread.
 */
public class SimpleChannel {

    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type) { return new MessageBuilder<>(type); }

    @SuppressWarnings("unchecked")
    public <M> void send(M message, PacketDistributor.PacketTarget target) {
        MessageBuilder<M> kind = (MessageBuilder<M>) messages.get(message.getClass());
        if (kind == null || kind.direction != target.flow()) {
            throw new IllegalStateException(message.getClass().getSimpleName() + " is not registered " + target.flow() + " on " + name);
        }
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        kind.encoder.accept(message, buf);
        boolean toServer = target.flow() == PacketFlow.SERVERBOUND;
        kind.consumer.accept(kind.decoder.apply(buf), new CustomPayloadEvent.Context(toServer ? Minecraft.getInstance().player : null));
    }

    public class MessageBuilder<M> {

        private final Class<M> type;
        private PacketFlow direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, CustomPayloadEvent.Context> consumer;

        private MessageBuilder(Class<M> type) { this.type = type; }

        public MessageBuilder<M> direction(PacketFlow direction) {
            this.direction = direction;
            return this;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        /**
         * Only stores the consumer, and send calls it on the caller's thread.
         */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> consumer) {
            this.consumer = consumer;
            return this;
        }

        public SimpleChannel add() {
            messages.put(type, this);
            System.out.println("Channel " + name + ": " + type.getSimpleName() + " " + direction);
            return SimpleChannel.this;
        }
    }
}
