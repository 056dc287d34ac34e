/*
 * Item type for trading cards that adds no behavior beyond the base Item.
 */
package com.quarivik.bbltcg.item.custom;

import net.minecraft.world.item.Item;

public class TradingCard extends Item {
    public TradingCard(Properties properties) {
        super(properties);
    }
}
