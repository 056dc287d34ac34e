/*
 * Pairs an item stack with a card rarity so it can be stored as a data component value. It has a
 * named-field codec for saving and a stream codec for the network. Equality and hashing follow the
 * stack's contents rather than object identity.
 */
package com.quarivik.bbltcg.item.component;

import com.quarivik.bbltcg.util.CardRarity;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public record CardContent(ItemStack stack, CardRarity rarity) {

    /**
     * The saved form is an object with "stack" and "rarity" fields.
     */
    public static final Codec<CardContent> CODEC = RecordCodecBuilder.create(i -> i.group(
            ItemStack.CODEC.fieldOf("stack").forGetter(CardContent::stack),
            CardRarity.CODEC.fieldOf("rarity").forGetter(CardContent::rarity)
    ).apply(i, CardContent::new));

    public static final StreamCodec<RegistryFriendlyByteBuf, CardContent> STREAM_CODEC = StreamCodec.composite(
            ItemStack.STREAM_CODEC, CardContent::stack,
            CardRarity.STREAM_CODEC, CardContent::rarity,
            CardContent::new
    );

    /**
     * ItemStack does not override equals, so this uses ItemStack.matches, which compares item,
     * count and components.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof CardContent o) {
            return ItemStack.matches(stack, o.stack) && rarity == o.rarity;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in the same properties that matches checks, so values that are equal also hash
        // alike.
        return ItemStack.hashItemAndComponents(stack) * 31 + stack.getCount() * 31 + rarity.hashCode();
    }


}
