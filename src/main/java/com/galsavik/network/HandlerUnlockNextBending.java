/*
 * Server-side handler for the element-choice request. It hands its work to the player's world as a
 * task, then repeats the client's checks: every ability at level 3, an id naming a known style the
 * player lacks, and outside creative mode at least 3 ALL scrolls. If an ElementUnlockEvent is not
 * cancelled, it removes 3 scrolls (not in creative), adds the style and unlocks the style's first
 * ability unless an AbilityUnlockEvent is cancelled. The helpers count and remove ALL scrolls slot
 * by slot.
 */
package com.galsavik.network;

import com.crowsofwar.avatar.common.bending.Ability;
import com.crowsofwar.avatar.common.bending.BendingStyle;
import com.crowsofwar.avatar.common.bending.BendingStyles;
import com.crowsofwar.avatar.common.data.AbilityData;
import com.crowsofwar.avatar.common.data.BendingData;
import com.crowsofwar.avatar.common.event.AbilityUnlockEvent;
import com.crowsofwar.avatar.common.event.ElementUnlockEvent;
import com.crowsofwar.avatar.common.item.ItemScroll;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class HandlerUnlockNextBending implements IMessageHandler<PacketUnlockNextBending, IMessage> {

    @Override
    public IMessage onMessage(PacketUnlockNextBending message, MessageContext ctx) {
        // The body runs as a task passed to func_152344_a on the player's world, and the handler
        // itself returns null, so no reply message is sent.
        ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            BendingData data = BendingData.get(player);

            // Re-check mastery on the server
            boolean mastered = true;
            // A player with no bending gives these loops nothing to check, so mastered stays true.
            for (BendingStyle style : data.getAllBending()) {
                for (Ability ability : style.getAllAbilities()) {
                    AbilityData aData = data.getAbilityData(ability);
                    if (aData.getLevel() < 3) {
                        mastered = false;
                        break;
                    }
                }
            }

            if (!mastered) {
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "You must fully master your current elements first!"));
                return;
            }

            // An unknown id (null style) or a style the player already has ends the task with no
            // change and no message.
            BendingStyle newBending = BendingStyles.get(message.getBendingId());
            if (newBending != null && !data.hasBendingId(newBending.getId())) {

                boolean creative = player.func_184812_l_();
                // Creative players skip both this count and the later removal.
                if (!creative && countAllScrolls(player) < 3) {
                    player.func_145747_a(new TextComponentString(TextFormatting.RED + "You need at least 3 Green Scrolls to unlock the next element!"));
                    return;
                }

                // Post Avatar Unlock Event
                if (!MinecraftForge.EVENT_BUS.post(new ElementUnlockEvent(player, newBending))) {
                    if (!creative) {
                        // Scrolls are taken only after the event passes and before the style is
                        // added.
                        consumeAllScrolls(player, 3);
                    }
                    data.addBendingId(newBending.getId());
                    // Only the first ability in the style's list is unlocked; the rest keep their
                    // current state.
                    Ability ability = newBending.getAllAbilities().get(0);

                    if (!MinecraftForge.EVENT_BUS.post(new AbilityUnlockEvent(player, ability))) {
                        data.getAbilityData(ability).unlockAbility();
                    }

                    player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "You have unlocked the " + newBending.getName() + " element!"));
                }
            }
        });

        return null;
    }

    private static boolean isAllScroll(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemScroll
                && ItemScroll.getScrollType(stack) == ItemScroll.ScrollType.ALL;
    }

    /**
     * Sums stack sizes over every slot, matching the client-side count in the scroll handler.
     */
    private static int countAllScrolls(EntityPlayerMP player) {
        int total = 0;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack invStack = player.field_71071_by.func_70301_a(i);
            if (isAllScroll(invStack)) {
                total += invStack.func_190916_E();
            }
        }
        return total;
    }

    private static void consumeAllScrolls(EntityPlayerMP player, int amount) {
        int scrollsToConsume = amount;
        // Stops once enough are taken; with ALL stacks of 2 then 5 and amount 3, it takes 2 from
        // the first and 1 from the second, leaving 4.
        for (int i = 0; i < player.field_71071_by.func_70302_i_() && scrollsToConsume > 0; i++) {
            ItemStack invStack = player.field_71071_by.func_70301_a(i);
            if (isAllScroll(invStack)) {
                int amountToTake = Math.min(scrollsToConsume, invStack.func_190916_E());
                // Removes amountToTake items from this stack, which is why scrollsToConsume drops
                // by the same amount.
                invStack.func_190918_g(amountToTake);
                scrollsToConsume -= amountToTake;
            }
        }
    }
}
