// Stand-in: NeoForge
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.bus.api.*;

public class OnDatapackSyncEvent extends Event {
	private Set<RecipeType<?>> recipeTypes = new LinkedHashSet<>();
	public void sendRecipes(RecipeType<?>... types) { recipeTypes.addAll(List.of(types)); }
	public Set<RecipeType<?>> getRecipeTypesToSync() { return recipeTypes; }
}
