// Stand-in: NeoForge
package net.neoforged.neoforge.transfer.item;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class ResourceHandlerSlot extends Slot {
	private ItemStacksResourceHandler handler;
	public ResourceHandlerSlot(ItemStacksResourceHandler handler, int index, int x, int y) {
		super(null, index, x, y);
		this.handler = handler;
	}
	public ItemStack getItem() { return ItemUtil.getStack(handler, getContainerSlot()); }
	public void set(ItemStack stack) { handler.set(getContainerSlot(), ItemResource.of(stack), stack.getCount()); }
	public boolean mayPlace(ItemStack stack) { return handler.isValid(getContainerSlot(), ItemResource.of(stack)); }
}
