/*
 * One entry in a pack's card pool: an item template, its draw weight and the rarity recorded on
 * cards made from it. The codecs read and write these three fields for data files and the network.
 * PackOpeningRecipe.roll uses the weight to pick entries and the rarity to label results.
 */
package com.quarivik.bbltcg.recipe;

import com.quarivik.bbltcg.util.CardRarity;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStackTemplate;

/**
 * A weight counts relative to the sum of all weights in its pool, and an entry with a weight of
 * zero is never drawn.
 */
public record WeightedItemStack(ItemStackTemplate stack, int weight, CardRarity cardRarity) {

    public ItemStackTemplate getStack() {
        return this.stack;
    }

    public int getWeight() {
        return this.weight;
    }

    public CardRarity getCardRarity() {
        return cardRarity;
    }

    /**
     * The record component is cardRarity, but the saved key is "rarity".
     */
    public static final Codec<WeightedItemStack> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    ItemStackTemplate.CODEC.fieldOf("stack").forGetter(WeightedItemStack::getStack),
                    Codec.INT.fieldOf("weight").forGetter(WeightedItemStack::getWeight),
                    CardRarity.CODEC.fieldOf("rarity").forGetter(WeightedItemStack::getCardRarity)
            ).apply(instance, WeightedItemStack::new));

    /**
     * The wire order is stack, weight, rarity, which matches the constructor's parameters.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, WeightedItemStack> STREAM_CODEC =
            StreamCodec.composite(
                    ItemStackTemplate.STREAM_CODEC, WeightedItemStack::getStack,
                    ByteBufCodecs.INT, WeightedItemStack::getWeight,
                    CardRarity.STREAM_CODEC, WeightedItemStack::getCardRarity,
                    WeightedItemStack::new
            );

}
