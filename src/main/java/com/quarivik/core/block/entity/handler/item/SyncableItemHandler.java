/*
 * Item stack handler owned by a SyncableBlockEntity. Every content change marks the owner as
 * changed and syncs it to clients. Slot validity comes from two predicates that the owner
 * supplies.
 */
package com.quarivik.core.block.entity.handler.item;

import com.quarivik.core.block.entity.SyncableBlockEntity;

import java.util.function.BiPredicate;
import java.util.function.IntPredicate;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;

// Inserts from outside pass the validity test and never reach an output slot; runInternal lets the owner fill those
public class SyncableItemHandler extends ItemStacksResourceHandler {

    private final SyncableBlockEntity blockEntity;
    /**
     * Receives the slot and a one-item stack made from the offered resource.
     */
    private final BiPredicate<Integer, ItemStack> isValid;
    private final IntPredicate isOutput;
    private boolean internal;

    public SyncableItemHandler(SyncableBlockEntity blockEntity, int size, BiPredicate<Integer, ItemStack> isValid, IntPredicate isOutput) {
        super(size);
        this.blockEntity = blockEntity;
        this.isValid = isValid;
        this.isOutput = isOutput;
    }

    @Override
    public boolean isValid(int slot, ItemResource resource) {
        // Output slots are checked first, so isValid is never asked about them. While internal is
        // set, every slot accepts every resource.
        return internal || (!isOutput.test(slot) && isValid.test(slot, resource.toStack(1)));
    }

    public void runInternal(Runnable action) {
        internal = true;
        try {
            action.run();
        } finally {
            // Cleared in finally so that an action which throws cannot leave the checks switched
            // off.
            internal = false;
        }
    }

    @Override
    protected void onContentsChanged(int slot, ItemStack previousContents) {
        blockEntity.setChanged();
        blockEntity.sync();
    }
}
