// Stand-in: NeoForge
package net.neoforged.neoforge.client.event;
import net.minecraft.world.item.crafting.*;
import net.neoforged.bus.api.*;

public class RecipesReceivedEvent extends Event {
	private RecipeMap recipeMap;
	public RecipesReceivedEvent(RecipeMap recipeMap) { this.recipeMap = recipeMap; }
	public RecipeMap getRecipeMap() { return recipeMap; }
}
