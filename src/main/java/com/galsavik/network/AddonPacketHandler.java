/*
 * Holds the addon's network channel, named after the mod id, and registers its one message, the
 * element-unlock request, to be handled on the server.
 */
package com.galsavik.network;

import com.galsavik.GalsaVik;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class AddonPacketHandler {
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(GalsaVik.MODID);
    private static int packetId = 0;

    public static void init() {
        // packetId++ hands out 0 here; init must run once so the id stays the same on client and
        // server.
        INSTANCE.registerMessage(HandlerUnlockNextBending.class, PacketUnlockNextBending.class, packetId++, Side.SERVER);
    }
}
