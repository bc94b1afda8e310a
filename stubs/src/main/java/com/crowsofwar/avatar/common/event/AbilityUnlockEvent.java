// Replaces the Avatar mod's event before an ability unlocks; cancelling it keeps the ability locked.
package com.crowsofwar.avatar.common.event;

import com.crowsofwar.avatar.common.bending.Ability;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class AbilityUnlockEvent extends Event {
    public AbilityUnlockEvent(EntityPlayer player, Ability ability) {
    }
}
