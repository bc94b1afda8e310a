// Replaces the Avatar mod's anchor of a component in its frame, as fractions of the free space.
package com.crowsofwar.avatar.client.uitools;

public enum StartingPosition {
    TOP_LEFT(0, 0), TOP_CENTER(0.5f, 0);

    final float x;
    final float y;

    StartingPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
