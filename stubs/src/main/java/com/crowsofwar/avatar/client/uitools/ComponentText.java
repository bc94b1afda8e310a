// Replaces the Avatar mod's text component; the font stand-in is 6 pixels a character, 9 high.
package com.crowsofwar.avatar.client.uitools;

public class ComponentText extends UiComponent {
    private final String text;

    public ComponentText(String text) {
        this.text = text;
    }

    @Override
    protected float baseWidth() {
        return text.replaceAll("\u00a7.", "").length() * 6;
    }

    @Override
    protected float baseHeight() {
        return 9;
    }

    @Override
    protected void draw(float x, float y, float width, float height, int mouseX, int mouseY) {
        System.out.printf("text \"%s\" at %.0f,%.0f%n", text, x, y);
    }
}
