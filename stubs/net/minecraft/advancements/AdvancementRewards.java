// Stand-in: Minecraft
package net.minecraft.advancements;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

// Nothing here awards advancements, so their rewards and requirements are not kept
public class AdvancementRewards {
	public record Builder(ResourceKey<Recipe<?>> recipe) {
		public static Builder recipe(ResourceKey<Recipe<?>> recipe) { return new Builder(recipe); }
	}
}
