// Replaces the Avatar mod's bending registry: the main bendings in a fixed order, found by id.
package com.crowsofwar.avatar.common.bending;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BendingStyles {
    private static final List<BendingStyle> MAIN = Arrays.asList(new BendingStyle("Air", 6),
            new BendingStyle("Earth", 5), new BendingStyle("Fire", 4), new BendingStyle("Water", 5));

    public static BendingStyle get(UUID id) {
        for (BendingStyle style : MAIN) {
            if (style.getId().equals(id)) {
                return style;
            }
        }
        return null;
    }

    public static List<UUID> allMainIds() {
        List<UUID> ids = new ArrayList<>();
        for (BendingStyle style : MAIN) {
            ids.add(style.getId());
        }
        return ids;
    }
}
