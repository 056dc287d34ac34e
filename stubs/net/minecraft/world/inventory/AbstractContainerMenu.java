// Stand-in: Minecraft
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private List<ContainerData> dataSlots = new ArrayList<>();
	private MenuType<?> menuType;
	private AbstractContainerMenu remote;
	public final int containerId;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
	public MenuType<?> getType() { return menuType; }
	protected Slot addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); return slot; }
	protected void addStandardInventorySlots(Inventory container, int left, int top) {
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) addSlot(new Slot(container, column + row * 9 + 9, left + column * 18, top + row * 18));
		}
		for (int column = 0; column < 9; column++) addSlot(new Slot(container, column, left + column * 18, top + 58));
	}
	protected void addDataSlots(ContainerData data) { dataSlots.add(data); }
	public Slot getSlot(int index) { return slots.get(index); }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	public void setRemote(AbstractContainerMenu remote) { this.remote = remote; }
	/**
	 * Copies only data slot values straight into the linked menu; Minecraft also syncs item slots
	 * and sends changes through the player's synchronizer.
	 */
	public void broadcastChanges() {
		if (remote == null) return;
		for (int d = 0; d < dataSlots.size(); d++) {
			for (int i = 0; i < dataSlots.get(d).getCount(); i++) remote.dataSlots.get(d).set(i, dataSlots.get(d).get(i));
		}
	}
}
