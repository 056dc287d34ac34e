// Stand-in: Minecraft
package net.minecraft.data.recipes;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.world.item.crafting.*;

public abstract class RecipeProvider {
	protected RecipeOutput output;
	protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) { this.output = output; }
	protected abstract void buildRecipes();
	public abstract static class Runner implements DataProvider {
		private PackOutput packOutput;
		private CompletableFuture<HolderLookup.Provider> registries;
		protected Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
			this.packOutput = packOutput;
			this.registries = registries;
		}
		protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);
		public void run() {
			// Drops each recipe's advancement, which Minecraft's runner also writes out.
			createRecipeProvider(registries.join(), (key, recipe, advancement) ->
					packOutput.writeJson("data", "recipe", key.identifier(), Recipe.CODEC.encode(recipe))).buildRecipes();
		}
	}
}
