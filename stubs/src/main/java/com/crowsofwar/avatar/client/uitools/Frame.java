// Replaces the Avatar mod's frame: an area of the screen, the whole screen unless set.
package com.crowsofwar.avatar.client.uitools;

public class Frame {
    Measurement position = Measurement.fromPixels(0, 0);
    private Measurement dimensions = Measurement.fromPercent(100, 100);

    public Measurement getDimensions() {
        return dimensions;
    }

    public void setDimensions(Measurement dimensions) {
        this.dimensions = dimensions;
    }

    public void setPosition(Measurement position) {
        this.position = position;
    }
}
