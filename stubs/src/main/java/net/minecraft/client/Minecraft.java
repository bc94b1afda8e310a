// Stands in for the Minecraft client: its player and the open screen, on a screen of fixed size.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final int width = 400;
    public final int height = 240;
    public EntityPlayerMP field_71439_g;
    public GuiScreen screen;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /**
     * Passes the raw fixed size, where Minecraft passes the scaled resolution.
     */
    public void func_147108_a(GuiScreen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.func_146280_a(this, width, height);
        }
    }
}
