/*
 * Intercepts right-clicks with an ALL-type scroll. When the player has bending, every ability of
 * every style is at level 3, and the inventory holds at least 3 ALL scrolls in total, normal
 * scroll use is cancelled and the client opens the element-choice screen; the server does nothing
 * here, leaving the scroll check and removal to the unlock packet handler. With fewer than 3
 * scrolls the use is also cancelled and the server messages the player. In every other case the
 * event passes through, so the scroll works as usual.
 */
package com.galsavik.events;

import com.galsavik.gui.GuiChooseNextBending;
import com.crowsofwar.avatar.common.bending.Ability;
import com.crowsofwar.avatar.common.bending.BendingStyle;
import com.crowsofwar.avatar.common.data.AbilityData;
import com.crowsofwar.avatar.common.data.BendingData;
import com.crowsofwar.avatar.common.item.ItemScroll;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ScrollEventHandler {

    @SubscribeEvent
    public void onScrollRightClick(PlayerInteractEvent.RightClickItem event) {
        EntityPlayer player = event.getEntityPlayer();
        ItemStack stack = event.getItemStack();

        if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemScroll) {
            ItemScroll.ScrollType type = ItemScroll.getScrollType(stack);

            if (type == ItemScroll.ScrollType.ALL) {
                BendingData data = BendingData.get(player);

                // Do we have any bending at all?
                if (data.getAllBending().isEmpty()) {
                    // Returning without cancelling leaves the scroll's normal effect in place.
                    return;
                }

                // Check if all known abilities are maxed (Level 3)
                boolean mastered = true;
                for (BendingStyle style : data.getAllBending()) {
                    for (Ability ability : style.getAllAbilities()) {
                        AbilityData aData = data.getAbilityData(ability);
                        if (aData.getLevel() < 3) {
                            mastered = false;
                            // This only leaves the inner loop; the outer loop keeps going, but
                            // mastered is already false and cannot turn back to true.
                            break;
                        }
                    }
                }

                if (!mastered) {
                    return;
                }

                // Check how many ALL scrolls the player has in their inventory
                int totalScrolls = 0;
                // Sums stack sizes over every slot, so stacks of 2 and 1 in different slots give
                // 3, which is enough.
                for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                    ItemStack invStack = player.field_71071_by.func_70301_a(i);
                    if (!invStack.func_190926_b() && invStack.func_77973_b() instanceof ItemScroll) {
                        if (ItemScroll.getScrollType(invStack) == ItemScroll.ScrollType.ALL) {
                            totalScrolls += invStack.func_190916_E();
                        }
                    }
                }

                if (totalScrolls >= 3) {
                    event.setCanceled(true); // Cancel the normal scroll use

                    if (!event.getWorld().field_72995_K) {
                        // This is the Server: the 3 scrolls are consumed when the chosen element is unlocked
                    } else {
                        // This is the Client
                        openCustomGui();
                    }
                } else {
                    // Cancelled on both sides so neither runs the normal scroll effect, while only
                    // the server sends the message so it appears once.
                    event.setCanceled(true);
                    if (!event.getWorld().field_72995_K) {
                        player.func_145747_a(new TextComponentString(TextFormatting.RED + "You need at least 3 Green Scrolls to unlock the next element!"));
                    }
                }
            }
        }
    }

    /**
     * Restricted to the client because it touches the client Minecraft instance; it is called only
     * from the client branch above.
     */
    @SideOnly(Side.CLIENT)
    private void openCustomGui() {
        Minecraft.func_71410_x().func_147108_a(new GuiChooseNextBending());
    }
}
