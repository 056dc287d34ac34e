/*
 * Generates the pack-opening recipes for the card packs. The nested Runner is the data-generation
 * entry point: it creates a TCGRecipeProvider around the registry lookup and recipe output, and
 * buildRecipes then builds each pack's recipe through PackOpeningBuilder and saves it to that
 * output. Each recipe pairs a pack template with a list of weighted cards, each carrying a rarity,
 * a weight and an item, and passes 5 as its last argument. The six packs are basic, ocean, nether,
 * end, ores and farming, each built the same way.
 */
package com.quarivik.bbltcg.data;

import com.quarivik.bbltcg.data.custom.PackOpeningBuilder;
import com.quarivik.bbltcg.item.TCGItems;
import com.quarivik.bbltcg.recipe.WeightedItemStack;
import com.quarivik.bbltcg.util.CardRarity;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.NotNull;

public class TCGRecipeProvider extends RecipeProvider {

    public TCGRecipeProvider(HolderLookup.Provider provider, RecipeOutput output) {
        super(provider, output);
    }

    /**
     * The base Runner calls createRecipeProvider with the resolved registry lookup, so
     * buildRecipes can only run once that lookup is available.
     */
    public static class Runner extends RecipeProvider.Runner {
        public Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> provider) {
            super(packOutput, provider);
        }

        @Override
        protected @NotNull RecipeProvider createRecipeProvider(HolderLookup.@NotNull Provider provider, @NotNull RecipeOutput recipeOutput) {
            return new TCGRecipeProvider(provider, recipeOutput);
        }

