/*
 * Holds the client's pack-opening recipes keyed by recipe id and replaced as a whole on each sync;
 * the getter returns a view of the map current at call time, which a later sync does not update.
 */
package com.quarivik.bbltcg.event.client;

import com.quarivik.bbltcg.recipe.PackOpeningRecipe;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class ClientRecipeCache {

    public static Map<Identifier, PackOpeningRecipe> cachedPackOpeningRecipes = new HashMap<>();

    public static void setCachedPackOpeningRecipes(Map<Identifier, PackOpeningRecipe> recipes) {
        cachedPackOpeningRecipes = recipes;
    }

    public static Collection<PackOpeningRecipe> getCachedPackOpeningRecipes() {
        return cachedPackOpeningRecipes.values();
    }
}
