// Stand-in: Minecraft
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
	private Inventory container;
	private int slot;
	public int index;
	/**
	 * Drops x and y, which Minecraft's slot keeps.
	 */
	public Slot(Inventory container, int slot, int x, int y) { this.container = container; this.slot = slot; }
	public int getContainerSlot() { return slot; }
	public ItemStack getItem() { return container.getItem(getContainerSlot()); }
	public void set(ItemStack stack) { container.setItem(getContainerSlot(), stack); }
	public boolean mayPlace(ItemStack stack) { return true; }
}
