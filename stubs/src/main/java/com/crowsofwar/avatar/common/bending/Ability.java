// Replaces the Avatar mod's ability: one skill of a bending, levelled per player in AbilityData.
package com.crowsofwar.avatar.common.bending;

public class Ability {
}
