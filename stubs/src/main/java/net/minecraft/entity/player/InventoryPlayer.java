// Stands in for Minecraft's player inventory: 36 slots, slot 0 the held one.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final ItemStack[] slots = new ItemStack[36];

    public InventoryPlayer() {
        Arrays.fill(slots, new ItemStack(null, 0, 0));
    }

    /**
     * Returns 36; Minecraft's counts armour and offhand too, giving 41.
     */
    public int func_70302_i_() {
        return slots.length;
    }

    public ItemStack func_70301_a(int index) {
        return slots[index];
    }
}
