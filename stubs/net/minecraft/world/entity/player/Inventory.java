// Stand-in: Minecraft
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
	public final Player player;
	private List<ItemStack> items = new ArrayList<>(Collections.nCopies(41, ItemStack.EMPTY));
	public Inventory(Player player) { this.player = player; }
	public ItemStack getItem(int slot) { return items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
	public boolean add(ItemStack stack) {
		// Fills in slot order; Minecraft tops up matching stacks before using an empty slot.
		for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
			ItemStack slot = items.get(i);
			if (slot.isEmpty()) {
				items.set(i, stack.copy());
				stack.setCount(0);
			} else if (ItemStack.isSameItemSameComponents(slot, stack)) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.setCount(slot.getCount() + moved);
				stack.shrink(moved);
			}
		}
		return stack.isEmpty();
	}
}
