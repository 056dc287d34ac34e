/*
 * Declares the mod's items through one deferred register in the bbltcg namespace: a trading card,
 * which pack opening fills with rolled content, and six card packs, all plain items with default
 * properties.
 */
package com.quarivik.bbltcg.item;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TCGItems {

    /**
     * Entries exist only after this register runs its registration; calling get() on them before
     * that throws.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("bbltcg");

    //Cards
    public static final DeferredItem<Item> TRADING_CARD = ITEMS.registerSimpleItem("trading_card");

    //Packs
    public static final DeferredItem<Item> BASIC_CARD_PACK = ITEMS.registerSimpleItem("basic_card_pack");
    public static final DeferredItem<Item> OCEAN_EXPANSION_PACK = ITEMS.registerSimpleItem("ocean_expansion_pack");
    public static final DeferredItem<Item> NETHER_EXPANSION_PACK = ITEMS.registerSimpleItem("nether_expansion_pack");
    public static final DeferredItem<Item> END_EXPANSION_PACK = ITEMS.registerSimpleItem("end_expansion_pack");
    public static final DeferredItem<Item> ORES_EXPANSION_PACK = ITEMS.registerSimpleItem("ores_expansion_pack");
    public static final DeferredItem<Item> FARMING_EXPANSION_PACK = ITEMS.registerSimpleItem("farming_expansion_pack");

}
