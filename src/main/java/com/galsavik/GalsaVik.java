/*
 * Registers the addon with Forge as requiring the avatarmod mod and wires its parts in lifecycle
 * order: the network channel and its message in pre-initialization, the scroll right-click
 * listener on the event bus in initialization, and the mastery command each time a server starts.
 */
package com.galsavik;

import com.galsavik.command.CommandAvatarMaster;
import com.galsavik.events.ScrollEventHandler;
import com.galsavik.network.AddonPacketHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = GalsaVik.MODID, name = GalsaVik.NAME, version = GalsaVik.VERSION, dependencies = "required-after:avatarmod")
public class GalsaVik {
    public static final String MODID = "galsavik";
    public static final String NAME = "Avatar Mastery Addon";
    public static final String VERSION = "1.0";

    @Mod.Instance(MODID)
    public static GalsaVik instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Runs first so the unlock message is registered on the channel before the choice screen
        // can send one.
        AddonPacketHandler.init();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new ScrollEventHandler());
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandAvatarMaster());
    }
}
