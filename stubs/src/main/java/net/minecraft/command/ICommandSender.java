// Stands in for Minecraft's command sender: whoever a command's messages go to.
package net.minecraft.command;

import net.minecraft.util.text.TextComponentString;

public interface ICommandSender {
    /**
     * Minecraft's sender has many more methods.
     */
    void func_145747_a(TextComponentString message);
}
