// Stands in for Minecraft's world: which side it lives on.
package net.minecraft.world;

public class World {
    public boolean field_72995_K;
}
