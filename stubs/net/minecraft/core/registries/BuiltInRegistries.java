// Stand-in: Minecraft
package net.minecraft.core.registries;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>("block");
	public static final Registry<Item> ITEM = new Registry<>("item");
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>("data_component_type");
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>("block_entity_type");
	public static final Registry<MenuType<?>> MENU = new Registry<>("menu");
	public static final Registry<RecipeType<?>> RECIPE_TYPE = new Registry<>("recipe_type");
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>("recipe_serializer");
	/**
	 * Only these seven registries exist here, unlike Minecraft's many.
	 */
	public static final List<Registry<?>> REGISTRIES = List.of(BLOCK, ITEM, DATA_COMPONENT_TYPE, BLOCK_ENTITY_TYPE, MENU, RECIPE_TYPE, RECIPE_SERIALIZER);
}
