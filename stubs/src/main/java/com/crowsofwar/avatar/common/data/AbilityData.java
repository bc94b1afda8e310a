// Replaces the Avatar mod's ability level: -1 while locked.
package com.crowsofwar.avatar.common.data;

public class AbilityData {
    private int level = -1;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void unlockAbility() {
        if (level == -1) {
            level = 0;
        }
    }
}
