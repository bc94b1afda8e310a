// Replaces the Avatar mod's button: a texture region that runs its action when clicked.
package com.crowsofwar.avatar.client.uitools;

import org.lwjgl.input.Mouse;

public class ComponentCustomButton extends UiComponent {
    private final String texture;
    private final int u;
    private final int v;
    private final int textureWidth;
    private final int textureHeight;
    private final Runnable action;

    public ComponentCustomButton(String texture, int u, int v, int textureWidth, int textureHeight, Runnable action) {
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        this.action = action;
    }

    @Override
    protected float baseWidth() {
        return textureWidth;
    }

    @Override
    protected float baseHeight() {
        return textureHeight;
    }

    @Override
    protected void draw(float x, float y, float width, float height, int mouseX, int mouseY) {
        // Prints a line describing the button instead of drawing its texture region, unlike the
        // Avatar mod's button, which renders it on screen.
        System.out.printf("button %s u=%d v=%d %dx%d at %.0f,%.0f size %.0fx%.0f%n", texture, u, v, textureWidth, textureHeight, x, y, width, height);
        if (Mouse.isButtonDown(0) && mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height) {
            action.run();
        }
    }
}
