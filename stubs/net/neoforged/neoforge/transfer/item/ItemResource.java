// Stand-in: NeoForge
package net.neoforged.neoforge.transfer.item;
import net.minecraft.world.item.*;

public record ItemResource(ItemStack prototype) {
	public static final ItemResource EMPTY = new ItemResource(ItemStack.EMPTY);
	public static ItemResource of(ItemStack stack) { return stack.isEmpty() ? EMPTY : new ItemResource(stack.copyWithCount(1)); }
	public boolean isEmpty() { return prototype.isEmpty(); }
	public boolean matches(ItemStack stack) { return ItemStack.isSameItemSameComponents(prototype, stack); }
	public int getMaxStackSize() { return prototype.getMaxStackSize(); }
	public ItemStack toStack(int count) { return count <= 0 ? ItemStack.EMPTY : prototype.copyWithCount(count); }
}
