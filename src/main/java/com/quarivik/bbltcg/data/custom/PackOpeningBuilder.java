/*
 * Builds a data-generated recipe that turns one card pack item into a set of rolled cards, and
 * writes it together with a recipe-unlock advancement. The constructor or packOpeningRecipe fixes
 * the pack, card pool and card count, and unlockedBy adds criteria to an insertion-ordered map.
 * save then builds the advancement from those criteria and hands the recipe and the advancement to
 * the RecipeOutput in one call. Criteria must be added before save, because save reads the map
 * only once.
 */
package com.quarivik.bbltcg.data.custom;

import com.quarivik.bbltcg.BBLTCG;
import com.quarivik.bbltcg.recipe.PackOpeningRecipe;
import com.quarivik.bbltcg.recipe.WeightedItemStack;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.criterion.RecipeUnlockedTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Recipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PackOpeningBuilder implements RecipeBuilder {

    protected String group;
    protected ItemStackTemplate cardPack;
    protected List<WeightedItemStack> cards;
    protected int amountOfCards;
    /**
     * LinkedHashMap keeps criteria in the order unlockedBy added them; adding a name a second time
     * replaces the earlier criterion.
     */
    protected final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();


    public PackOpeningBuilder(ItemStackTemplate cardPack, List<WeightedItemStack> cards, int amountOfCards) {
        this.cardPack = cardPack;
        this.cards = cards;
        this.amountOfCards = amountOfCards;
    }

    public static PackOpeningBuilder packOpeningRecipe(ItemStackTemplate cardPack, List<WeightedItemStack> cards, int amountOfCards) {
        return new PackOpeningBuilder(cardPack, cards, amountOfCards);
    }

    @Override
    public @NotNull RecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        this.criteria.put(name, criterion);
        return this;
    }

    @Override
    public @NotNull RecipeBuilder group(@Nullable String groupName) {
        this.group = groupName;
        return this;
    }

    /**
     * Derives the id from the pack item's registry path under packs/, passed through
     * BBLTCG.identifier, so an item with path basic_card_pack yields packs/basic_card_pack;
     * requireNonNull fails at once if the item has no registry key.
     */
    public ResourceKey<Recipe<?>> defaultId() {
        return ResourceKey.create(Registries.RECIPE, BBLTCG.identifier("packs/" + Objects.requireNonNull(BuiltInRegistries.ITEM.getKey(this.cardPack.item().value()))
                .getPath()));
    }

    @Override
    public void save(@NotNull RecipeOutput recipeOutput, @NotNull String id) {
        // Prefixes the given id with packs/, so callers pass a bare name; passing packs/x here
        // would give packs/packs/x.
        this.save(recipeOutput, ResourceKey.create(Registries.RECIPE, BBLTCG.identifier("packs/" + id)));
    }

    @Override
    public void save(@NotNull RecipeOutput recipeOutput, @NotNull ResourceKey<Recipe<?>> resourceKey) {
        // With OR, either the built-in has_the_recipe check or any criterion added through
        // unlockedBy grants the recipe reward.
        Advancement.Builder builder = Advancement.Builder.advancement()
                .addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(resourceKey))
                .rewards(AdvancementRewards.Builder.recipe(resourceKey))
                .requirements(AdvancementRequirements.Strategy.OR);
        criteria.forEach(builder::addCriterion);

        PackOpeningRecipe packOpeningRecipe = new PackOpeningRecipe(
                cardPack, cards, amountOfCards
        );

        // The advancement id is the recipe id with recipes/packs/ in front, so
        // packs/basic_card_pack becomes recipes/packs/packs/basic_card_pack.
        recipeOutput.accept(
                resourceKey,
                packOpeningRecipe,
                builder.build(resourceKey.identifier().withPrefix("recipes/packs/")));
    }
}
