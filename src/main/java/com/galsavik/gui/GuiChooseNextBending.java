/*
 * Client screen that shows the main bending styles the local player lacks as icon buttons;
 * clicking one sends a PacketUnlockNextBending with that style's id and closes the screen. The
 * constructor builds everything once: a title, then one button per main style id, hiding styles
 * already owned and placing visible buttons side by side in a frame, which is then shrunk to their
 * total width and centred. Drawing hands the components to the UiComponentHandler after the
 * default background, and initialization refreshes ScreenInfo.
 */
package com.galsavik.gui;

import com.galsavik.network.AddonPacketHandler;
import com.galsavik.network.PacketUnlockNextBending;
import com.crowsofwar.avatar.client.gui.AvatarUiTextures;
import com.crowsofwar.avatar.client.uitools.ComponentCustomButton;
import com.crowsofwar.avatar.client.uitools.ComponentText;
import com.crowsofwar.avatar.client.uitools.Frame;
import com.crowsofwar.avatar.client.uitools.Measurement;
import com.crowsofwar.avatar.client.uitools.ScreenInfo;
import com.crowsofwar.avatar.client.uitools.StartingPosition;
import com.crowsofwar.avatar.client.uitools.UiComponent;
import com.crowsofwar.avatar.client.uitools.UiComponentHandler;
import com.crowsofwar.avatar.common.bending.BendingStyles;
import com.crowsofwar.avatar.common.data.BendingData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextFormatting;

public class GuiChooseNextBending extends GuiScreen {

    private final UiComponentHandler handler = new UiComponentHandler();
    private final Frame buttonsFrame = new Frame();

    private final UiComponent title;
    private final UiComponent[] bendingButtons;

    public GuiChooseNextBending() {
        // Starts full width, 35% tall and 40% down the screen; the width is replaced once the
        // visible buttons are known.
        buttonsFrame.setDimensions(Measurement.fromPercent(100, 35));
        buttonsFrame.setPosition(Measurement.fromPercent(0, 40));
        title = new ComponentText(TextFormatting.BOLD + "Choose Your Next Element");
        title.setPosition(StartingPosition.TOP_CENTER);
        title.setOffset(Measurement.fromPixels(0, 20));
        title.setScale(1.5f);
        handler.add(title);

        List<UUID> bendingIds = BendingStyles.allMainIds();
        this.bendingButtons = new UiComponent[bendingIds.size()];

        // Reads the client's copy of the local player's data when the screen opens; the server
        // checks ownership again when the packet arrives.
        BendingData data = BendingData.get(Minecraft.func_71410_x().field_71439_g);

        List<UUID> eligible = new ArrayList<>();
        for (UUID id : bendingIds) {
            if (!data.hasBendingId(id)) {
                eligible.add(id);
            }
        }

        int visibleBtns = 0;
        for (int i = 0; i < bendingButtons.length; i++) {
            final UUID bendingId = bendingIds.get(i);

            // Texture coordinates give two icons per row 120 px apart and rows 60 px apart from v
            // 124; for i = 3, u = 1 * 120 = 120 and v = 124 + 60 * 1 = 184.
            int u = (i % 2) * 120;
            int v = 124 + 60 * (i / 2);

            ComponentCustomButton comp = new ComponentCustomButton(AvatarUiTextures.getBending, u, v, 60, 60, () -> {
                // bendingId is a fresh final variable each iteration, so every button sends its
                // own style's id.
                AddonPacketHandler.INSTANCE.sendToServer(new PacketUnlockNextBending(bendingId));
                Minecraft.func_71410_x().func_147108_a(null); // Close GUI instantly
            });

            comp.setFrame(buttonsFrame);
            comp.setScale(0.5f);

            // Only show elements they haven't learned yet
            if (eligible.contains(bendingId)) {
                comp.setVisible(true);
                // Offsets use visibleBtns rather than i so hidden buttons leave no gaps; if the
                // second style is owned, the third button sits one button width in, where the
                // second would have been.
                comp.setOffset(Measurement.fromPixels(buttonsFrame, comp.width() * visibleBtns, 0));
                visibleBtns++;
            } else {
                comp.setVisible(false);
            }

            bendingButtons[i] = comp;
            handler.add(comp);
        }

        // Adjust frame width based on visible buttons
        float totalWidth = 0;
        for (UiComponent btn : bendingButtons) {
            if (btn.isVisible()) totalWidth += btn.width();
        }
        // The height is kept in pixels and only the width changes.
        float yPx = buttonsFrame.getDimensions().yInPixels();
        buttonsFrame.setDimensions(Measurement.fromPixels(totalWidth, yPx));

        // Re-align frame to center to account for new width
        buttonsFrame.setPosition(Measurement.fromPercent((100 - buttonsFrame.getDimensions().xInPercent()) / 2f, 40));
    }

    @Override
    public void func_146280_a(Minecraft mc, int width, int height) {
        super.func_146280_a(mc, width, height);
        // Refreshed on every initialization, including resizes, so component measurements follow
        // the new screen size.
        ScreenInfo.refreshDimensions();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Background first, then the components over it, then the base screen's own drawing last.
        func_146276_q_();
        handler.draw(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
