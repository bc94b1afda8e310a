// Replaces the Avatar mod's event before a player gains a bending; cancelling it stops the unlock.
package com.crowsofwar.avatar.common.event;

import com.crowsofwar.avatar.common.bending.BendingStyle;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ElementUnlockEvent extends Event {
    public ElementUnlockEvent(EntityPlayer player, BendingStyle element) {
    }
}
