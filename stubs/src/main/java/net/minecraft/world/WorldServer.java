// Stands in for Minecraft's server world: its thread runs a scheduled task at once.
package net.minecraft.world;

public class WorldServer extends World {
    public void func_152344_a(Runnable task) {
        task.run();
    }
}
