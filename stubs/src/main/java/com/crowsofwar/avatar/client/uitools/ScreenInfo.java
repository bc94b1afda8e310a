// Replaces the Avatar mod's screen size, read from the client.
package com.crowsofwar.avatar.client.uitools;

import net.minecraft.client.Minecraft;

public class ScreenInfo {
    static float width;
    static float height;

    static {
        refreshDimensions();
    }

    public static void refreshDimensions() {
        width = Minecraft.func_71410_x().width;
        height = Minecraft.func_71410_x().height;
    }
}
