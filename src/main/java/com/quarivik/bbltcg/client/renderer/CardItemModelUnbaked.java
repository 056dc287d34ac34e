/*
 * Turns per-rarity model data read from resources into a baked CardItemModel. The codec reads two
 * rarity-keyed maps: identifiers of base models and unbaked frame models. resolveDependencies must
 * run first, marking each base model and letting each frame resolve its own, so that bake can look
 * up the base models through the block model baker and bake every frame with the same
 * transformation. Baking pairs the baked frames with render properties built per rarity from the
 * base models.
 */
package com.quarivik.bbltcg.client.renderer;

import com.quarivik.bbltcg.util.CardRarity;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.ItemModels;
import net.minecraft.client.renderer.item.ModelRenderProperties;
import net.minecraft.client.resources.model.ResolvableModel;
import net.minecraft.client.resources.model.ResolvedModel;
import net.minecraft.resources.Identifier;

import org.joml.Matrix4fc;

public record CardItemModelUnbaked(
        Map<CardRarity, Identifier> base,
        Map<CardRarity, ItemModel.Unbaked> frames)
        implements ItemModel.Unbaked {

    /**
     * Both "base" and "frames" are required fields, but the two maps need not share keys;
     * CardItemModel falls back to the COMMON entry for any rarity missing from either map.
     */
    public static final MapCodec<CardItemModelUnbaked> MAP_CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.unboundedMap(CardRarity.CODEC, Identifier.CODEC).fieldOf("base")
                    .forGetter(CardItemModelUnbaked::base),
            Codec.unboundedMap(CardRarity.CODEC, ItemModels.CODEC).fieldOf("frames")
                    .forGetter(CardItemModelUnbaked::frames)
    ).apply(i, CardItemModelUnbaked::new));

    @Override
    public void resolveDependencies(ResolvableModel.Resolver resolver) {
        base.values().forEach(resolver::markDependency);
        frames.values().forEach(f -> f.resolveDependencies(resolver));
    }

    @Override
    public ItemModel bake(ItemModel.BakingContext context, Matrix4fc transformation) {
        // Bake each frame model.
        Map<CardRarity, ItemModel> bakedFrames = new EnumMap<>(CardRarity.class);
        frames.forEach((r, f) -> bakedFrames.put(r, f.bake(context, transformation)));

        // Build render properties from each base model's top texture slots.
        Map<CardRarity, ModelRenderProperties> props = new EnumMap<>(CardRarity.class);
        // Properties come only from "base", so a rarity listed in "frames" alone is drawn with the
        // frame it has but with COMMON's properties.
        base.forEach((rarity, id) -> {
            ResolvedModel resolved = context.blockModelBaker().getModel(id);
            props.put(rarity, ModelRenderProperties.fromResolvedModel(
                    context.blockModelBaker(), resolved, resolved.getTopTextureSlots()));
        });

        return new CardItemModel(bakedFrames, props);
    }

    @Override
    public MapCodec<? extends ItemModel.Unbaked> type() {
        return MAP_CODEC;
    }
}
