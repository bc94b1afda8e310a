// Stands in for Minecraft's screen base class.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    /**
     * Empty here, whereas Minecraft stores the size and calls initGui.
     */
    public void func_146280_a(Minecraft mc, int width, int height) {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_146276_q_() {
        System.out.println("frame: background");
    }
}
