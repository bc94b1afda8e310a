// Stands in for Minecraft's integrated server: keeps the registered commands and runs a typed one.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class MinecraftServer {
    public final List<CommandBase> commands = new ArrayList<>();

    /**
     * Permission comes from the caller here, where Minecraft asks the sender, and a
     * CommandException propagates instead of becoming red chat.
     */
    public void execute(ICommandSender sender, int permissionLevel, String line) throws CommandException {
        String[] words = line.split(" ");
        for (CommandBase command : commands) {
            if (command.func_71517_b().equals(words[0]) || command.func_71514_a().contains(words[0])) {
                if (permissionLevel < command.func_82362_a()) {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "You do not have permission to use this command."));
                } else {
                    command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
                }
                return;
            }
        }
        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Unknown command. Try /help for a list of commands"));
    }
}
