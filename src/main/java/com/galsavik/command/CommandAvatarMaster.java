/*
 * Server command that, for a player sender, unlocks any ability of the player's bending styles
 * still at level -1 and raises every ability below level 3 to 3, then reports how many were
 * raised. Non-player senders get a refusal, and players with no bending get an error instead. The
 * aliases avatarmaster and masteravatar run the same command.
 */
package com.galsavik.command;

import com.crowsofwar.avatar.common.bending.Ability;
import com.crowsofwar.avatar.common.bending.BendingStyle;
import com.crowsofwar.avatar.common.data.AbilityData;
import com.crowsofwar.avatar.common.data.BendingData;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandAvatarMaster extends CommandBase {

    @Override
    public String func_71517_b() {
        return "avatar_master";
    }

    @Override
    public List<String> func_71514_a() {
        return Arrays.asList("avatarmaster", "masteravatar");
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/avatar_master";
    }

    @Override
    public int func_82362_a() {
        return 2; // OP Level 2
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (!(sender instanceof EntityPlayer)) {
            sender.func_145747_a(new TextComponentString("This command can only be used by players."));
            return;
        }

        EntityPlayer player = (EntityPlayer) sender;
        BendingData data = BendingData.get(player);

        List<BendingStyle> bendings = data.getAllBending();
        if (bendings.isEmpty()) {
            player.func_145747_a(new TextComponentString(TextFormatting.RED + "You don't have any bending to master!"));
            return;
        }

        // Counts only abilities that were below 3 when reached, so running the command twice on
        // the same player reports 0 the second time.
        int abilitiesMastered = 0;

        for (BendingStyle style : bendings) {
            for (Ability ability : style.getAllAbilities()) {
                AbilityData aData = data.getAbilityData(ability);

                // Ensure it is unlocked
                if (aData.getLevel() == -1) {
                    // Whatever level unlocking leaves, the next check still lifts it to 3 when it
                    // is below that, so a locked ability ends at 3 and is counted.
                    aData.unlockAbility();
                }

                // Raise to the maximum level (3)
                if (aData.getLevel() < 3) {
                    aData.setLevel(3);
                    // An ability already at 3 or above is left unchanged and not counted.
                    abilitiesMastered++;
                }
            }
        }

        player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "You have fully mastered your current bending styles! (" + abilitiesMastered + " abilities maxed)"));
    }
}
