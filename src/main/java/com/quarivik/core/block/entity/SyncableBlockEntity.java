/*
 * Base block entity with two helpers: one pushes its current state to clients, the other drops
 * every slot of an item handler at its position.
 */
package com.quarivik.core.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemUtil;

public abstract class SyncableBlockEntity extends BlockEntity {

    protected SyncableBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    // Sends this block entity's state to the clients through the level
    public void sync() {
        if (level != null && !level.isClientSide()) {
            // Passing the same state as both old and new sends an update without changing the
            // block.
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
        }
    }

    public void dropInventoryContents(ItemStacksResourceHandler handler) {
        for (int slot = 0; slot < handler.size(); slot++) {
            // Makes one drop per slot at this block's position, and needs level to be set.
            Block.popResource(level, worldPosition, ItemUtil.getStack(handler, slot));
        }
    }
}
