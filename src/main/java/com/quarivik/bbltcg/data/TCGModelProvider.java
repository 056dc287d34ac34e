/*
 * Generates item model assets for the "bbltcg" namespace. registerModels gives the basic card pack
 * a flat item model and builds the trading card's composite model. For each rarity it writes a
 * flat model whose path carries that rarity's serialized name as a suffix. It then registers one
 * CardItemModelUnbaked that uses those ids both as base models and as plain frame models. No
 * blocks or items are reported as known, since both streams are empty.
 */
package com.quarivik.bbltcg.data;

import com.quarivik.bbltcg.client.renderer.CardItemModelUnbaked;
import com.quarivik.bbltcg.item.TCGItems;
import com.quarivik.bbltcg.util.CardRarity;

import java.util.EnumMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.core.Holder;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class TCGModelProvider extends ModelProvider {
    public TCGModelProvider(PackOutput output) {
        super(output, "bbltcg");
    }

    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        itemModels.generateFlatItem(TCGItems.BASIC_CARD_PACK.get(), ModelTemplates.FLAT_ITEM);
        generateTradingCardModel(itemModels, TCGItems.TRADING_CARD.get());
    }

    /**
     * Generates one flat-item model per card rarity and registers a
     * {@link CardItemModelUnbaked} that composes all frame layers.
     */
    private void generateTradingCardModel(ItemModelGenerators itemModels, Item tradingCard) {
        Map<CardRarity, Identifier> base = new EnumMap<>(CardRarity.class);
        Map<CardRarity, ItemModel.Unbaked> frames = new EnumMap<>(CardRarity.class);

        // Looping over CardRarity.values() gives every rarity an entry in both maps, so with
        // generated data the COMMON fallbacks in CardItemModel are never needed.
        for (CardRarity rarity : CardRarity.values()) {
            // createFlatItemModel appends the given suffix to the item's model path.
            Identifier modelId = itemModels.createFlatItemModel(tradingCard, "_" + rarity.getSerializedName(), ModelTemplates.FLAT_ITEM);
            base.put(rarity, modelId);
            frames.put(rarity, ItemModelUtils.plainModel(modelId));
        }

        // The same id feeds both maps: as a base it supplies texture slots for render properties,
        // and wrapped by plainModel it becomes the frame layer that is baked.
        itemModels.itemModelOutput.accept(tradingCard, new CardItemModelUnbaked(base, frames));
    }

    @Override
    protected Stream<? extends Holder<Block>> getKnownBlocks() {
        return Stream.empty();
    }

    @Override
    protected Stream<? extends Holder<Item>> getKnownItems() {
        return Stream.of();
    }
}
