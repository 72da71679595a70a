// Stand-in for Forge's CustomPayloadEvent: a message's context; work runs at once.
package net.minecraftforge.event.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class CustomPayloadEvent extends Event {

    public record Context(ServerPlayer getSender) {

        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        /**
         * Ignored in this stub; Forge records whether the message was handled.
         */
        public void setPacketHandled(boolean handled) {}
    }
}
