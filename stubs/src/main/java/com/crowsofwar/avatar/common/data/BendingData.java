// Replaces the Avatar mod's bending data: the bendings a player holds and their ability levels.
package com.crowsofwar.avatar.common.data;

import com.crowsofwar.avatar.common.bending.Ability;
import com.crowsofwar.avatar.common.bending.BendingStyle;
import com.crowsofwar.avatar.common.bending.BendingStyles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

public class BendingData {
    private static final Map<EntityPlayer, BendingData> PLAYERS = new WeakHashMap<>();

    private final List<UUID> bendingIds = new ArrayList<>();
    private final Map<Ability, AbilityData> abilities = new HashMap<>();

    public static BendingData get(EntityPlayer player) {
        return PLAYERS.computeIfAbsent(player, p -> new BendingData());
    }

    public List<BendingStyle> getAllBending() {
        List<BendingStyle> styles = new ArrayList<>();
        for (UUID id : bendingIds) {
            styles.add(BendingStyles.get(id));
        }
        return styles;
    }

    public AbilityData getAbilityData(Ability ability) {
        return abilities.computeIfAbsent(ability, a -> new AbilityData());
    }

    public boolean hasBendingId(UUID id) {
        return bendingIds.contains(id);
    }

    public void addBendingId(UUID id) {
        bendingIds.add(id);
    }
}
