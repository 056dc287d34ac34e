// Stand-in: NeoForge
package net.neoforged.neoforge.transfer.item;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
import net.neoforged.neoforge.transfer.transaction.*;

public class ItemStacksResourceHandler {
	private List<ItemStack> stacks;
	public ItemStacksResourceHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
	public int size() { return stacks.size(); }
	public ItemResource getResource(int index) { return ItemResource.of(stacks.get(index)); }
	public int getAmountAsInt(int index) { return stacks.get(index).getCount(); }
	public boolean isValid(int index, ItemResource resource) { return true; }
	protected void onContentsChanged(int index, ItemStack previousContents) { }
	public void serialize(ValueOutput output) { output.store("items", ItemStack.CODEC.listOf(), stacks); }
	public int insert(int index, ItemResource resource, int amount, Transaction transaction) {
		ItemStack current = stacks.get(index);
		if (resource.isEmpty() || !isValid(index, resource) || !current.isEmpty() && !resource.matches(current)) return 0;
		int inserted = Math.max(0, Math.min(amount, resource.getMaxStackSize() - current.getCount()));
		if (inserted > 0) change(index, resource.toStack(current.getCount() + inserted), transaction);
		return inserted;
	}
	public int extract(int index, ItemResource resource, int amount, Transaction transaction) {
		ItemStack current = stacks.get(index);
		int extracted = resource.isEmpty() || !resource.matches(current) ? 0 : Math.min(amount, current.getCount());
		if (extracted > 0) change(index, resource.toStack(current.getCount() - extracted), transaction);
		return extracted;
	}
	public void set(int index, ItemResource resource, int amount) { onContentsChanged(index, stacks.set(index, resource.toStack(amount))); }
	private void change(int index, ItemStack stack, Transaction transaction) {
		ItemStack previous = stacks.set(index, stack);
		transaction.onChange(() -> stacks.set(index, previous), () -> onContentsChanged(index, previous));
	}
	public void deserialize(ValueInput input) {
		input.read("items", ItemStack.CODEC.listOf()).ifPresent(items -> {
			for (int i = 0; i < Math.min(items.size(), stacks.size()); i++) stacks.set(i, items.get(i));
		});
	}
}
