// Stand-in: NeoForge
package net.neoforged.neoforge.transfer.item;
import net.minecraft.world.item.*;

public final class ItemUtil {
	public static ItemStack getStack(ItemStacksResourceHandler handler, int index) {
		return handler.getResource(index).toStack(handler.getAmountAsInt(index));
	}
}
