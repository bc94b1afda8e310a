// Replaces the Avatar mod's measurement: a point in pixels, made from pixels or from percents of the screen.
package com.crowsofwar.avatar.client.uitools;

public class Measurement {
    final float x;
    final float y;

    private Measurement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static Measurement fromPixels(float x, float y) {
        return new Measurement(x, y);
    }

    public static Measurement fromPixels(Frame frame, float x, float y) {
        return fromPixels(x, y);
    }

    public static Measurement fromPercent(float x, float y) {
        return new Measurement(x / 100 * ScreenInfo.width, y / 100 * ScreenInfo.height);
    }

    public float yInPixels() {
        return y;
    }

    public float xInPercent() {
        return x / ScreenInfo.width * 100;
    }
}
