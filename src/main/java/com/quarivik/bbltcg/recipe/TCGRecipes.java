/*
 * Registers the pack-opening recipe serializer and recipe type under the "bbltcg" namespace, both
 * with the id "pack_opening".
 */
package com.quarivik.bbltcg.recipe;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TCGRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "bbltcg");

    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "bbltcg");


    /**
     * The supplier hands over the static instance rather than building a new one, so the
     * registered serializer is the same object that getSerializer returns.
     */
    public static final Supplier<RecipeSerializer<PackOpeningRecipe>> PACK_OPENING_SERIALIZER =
            SERIALIZERS.register("pack_opening", () -> PackOpeningRecipe.SERIALIZER);

    /**
     * In the same way, the registered type is the same object as PackOpeningRecipe.TYPE, which
     * getType returns.
     */
    public static final Supplier<RecipeType<PackOpeningRecipe>> PACK_OPENING_TYPE =
            TYPES.register("pack_opening", () -> PackOpeningRecipe.TYPE);

}
