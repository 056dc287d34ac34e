// Stand-in: Minecraft
package net.minecraft.world.item.crafting;
public class RecipeBookCategories {
	public static final RecipeBookCategory CRAFTING_MISC = new RecipeBookCategory();
}
