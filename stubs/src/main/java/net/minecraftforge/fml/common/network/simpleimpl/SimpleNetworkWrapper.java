// Stands in for Forge's message channel: a message sent to the server crosses as bytes to its handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    /** Handler and message class by id. */
    private final Map<Integer, Class<?>[]> messages = new HashMap<>();

    /**
     * Side is ignored; Forge creates the handler once here.
     */
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side) {
        messages.put(id, new Class<?>[] {handler, message});
    }

    @SuppressWarnings("unchecked")
    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        messages.forEach((id, types) -> {
            if (types[1] == message.getClass()) {
                buf.writeByte(id);
            }
        });
        message.toBytes(buf);

        // The server side: the client's player is the server's player here.
        try {
            Class<?>[] types = messages.get((int) buf.readByte());
            IMessage received = (IMessage) types[1].getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            IMessageHandler<IMessage, ?> handler = (IMessageHandler<IMessage, ?>) types[0].getDeclaredConstructor().newInstance();
            // Runs synchronously on the caller's thread and drops the reply; Forge sends replies
            // back.
            handler.onMessage(received, new MessageContext(new NetHandlerPlayServer(Minecraft.func_71410_x().field_71439_g)));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
