/*
 * Draws the pack opener menu's background and, while it is processing, a progress arrow sized from
 * the synced data. It also turns mouse wheel input into one-row scroll steps.
 */
package com.quarivik.bbltcg.screen.custom;

import com.quarivik.bbltcg.BBLTCG;
import com.quarivik.bbltcg.network.packet.ChangeScrollOffsetPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class PackOpenerScreen extends AbstractContainerScreen<PackOpenerMenu> {

    private static final Identifier GUI_TEXTURE = BBLTCG.identifier("textures/gui/pack_opener/pack_opener_gui.png");

    public PackOpenerScreen(PackOpenerMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.blit(GUI_TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight, 256, 256);
        if (menu.isCrafting()) {
            // The arrow is cut from u 176 of the same texture, between 0 and 24 pixels wide and 16
            // tall.
            guiGraphics.blit(GUI_TEXTURE, leftPos + 30, topPos + 35, 176, 0, menu.getScaledArrowProgress(), 16, 256, 256);
        }
    }

    // Moves the output window by one row, here and in the server's menu
    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Signum turns any wheel amount into one row, and scrolling up lowers the offset. For
        // example, offset 3 with scrollY 2.5 becomes 2, and the menu then clamps the result.
        menu.setScrollOffset(menu.getScrollOffset() - (int) Math.signum(scrollY));
        // Sends the clamped offset rather than the wheel delta.
        ClientPacketDistributor.sendToServer(new ChangeScrollOffsetPacket(menu.containerId, menu.getScrollOffset()));
        return true;
    }
}
