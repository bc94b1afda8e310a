// Replaces the Avatar mod's bending style: a named bending with its abilities in order.
package com.crowsofwar.avatar.common.bending;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BendingStyle {
    private final String name;
    private final UUID id;
    private final List<Ability> abilities = new ArrayList<>();

    BendingStyle(String name, int abilityCount) {
        this.name = name;
        this.id = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < abilityCount; i++) {
            abilities.add(new Ability());
        }
    }

    public String getName() {
        return name;
    }

    public UUID getId() {
        return id;
    }

    public List<Ability> getAllAbilities() {
        return abilities;
    }
}
