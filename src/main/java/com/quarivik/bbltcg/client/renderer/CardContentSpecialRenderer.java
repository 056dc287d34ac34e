package com.quarivik.bbltcg.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3fc;

/**
 * Draws the contained item's render state inside the rarity frame.
 * Set up by {@link CardItemModel}, which also supplies the layer's local transform.
 */
public class CardContentSpecialRenderer implements SpecialModelRenderer<ItemStackRenderState> {

    @Override
    public void submit(@Nullable ItemStackRenderState state, PoseStack poseStack, SubmitNodeCollector collector,
                       int light, int overlay, boolean foil, int outlineColor) {
        // Nothing is drawn when no inner state was attached or it resolved to no layers. The foil
        // flag is not passed on to the inner state.
        if (state == null || state.isEmpty()) return;
        state.submit(poseStack, collector, light, overlay, outlineColor);
    }

    @Override
    public void getExtents(Consumer<Vector3fc> output) {
    }

    @Override
    @Nullable
    public ItemStackRenderState extractArgument(ItemStack stack) {
        // The inner state is passed straight to setupSpecialModel, so this hook is never needed.
        return null; // Extraction is done by CardItemModel.update() directly.
    }
}
