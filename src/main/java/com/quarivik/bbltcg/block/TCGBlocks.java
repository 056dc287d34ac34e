/*
 * Registers the pack opener block under the mod's id on a deferred block register, plus a plain
 * block item for it on the item register from TCGItems; both holders resolve only after their
 * registers have run.
 */
package com.quarivik.bbltcg.block;

import com.quarivik.bbltcg.BBLTCG;
import com.quarivik.bbltcg.block.custom.PackOpenerBlock;
import com.quarivik.bbltcg.item.TCGItems;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TCGBlocks {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(BBLTCG.MOD_ID);

    public static final DeferredHolder<Block, PackOpenerBlock> PACK_OPENER =
            BLOCKS.registerBlock("pack_opener", PackOpenerBlock::new);

    /**
     * The item is built from the PACK_OPENER holder, so the block item and the block share one
     * registered block.
     */
    public static final DeferredItem<BlockItem> PACK_OPENER_ITEM = TCGItems.ITEMS.registerSimpleBlockItem(PACK_OPENER);
}
