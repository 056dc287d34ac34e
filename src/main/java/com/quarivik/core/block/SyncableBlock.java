/*
 * Base for entity blocks whose block state carries a RUNNING flag driven by neighbouring redstone;
 * a block starts as running, and a state change is written only when the signal actually flips, so
 * subclasses and their block entities can read RUNNING from the state.
 */
package com.quarivik.core.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.redstone.Orientation;

// Redstone control: a signal at the block sets RUNNING false, losing it sets RUNNING true
public abstract class SyncableBlock extends BaseEntityBlock {

    public static final BooleanProperty RUNNING = BooleanProperty.create("running");

    protected SyncableBlock(Properties properties) {
        super(properties);
        // RUNNING must be part of the block's state definition, or this setValue throws.
        registerDefaultState(defaultBlockState().setValue(RUNNING, true));
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, Orientation orientation, boolean movedByPiston) {
        boolean running = !level.hasNeighborSignal(pos);
        // Writing only on a real change avoids a block update on every neighbour change;
        // UPDATE_ALL notifies neighbours and sends the new state to clients.
        if (running != state.getValue(RUNNING)) {
            level.setBlock(pos, state.setValue(RUNNING, running), Block.UPDATE_ALL);
        }
    }
}
