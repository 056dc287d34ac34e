// Stand-in: Minecraft
package net.minecraft.world.item.crafting;
import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface Recipe<T extends RecipeInput> {
	Codec<Recipe<?>> CODEC = BuiltInRegistries.RECIPE_SERIALIZER.byNameCodec().dispatch("type", Recipe::getSerializer, RecipeSerializer::codec);
	boolean matches(T input, Level level);
	ItemStack assemble(T input);
	RecipeSerializer<? extends Recipe<T>> getSerializer();
	RecipeType<? extends Recipe<T>> getType();
	PlacementInfo placementInfo();
	RecipeBookCategory recipeBookCategory();
	default boolean isSpecial() { return false; }
	default boolean showNotification() { return true; }
}
