// Stands in for Minecraft's player on the server, in its world.
package net.minecraft.entity.player;

import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    private final WorldServer world;

    /**
     * Minecraft's also takes the server, profile and interaction manager.
     */
    public EntityPlayerMP(WorldServer world) {
        this.world = world;
    }

    public WorldServer func_71121_q() {
        return world;
    }
}
