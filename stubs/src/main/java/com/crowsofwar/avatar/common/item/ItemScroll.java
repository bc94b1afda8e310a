// Replaces the Avatar mod's scroll item: the stack's metadata is its scroll type.
package com.crowsofwar.avatar.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemScroll extends Item {
    public enum ScrollType {
        ALL, AIR, EARTH, FIRE, WATER
    }

    public static ScrollType getScrollType(ItemStack stack) {
        return ScrollType.values()[stack.meta];
    }
}
