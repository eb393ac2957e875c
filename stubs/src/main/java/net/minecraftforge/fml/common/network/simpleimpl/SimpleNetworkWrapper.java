// Plain stand-in for Forge 1.12.2's SimpleNetworkWrapper: a message crosses as bytes to a fresh instance on the receiving side's network thread.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String channelName;
    private final List<Registration> registrations = new ArrayList<>();

    private static class Registration {
        final IMessageHandler<IMessage, ?> handler;
        final Class<? extends IMessage> type;
        final int discriminator;
        final Side side;

        Registration(IMessageHandler<IMessage, ?> handler, Class<? extends IMessage> type, int discriminator, Side side) {
            this.handler = handler;
            this.type = type;
            this.discriminator = discriminator;
            this.side = side;
        }
    }

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    /** side is the side that receives the message. */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        try {
            registrations.add(new Registration((IMessageHandler<IMessage, ?>) messageHandler.getDeclaredConstructor().newInstance(), requestMessageType, discriminator, side));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** From the server to every client. */
    public void sendToAll(IMessage message) {
        // Delivers once to one client handler here, unlike Forge, which sends a packet to each
        // connected player.
        send(message, Side.CLIENT);
    }

    /** From the client to the server. */
    public void sendToServer(IMessage message) {
        send(message, Side.SERVER);
    }

    private void send(IMessage message, Side side) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(find(side, message.getClass(), -1).discriminator);
        message.toBytes(buf);
        Registration receiver = find(side, null, buf.readByte());
        // The receiving side reads and handles it on a network thread, as Netty does; this waits for it.
        Throwable[] failure = new Throwable[1];
        Thread network = new Thread(() -> {
            try {
                IMessage received = receiver.type.getDeclaredConstructor().newInstance();
                received.fromBytes(buf);
                // The handler's reply is dropped here; Forge sends a non-null reply back to the
                // sender.
                receiver.handler.onMessage(received, new MessageContext(side));
            } catch (Throwable e) {
                failure[0] = e;
            }
        }, "Netty " + side + " IO");
        network.start();
        try {
            // Blocks the sender until handled and rethrows handler failures; Forge's sends return
            // without waiting.
            network.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) throw new IllegalStateException(failure[0]);
    }

    private Registration find(Side side, Class<?> type, int discriminator) {
        for (Registration registration : registrations)
            if (registration.side == side && (registration.type == type || registration.discriminator == discriminator)) return registration;
        throw new IllegalArgumentException("No " + side + " message registered on " + channelName + " for " + (type != null ? type.getName() : "discriminator " + discriminator));
    }
}
