// Replaces the Avatar mod's component list: draws the visible components in order.
package com.crowsofwar.avatar.client.uitools;

import java.util.ArrayList;
import java.util.List;

public class UiComponentHandler {
    private final List<UiComponent> components = new ArrayList<>();

    public void add(UiComponent component) {
        components.add(component);
    }

    public void draw(float partialTicks, int mouseX, int mouseY) {
        for (UiComponent component : components) {
            if (component.isVisible()) {
                component.draw(mouseX, mouseY);
            }
        }
    }
}