        @Override
        public @NotNull String getName() {
            // This name labels the provider in data-generation output.
            return "bbltcg Recipes";
        }
    }

    @Override
    protected void buildRecipes() {
        // Every entry here is COMMON, so only the weights set the cards apart. The weights total
        // 750 (300 for the three 100s, plus 75, 100 and 50, plus nine logs at 25 each), which
        // shows they are relative values that need not add to 100.
        PackOpeningBuilder.packOpeningRecipe(
                new ItemStackTemplate(TCGItems.BASIC_CARD_PACK.get()),
                List.of(
                        card(CardRarity.COMMON, 100, Items.STONE),
                        card(CardRarity.COMMON, 100, Items.COBBLESTONE),
                        card(CardRarity.COMMON, 100, Items.DIRT),
                        card(CardRarity.COMMON, 75, Items.GRAVEL),
                        card(CardRarity.COMMON, 100, Items.SAND),
                        card(CardRarity.COMMON, 50, Items.CLAY),
                        card(CardRarity.COMMON, 25, Items.ACACIA_LOG),
                        card(CardRarity.COMMON, 25, Items.BIRCH_LOG),
                        card(CardRarity.COMMON, 25, Items.CHERRY_LOG),
                        card(CardRarity.COMMON, 25, Items.OAK_LOG),
                        card(CardRarity.COMMON, 25, Items.JUNGLE_LOG),
                        card(CardRarity.COMMON, 25, Items.DARK_OAK_LOG),
                        card(CardRarity.COMMON, 25, Items.MANGROVE_LOG),
                        card(CardRarity.COMMON, 25, Items.PALE_OAK_LOG),
                        card(CardRarity.COMMON, 25, Items.SPRUCE_LOG)
                ),
                5
        ).save(output);

        // Weights total 731, and the single LEGENDARY card (the trident) has weight 1. For
        // example, the three COMMON entries at 100 together make up 300 of that total.
        PackOpeningBuilder.packOpeningRecipe(
                new ItemStackTemplate(TCGItems.OCEAN_EXPANSION_PACK.get()),
                List.of(
                        card(CardRarity.COMMON, 100, Items.SAND),
                        card(CardRarity.COMMON, 100, Items.GRAVEL),
                        card(CardRarity.COMMON, 100, Items.DIRT),
                        card(CardRarity.COMMON, 80, Items.SALMON),
                        card(CardRarity.COMMON, 80, Items.COD),
                        card(CardRarity.COMMON, 80, Items.INK_SAC),
                        card(CardRarity.UNCOMMON, 50, Items.KELP),
                        card(CardRarity.UNCOMMON, 50, Items.SEAGRASS),
                        card(CardRarity.RARE, 25, Items.PUFFERFISH),
                        card(CardRarity.RARE, 25, Items.SEA_PICKLE),
                        card(CardRarity.RARE, 20, Items.TROPICAL_FISH),
                        card(CardRarity.EPIC, 10, Items.PRISMARINE_SHARD),
                        card(CardRarity.EPIC, 10, Items.PRISMARINE_CRYSTALS),
                        card(CardRarity.LEGENDARY, 1, Items.TRIDENT)
                ),
                5
        ).save(output);

        // Weights total 532. Rarity and weight are set independently: the ancient debris and the
        // wither skeleton skull are EPIC with weight 1, and this pack has no LEGENDARY entry.
        PackOpeningBuilder.packOpeningRecipe(
                new ItemStackTemplate(TCGItems.NETHER_EXPANSION_PACK.get()),
                List.of(
                        card(CardRarity.COMMON, 100, Items.NETHERRACK),
                        card(CardRarity.COMMON, 90, Items.SOUL_SAND),
                        card(CardRarity.COMMON, 80, Items.SOUL_SOIL),
                        card(CardRarity.COMMON, 80, Items.NETHER_BRICK),
                        card(CardRarity.UNCOMMON, 50, Items.CRIMSON_FUNGUS),
                        card(CardRarity.UNCOMMON, 50, Items.WARPED_FUNGUS),
                        card(CardRarity.RARE, 25, Items.GLOWSTONE),
                        card(CardRarity.RARE, 25, Items.GLOWSTONE_DUST),
                        card(CardRarity.EPIC, 10, Items.QUARTZ),
                        card(CardRarity.EPIC, 10, Items.GOLD_NUGGET),
                        card(CardRarity.EPIC, 10, Items.BLAZE_ROD),
                        card(CardRarity.EPIC, 1, Items.ANCIENT_DEBRIS),
                        card(CardRarity.EPIC, 1, Items.WITHER_SKELETON_SKULL)
                ),
                5
        ).save(output);

        // The smallest list, with seven entries and weights totaling 237, and with two LEGENDARY
        // cards at weight 1 each.
        PackOpeningBuilder.packOpeningRecipe(
                new ItemStackTemplate(TCGItems.END_EXPANSION_PACK.get()),
                List.of(
                        card(CardRarity.COMMON, 100, Items.END_STONE),
                        card(CardRarity.UNCOMMON, 50, Items.CHORUS_PLANT),
                        card(CardRarity.UNCOMMON, 50, Items.PURPUR_BLOCK),
                        card(CardRarity.RARE, 25, Items.CHORUS_FRUIT),
                        card(CardRarity.EPIC, 10, Items.ELYTRA),
                        card(CardRarity.LEGENDARY, 1, Items.DRAGON_EGG),
                        card(CardRarity.LEGENDARY, 1, Items.DRAGON_HEAD)
                ),
                5
        ).save(output);
        // Weights total 311: 100 for coal, 150 for the three UNCOMMON ores, 50 for the two RARE
        // ores, 10 for diamond and 1 for emerald.
        PackOpeningBuilder.packOpeningRecipe(
                new ItemStackTemplate(TCGItems.ORES_EXPANSION_PACK.get()),
                List.of(
                        card(CardRarity.COMMON, 100, Items.COAL_ORE),
                        card(CardRarity.UNCOMMON, 50, Items.COPPER_ORE),
                        card(CardRarity.UNCOMMON, 50, Items.IRON_ORE),
                        card(CardRarity.UNCOMMON, 50, Items.LAPIS_ORE),
                        card(CardRarity.RARE, 25, Items.GOLD_ORE),
                        card(CardRarity.RARE, 25, Items.REDSTONE_ORE),
                        card(CardRarity.EPIC, 10, Items.DIAMOND_ORE),
                        card(CardRarity.LEGENDARY, 1, Items.EMERALD_ORE)
                ),
                5
        ).save(output);

        // The largest list, with sixteen entries and weights totaling 796. The four COMMON entries
        // alone make up 400, about half of that total.
        PackOpeningBuilder.packOpeningRecipe(
                new ItemStackTemplate(TCGItems.FARMING_EXPANSION_PACK.get()),
                List.of(
                        card(CardRarity.COMMON, 100, Items.WOODEN_HOE),
                        card(CardRarity.COMMON, 100, Items.WHEAT_SEEDS),
                        card(CardRarity.COMMON, 100, Items.SUGAR_CANE),
                        card(CardRarity.COMMON, 100, Items.CACTUS),
                        card(CardRarity.UNCOMMON, 50, Items.STONE_HOE),
                        card(CardRarity.UNCOMMON, 50, Items.COPPER_HOE),
                        card(CardRarity.UNCOMMON, 50, Items.IRON_HOE),
                        card(CardRarity.UNCOMMON, 50, Items.CARROT),
                        card(CardRarity.UNCOMMON, 50, Items.POTATO),
                        card(CardRarity.UNCOMMON, 50, Items.BEETROOT_SEEDS),
                        card(CardRarity.RARE, 25, Items.GOLDEN_HOE),
                        card(CardRarity.RARE, 25, Items.MELON_SEEDS),
                        card(CardRarity.RARE, 25, Items.PUMPKIN_SEEDS),
                        card(CardRarity.EPIC, 10, Items.DIAMOND_HOE),
                        card(CardRarity.EPIC, 10, Items.SWEET_BERRIES),
                        card(CardRarity.LEGENDARY, 1, Items.NETHERITE_HOE)
                ),
                5
        ).save(output);
    }

    /**
     * The helper takes its arguments as rarity, weight, item, whereas WeightedItemStack receives
     * template, weight, rarity. Each call builds a fresh ItemStackTemplate from the item's Item
     * form, so the recipe lists above can pass any ItemLike.
     */
    private WeightedItemStack card(CardRarity rarity, int weight, ItemLike item) {
        return new WeightedItemStack(new ItemStackTemplate(item.asItem()), weight, rarity);
    }
}
