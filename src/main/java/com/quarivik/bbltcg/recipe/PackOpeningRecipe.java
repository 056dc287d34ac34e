/*
 * Describes a card pack and the weighted pool of cards it can yield, loaded from data through
 * CODEC and sent to clients through STREAM_CODEC. matches recognises the pack item. roll produces
 * the pack's contents by drawing amountOfCards cards from the pool with repetition. The recipe
 * never crafts through assemble, which returns an empty stack, and it is kept out of the recipe
 * book and its notifications.
 */
package com.quarivik.bbltcg.recipe;

import com.quarivik.bbltcg.item.component.CardContent;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategories;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.NonNull;

/**
 * The saved fields are named "card_pack", "cards" and "amount_of_cards".
 */
public record PackOpeningRecipe(ItemStackTemplate cardPack, List<WeightedItemStack> cards, int amountOfCards) implements Recipe<RecipeInput> {

    public static final MapCodec<PackOpeningRecipe> CODEC = RecordCodecBuilder.mapCodec((instance) ->
            instance.group(
                    ItemStackTemplate.CODEC.fieldOf("card_pack").forGetter(PackOpeningRecipe::cardPack),
                    WeightedItemStack.CODEC.listOf().fieldOf("cards").forGetter(PackOpeningRecipe::cards),
                    Codec.INT.fieldOf("amount_of_cards").forGetter(PackOpeningRecipe::amountOfCards)
            ).apply(instance, PackOpeningRecipe::new));

    public static final StreamCodec<RegistryFriendlyByteBuf, PackOpeningRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    ItemStackTemplate.STREAM_CODEC, PackOpeningRecipe::cardPack,
                    WeightedItemStack.STREAM_CODEC.apply(ByteBufCodecs.list()), PackOpeningRecipe::cards,
                    ByteBufCodecs.INT, PackOpeningRecipe::amountOfCards,
                    PackOpeningRecipe::new
            );

    /**
     * The anonymous subclass gives a distinct type object, and TCGRecipes registers this same
     * instance.
     */
    public static final RecipeType<PackOpeningRecipe> TYPE = new RecipeType<>() {};

    public static final RecipeSerializer<PackOpeningRecipe> SERIALIZER =
            new RecipeSerializer<>(CODEC, STREAM_CODEC);


    // Draws amountOfCards entries, each picked with probability proportional to its weight
    public List<CardContent> roll(RandomSource random) {
        // random.nextInt needs a positive bound, so the pool must have a positive total weight
        // whenever amountOfCards is above zero.
        int totalWeight = cards.stream().mapToInt(WeightedItemStack::weight).sum();
        List<CardContent> results = new ArrayList<>();

        for (int i = 0; i < amountOfCards; i++) {
            // Each draw is independent, so the same entry can appear several times in one pack.
            int roll = random.nextInt(totalWeight);

            int cumulative = 0;
            // Walks the entries in list order until the running sum passes the roll. For example,
            // weights 3 and 1 give a total of 4: rolls 0 to 2 pick the first entry and roll 3
            // picks the second, a 3-in-4 and 1-in-4 chance.
            for (WeightedItemStack entry : cards) {
                cumulative += entry.weight();
                if (roll < cumulative) {
                    // A new stack is built from the template for each draw, so no two results
                    // share a stack.
                    results.add(new CardContent(entry.stack().create().copy(), entry.cardRarity()));
                    break;
                }
            }
        }
        // When amountOfCards is zero or negative, the loop is skipped and the list is empty.
        return results;
    }

    @Override
    public boolean matches(@NotNull RecipeInput input, @NotNull Level level) {
        // Only slot 0 is checked. Its item and components must match the pack template, while its
        // count is ignored.
        return ItemStack.isSameItemSameComponents(input.getItem(0), cardPack().create());
    }

    @Override
    public @NonNull ItemStack assemble(RecipeInput recipeInput) {
        // Pack results come from roll, not from this method.
        return ItemStack.EMPTY;
    }

    @Override
    public @NotNull RecipeSerializer<? extends Recipe<RecipeInput>> getSerializer() {
        return SERIALIZER;
    }

    @Override
    public @NotNull RecipeType<? extends Recipe<RecipeInput>> getType() {
        return TYPE;
    }

    @Override
    public @NotNull PlacementInfo placementInfo() {
        return PlacementInfo.NOT_PLACEABLE;
    }

    @Override
    public @NotNull RecipeBookCategory recipeBookCategory() {
        return RecipeBookCategories.CRAFTING_MISC;
    }

    /**
     * isSpecial keeps the recipe out of automatic recipe book handling.
     */
    @Override public boolean isSpecial() {return true;}
    @Override public boolean showNotification() {return false;}
    public @NonNull String group() {return "";}
}
