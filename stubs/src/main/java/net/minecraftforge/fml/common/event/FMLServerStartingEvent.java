// Stands in for Forge's server-starting event: commands go onto the starting server.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    /**
     * Accepts only CommandBase, unlike Forge's ICommand parameter.
     */
    public void registerServerCommand(CommandBase command) {
        server.commands.add(command);
    }
}
