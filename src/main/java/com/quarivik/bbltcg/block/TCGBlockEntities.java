/*
 * Registers the block entity type for the pack opener in the mod's namespace and exposes it as a
 * supplier that is only resolved after registration.
 */
package com.quarivik.bbltcg.block;

import com.quarivik.bbltcg.BBLTCG;
import com.quarivik.bbltcg.block.entity.PackOpenerBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TCGBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, BBLTCG.MOD_ID);

    /**
     * The factory lambda resolves TCGBlocks.PACK_OPENER only when registration runs, so the block
     * must already be registered by then.
     */
    public static final Supplier<BlockEntityType<PackOpenerBlockEntity>> PACK_OPENER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("pack_opener_block_entity", () -> new BlockEntityType<>(
                    PackOpenerBlockEntity::new, TCGBlocks.PACK_OPENER.get()));


}
