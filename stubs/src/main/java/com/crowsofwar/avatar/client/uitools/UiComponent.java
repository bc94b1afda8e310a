// Replaces the Avatar mod's UI component: it sits in its frame at its starting position, moved by its offset.
package com.crowsofwar.avatar.client.uitools;

public abstract class UiComponent {
    private Frame frame = new Frame();
    private StartingPosition position = StartingPosition.TOP_LEFT;
    private Measurement offset = Measurement.fromPixels(0, 0);
    private float scale = 1;
    private boolean visible = true;

    protected abstract float baseWidth();

    protected abstract float baseHeight();

    /** Draws at x, y with the given size; the renderer stand-in prints it. */
    protected abstract void draw(float x, float y, float width, float height, int mouseX, int mouseY);

    void draw(int mouseX, int mouseY) {
        float width = width();
        float height = baseHeight() * scale;
        Measurement dimensions = frame.getDimensions();
        float x = frame.position.x + position.x * (dimensions.x - width) + offset.x;
        float y = frame.position.y + position.y * (dimensions.y - height) + offset.y;
        draw(x, y, width, height, mouseX, mouseY);
    }

    public float width() {
        return baseWidth() * scale;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setFrame(Frame frame) {
        this.frame = frame;
    }

    public void setPosition(StartingPosition position) {
        this.position = position;
    }

    public void setOffset(Measurement offset) {
        this.offset = offset;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
