// Stands in for the mouse device: the launcher holds the left button down for a click.
package org.lwjgl.input;

public class Mouse {
    public static boolean down;

    /**
     * Ignores the button; every index reports the same flag, unlike LWJGL.
     */
    public static boolean isButtonDown(int button) {
        return down;
    }
}
