package com.quarivik.bbltcg.client.renderer;

import com.quarivik.bbltcg.item.component.CardContent;
import com.quarivik.bbltcg.item.component.TCGDataComponent;
import com.quarivik.bbltcg.util.CardRarity;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.item.ModelRenderProperties;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;

/**
 * Custom item model that renders two layers:
 * <ol>
 *   <li>The rarity frame model (selected from {@link #frames} based on stored rarity)</li>
 *   <li>The single contained item, scaled to fit inside the card frame</li>
 * </ol>
 */
public class CardItemModel implements ItemModel {

    private final Map<CardRarity, ItemModel> frames;
    private final Map<CardRarity, ModelRenderProperties> properties;
    private final CardContentSpecialRenderer specialRenderer = new CardContentSpecialRenderer();

    public CardItemModel(Map<CardRarity, ItemModel> frames, Map<CardRarity, ModelRenderProperties> properties) {
        this.frames     = frames;
        this.properties = properties;
    }

    @Override
    public void update(ItemStackRenderState output, ItemStack item, ItemModelResolver resolver,
                       ItemDisplayContext displayContext, @Nullable ClientLevel level,
                       @Nullable ItemOwner owner, int seed) {

        // The model identity is recorded first so that the frame and the contained item (added
        // below) both count toward the render state's identity.
        output.appendModelIdentityElement(this);

        CardContent content = item.get(TCGDataComponent.ITEM_STACK.get());
        // A card without the component renders as COMMON with no inner item.
        CardRarity rarity = content != null ? content.rarity() : CardRarity.COMMON;

        // Layer 0 - Card frame (rarity border)
        ItemModel frameModel = frames.getOrDefault(rarity, frames.get(CardRarity.COMMON));
        // If neither the rarity nor COMMON has a frame, the border is skipped but the inner item
        // is still drawn.
        if (frameModel != null) {
            frameModel.update(output, item, resolver, displayContext, level, owner, seed);
        }

        // Layer 1 - Contained item, scaled down to fit inside the card frame
        if (content == null || content.stack().isEmpty()) return;

        // Without this, two cards with the same rarity but different contents could share one
        // identity.
        output.appendModelIdentityElement(content);

        // Resolve the inner item into a fresh state so we can hand it to the special renderer.
        ItemStackRenderState innerState = new ItemStackRenderState();
        // The inner item is resolved with NONE, so its own display-context transforms do not
        // apply. The card's context is used only for the layer properties below.
        resolver.appendItemLayers(innerState, content.stack(), ItemDisplayContext.NONE, level, owner, seed);

        ItemStackRenderState.LayerRenderState layer = output.newLayer();
        ModelRenderProperties props = properties.getOrDefault(rarity, properties.get(CardRarity.COMMON));
        if (props != null) props.applyToLayer(layer, displayContext);

        // One renderer instance serves every card. It keeps no per-stack state.
        layer.setupSpecialModel(specialRenderer, innerState);
        // Render the inner item in a slightly forward position within the card frame
        // Smaller size to fit within the card's border
        Matrix4f localScale = new Matrix4f()
                .translate(0.0f, 0.0f, 0.05f)
                .translate(0.5f, 0.5f, 0.5f)
                .translate(0.175f, 0.3f, .0f)
                .scale(0.35f, 0.35f, 0.02f)
                .translate(-0.5f, -0.5f, -0.5f);
        // Steps apply right to left. A unit cube is centred, scaled, shifted by (0.175, 0.3),
        // re-centred, and then pushed 0.05 forward. It ends up spanning x 0.5–0.85, y 0.625–0.975
        // and z 0.54–0.56 within the frame.
        layer.setLocalTransform(localScale);
    }
}
