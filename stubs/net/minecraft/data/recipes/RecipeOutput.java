// Stand-in: Minecraft
package net.minecraft.data.recipes;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public interface RecipeOutput {
	void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, Advancement advancement);
}
