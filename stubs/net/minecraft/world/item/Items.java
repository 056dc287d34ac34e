// Stand-in: Minecraft
package net.minecraft.world.item;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
	/**
	 * Each is a plain Item stacking to 64, whereas in Minecraft tools, the trident and elytra
	 * stack to one and many use their own item classes.
	 */
	public static final Item AIR = item(), DIAMOND = item();
	public static final Item STONE = item(), COBBLESTONE = item(), DIRT = item(), GRAVEL = item(), SAND = item(),
			CLAY = item(), ACACIA_LOG = item(), BIRCH_LOG = item(), CHERRY_LOG = item(), OAK_LOG = item(),
			JUNGLE_LOG = item(), DARK_OAK_LOG = item(), MANGROVE_LOG = item(), PALE_OAK_LOG = item(), SPRUCE_LOG = item();
	public static final Item SALMON = item(), COD = item(), INK_SAC = item(), KELP = item(), SEAGRASS = item(),
			PUFFERFISH = item(), SEA_PICKLE = item(), TROPICAL_FISH = item(), PRISMARINE_SHARD = item(),
			PRISMARINE_CRYSTALS = item(), TRIDENT = item();
	public static final Item NETHERRACK = item(), SOUL_SAND = item(), SOUL_SOIL = item(), NETHER_BRICK = item(),
			CRIMSON_FUNGUS = item(), WARPED_FUNGUS = item(), GLOWSTONE = item(), GLOWSTONE_DUST = item(), QUARTZ = item(),
			GOLD_NUGGET = item(), BLAZE_ROD = item(), ANCIENT_DEBRIS = item(), WITHER_SKELETON_SKULL = item();
	public static final Item END_STONE = item(), CHORUS_PLANT = item(), PURPUR_BLOCK = item(), CHORUS_FRUIT = item(),
			ELYTRA = item(), DRAGON_EGG = item(), DRAGON_HEAD = item();
	public static final Item COAL_ORE = item(), COPPER_ORE = item(), IRON_ORE = item(), LAPIS_ORE = item(),
			GOLD_ORE = item(), REDSTONE_ORE = item(), DIAMOND_ORE = item(), EMERALD_ORE = item();
	public static final Item WOODEN_HOE = item(), WHEAT_SEEDS = item(), SUGAR_CANE = item(), CACTUS = item(),
			STONE_HOE = item(), COPPER_HOE = item(), IRON_HOE = item(), CARROT = item(), POTATO = item(),
			BEETROOT_SEEDS = item(), GOLDEN_HOE = item(), MELON_SEEDS = item(), PUMPKIN_SEEDS = item(),
			DIAMOND_HOE = item(), SWEET_BERRIES = item(), NETHERITE_HOE = item();
	static {
		try {
			for (Field field : Items.class.getFields()) {
				BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(field.getName().toLowerCase(Locale.ROOT)), (Item) field.get(null));
			}
		} catch (IllegalAccessException e) { throw new IllegalStateException(e); }
	}
	private static Item item() { return new Item(new Item.Properties()); }
}
