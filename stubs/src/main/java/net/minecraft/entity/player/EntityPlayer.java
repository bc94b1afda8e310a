// Stands in for Minecraft's player: an inventory, creative mode, and chat printed as a line.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

public class EntityPlayer implements ICommandSender {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public boolean creative;

    public boolean func_184812_l_() {
        return creative;
    }

    /**
     * Printed as a line rather than shown in chat.
     */
    @Override
    public void func_145747_a(TextComponentString message) {
        System.out.println(message);
    }
}
