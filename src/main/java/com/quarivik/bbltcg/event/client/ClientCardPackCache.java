/*
 * Holds the client's list of card pack stacks, replaced as a whole by each recipe sync and read by
 * the right-click check.
 */
package com.quarivik.bbltcg.event.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ClientCardPackCache {

    public static List<ItemStack> cardPackItems = new ArrayList<>();

    public static void setCardPackItems(List<ItemStack> items) {
        cardPackItems = items;
    }

    public static List<ItemStack> getCardPackItems() {
        return cardPackItems;
    }
}
