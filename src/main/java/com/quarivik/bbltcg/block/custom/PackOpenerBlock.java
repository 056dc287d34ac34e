/*
 * Pack opener block. On the server, a right-click with an empty hand opens the pack opener menu
 * backed by the block entity at that position. The block creates a PackOpenerBlockEntity for
 * itself and supplies a ticker that calls that entity's tick method every game tick.
 */
package com.quarivik.bbltcg.block.custom;

import com.quarivik.bbltcg.block.TCGBlockEntities;
import com.quarivik.bbltcg.block.entity.PackOpenerBlockEntity;
import com.quarivik.core.block.SyncableBlock;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jspecify.annotations.NonNull;

public class PackOpenerBlock extends SyncableBlock {

    /**
     * Built from the properties-only constructor, so the codec carries no extra state beyond block
     * properties.
     */
    public static final MapCodec<PackOpenerBlock> CODEC = simpleCodec(PackOpenerBlock::new);
    @Override
    public @NonNull MapCodec<PackOpenerBlock> codec() {
        return CODEC;
    }


    public PackOpenerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }


    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult hitResult) {
        // Menus are opened only on the server; the client side just returns SUCCESS so the
        // interaction still counts as handled.
        if (!level.isClientSide()) {

            BlockEntity blockEntity = level.getBlockEntity(pos);
            // Any other block entity, or none, at this position is treated as a broken state and
            // throws rather than opening nothing.
            if(!(blockEntity instanceof PackOpenerBlockEntity packOpenerBlockEntity)) {
                throw new IllegalStateException("Our Container provider is missing!");
            }
            // Passing pos to openMenu sends the block position along with the menu-opening packet,
            // and the block entity's display name becomes the screen title.
            player.openMenu(new SimpleMenuProvider(packOpenerBlockEntity, packOpenerBlockEntity.getDisplayName()), pos);

        }
        return InteractionResult.SUCCESS;
    }


    @Override
    public @Nullable BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState blockState) {
        return new PackOpenerBlockEntity(pos, blockState);
    }

    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> getTicker(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        // The ticker is built for the pack opener block entity type and runs on both sides; tick
        // itself returns at once on the client.
        return createTickerHelper(type, TCGBlockEntities.PACK_OPENER_BLOCK_ENTITY.get(),
                (level1, pos, state1, blockEntity) -> blockEntity.tick());
    }

}
