// Stand-in: Minecraft
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
	public Item(Properties properties) { }
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public String getDescriptionId() {
		Identifier id = BuiltInRegistries.ITEM.getKey(this);
		return "item." + id.getNamespace() + "." + id.getPath();
	}
	/**
	 * Fixed at 64, whereas Minecraft reads it from the item's components.
	 */
	public int getMaxStackSize() { return 64; }
	public Item asItem() { return this; }
	public static class Properties { }
}
