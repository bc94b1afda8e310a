/*
 * Message carrying one bending style UUID from client to server, written as its most-significant
 * then least-significant 64-bit halves and read back in the same order.
 */
package com.galsavik.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketUnlockNextBending implements IMessage {
    private UUID bendingId;

    /**
     * Needed by the network layer, which creates the message empty before fromBytes fills
     * bendingId.
     */
    public PacketUnlockNextBending() {
    }

    public PacketUnlockNextBending(UUID bendingId) {
        this.bendingId = bendingId;
    }

    public UUID getBendingId() {
        return bendingId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        long most = buf.readLong();
        long least = buf.readLong();
        bendingId = new UUID(most, least);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(bendingId.getMostSignificantBits());
        buf.writeLong(bendingId.getLeastSignificantBits());
    }
}
