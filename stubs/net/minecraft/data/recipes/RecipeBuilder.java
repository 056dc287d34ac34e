// Stand-in: Minecraft
package net.minecraft.data.recipes;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public interface RecipeBuilder {
	RecipeBuilder unlockedBy(String name, Criterion<?> criterion);
	RecipeBuilder group(String groupName);
	ResourceKey<Recipe<?>> defaultId();
	void save(RecipeOutput recipeOutput, String id);
	void save(RecipeOutput recipeOutput, ResourceKey<Recipe<?>> resourceKey);
	default void save(RecipeOutput recipeOutput) { save(recipeOutput, defaultId()); }
}
