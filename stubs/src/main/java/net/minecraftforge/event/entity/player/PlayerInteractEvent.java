// Stands in for Forge's player interaction events: a right-click with the held item (slot 0).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event {
    public static class RightClickItem extends PlayerInteractEvent {
        private final EntityPlayer player;
        private final World world;

        /**
         * Forge takes the world from the player and the stack from the hand used.
         */
        public RightClickItem(EntityPlayer player, World world) {
            this.player = player;
            this.world = world;
        }

        public EntityPlayer getEntityPlayer() {
            return player;
        }

        public World getWorld() {
            return world;
        }

        public ItemStack getItemStack() {
            return player.field_71071_by.func_70301_a(0);
        }
    }
}
