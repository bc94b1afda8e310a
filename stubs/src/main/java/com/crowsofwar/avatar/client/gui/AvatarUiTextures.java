// Replaces the Avatar mod's UI texture names.
package com.crowsofwar.avatar.client.gui;

public class AvatarUiTextures {
    public static final String getBending = "bending";
}
