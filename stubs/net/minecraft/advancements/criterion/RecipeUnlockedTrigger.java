// Stand-in: Minecraft
package net.minecraft.advancements.criterion;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public class RecipeUnlockedTrigger {
	/**
	 * Holds the bare key, where Minecraft wraps a trigger instance.
	 */
	public static Criterion<ResourceKey<Recipe<?>>> unlocked(ResourceKey<Recipe<?>> recipe) { return new Criterion<>(recipe); }
}
