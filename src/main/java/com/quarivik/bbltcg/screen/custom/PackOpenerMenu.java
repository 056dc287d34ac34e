/*
 * Builds the pack opener's container menu: pack and upgrade slots, a five by three window onto the
 * block entity's output slots, the player inventory and two synced integers. On the client, the
 * block position comes from the opening packet. The integers start blank there until the data
 * slots fill them from the server. Each window slot reads the scroll offset every time it resolves
 * its handler slot, so one change of the offset shifts all fifteen at once.
 */
package com.quarivik.bbltcg.screen.custom;

import com.quarivik.bbltcg.block.entity.PackOpenerBlockEntity;
import com.quarivik.bbltcg.screen.TCGMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;
import net.neoforged.neoforge.transfer.item.ResourceHandlerSlot;
import net.neoforged.neoforge.transfer.transaction.Transaction;

import static com.quarivik.bbltcg.block.entity.PackOpenerBlockEntity.*;

public class PackOpenerMenu extends AbstractContainerMenu {

    public static final int COLUMNS = 5;
    public static final int VISIBLE_ROWS = 3;
    /**
     * Rows past the first visible page, and integer division drops a partial last row. For
     * example, 45 outputs give 45 / 5 - 3 = 6. With fewer than 15 outputs the result is negative,
     * so setScrollOffset always clamps to 0.
     */
    public static final int MAX_SCROLL_OFFSET = (LAST_OUTPUT_SLOT - FIRST_OUTPUT_SLOT + 1) / COLUMNS - VISIBLE_ROWS;
    /**
     * This doubles as the menu index of the first player inventory slot. That holds while
     * FIRST_OUTPUT_SLOT equals 2, the number of menu slots added before the window.
     */
    private static final int INVENTORY_FIRST_SLOT = FIRST_OUTPUT_SLOT + COLUMNS * VISIBLE_ROWS;

    private final PackOpenerBlockEntity blockEntity;
    private final ItemStacksResourceHandler inventory;
    private final ContainerData data;
    private int scrollOffset = 0;

    public PackOpenerMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf extraData) {
        this(containerId, playerInventory, extraData.readBlockPos(), new SimpleContainerData(2));
    }

    public PackOpenerMenu(int containerId, Inventory playerInventory, BlockPos pos, ContainerData data) {
        super(TCGMenuTypes.PACK_OPENER_MENU.get(), containerId);
        // If there is no block entity at pos, this is null and the next line throws.
        this.blockEntity = (PackOpenerBlockEntity) playerInventory.player.level().getBlockEntity(pos);
        this.inventory = blockEntity.getItemHandler();
        this.data = data;

        addSlot(new ResourceHandlerSlot(inventory, PACK_SLOT, 26, 17));
        addSlot(new ResourceHandlerSlot(inventory, UPGRADE_SLOT, 26, 53));
        // The window over the output slots, moved by the scroll offset
        for (int i = 0; i < COLUMNS * VISIBLE_ROWS; i++) {
            final int windowSlot = i;
            addSlot(new ResourceHandlerSlot(inventory, FIRST_OUTPUT_SLOT + i, 62 + i % COLUMNS * 18, 17 + i / COLUMNS * 18) {
                @Override
                public int getContainerSlot() {
                    // For example, offset 2 and window slot 3 resolve to FIRST_OUTPUT_SLOT + 13.
                    return FIRST_OUTPUT_SLOT + scrollOffset * COLUMNS + windowSlot;
                }
            });
        }
        addStandardInventorySlots(playerInventory, 8, 84);
        addDataSlots(data);
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = Math.max(0, Math.min(scrollOffset, MAX_SCROLL_OFFSET));
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public boolean isCrafting() {
        return data.get(0) > 0;
    }

    public int getScaledArrowProgress() {
        // Scales progress to the 24-pixel arrow: 30 of 120 gives 30 * 24 / 120 = 6. A total of
        // zero gives 0 instead of dividing by zero.
        return data.get(1) != 0 ? data.get(0) * 24 / data.get(1) : 0;
    }

    // Shift-click: opener slots empty into the inventory, inventory stacks go to the pack or upgrade slot
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem().copy();
        int count = stack.getCount();

        if (index < INVENTORY_FIRST_SLOT) {
            player.getInventory().add(stack);
        } else {
            try (Transaction tx = Transaction.open(null)) {
                // Fills the pack slot first and offers only the remainder to the upgrade slot.
                // Both inserts are committed together in one transaction.
                stack.shrink(inventory.insert(PACK_SLOT, ItemResource.of(stack), stack.getCount(), tx));
                stack.shrink(inventory.insert(UPGRADE_SLOT, ItemResource.of(stack), stack.getCount(), tx));
                tx.commit();
            }
        }
        if (stack.getCount() == count) {return ItemStack.EMPTY;}

        // For example, with 64 items of which 40 were placed, the slot keeps 24 and a stack of 40
        // is returned.
        ItemStack moved = slot.getItem().copyWithCount(count - stack.getCount());
        slot.set(stack);
        return moved;
    }

    @Override
    public boolean stillValid(Player player) {
        return player.level().getBlockEntity(blockEntity.getBlockPos()) == blockEntity;
    }
}
