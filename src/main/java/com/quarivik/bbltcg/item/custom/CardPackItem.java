/*
 * Opens a card pack on use: the server matches the held stack against pack-opening recipes, rolls
 * the matching recipe's card contents, gives one trading card per entry, then consumes one pack.
 */
package com.quarivik.bbltcg.item.custom;

import com.quarivik.bbltcg.item.TCGItems;
import com.quarivik.bbltcg.item.component.CardContent;
import com.quarivik.bbltcg.item.component.TCGDataComponent;
import com.quarivik.bbltcg.recipe.PackOpeningRecipe;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

public class CardPackItem extends Item {

    public CardPackItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack packStack = player.getItemInHand(hand);
        // Rolling and inventory changes happen only on the server.
        if (!level.isClientSide()) {
            SingleRecipeInput input = new SingleRecipeInput(packStack);
            // With no matching recipe the optional is empty, so nothing is given and the pack
            // stays.
            level.getServer().getRecipeManager()
                    .getRecipeFor(PackOpeningRecipe.TYPE, input, level)
                    .ifPresent(recipeHolder -> {
                        PackOpeningRecipe recipe = recipeHolder.value();
                        List<CardContent> contents = recipe.roll(level.getRandom());

                        for (CardContent entry : contents) {
                            // Each rolled entry becomes its own card stack, so five entries yield
                            // five cards.
                            ItemStack card = new ItemStack(TCGItems.TRADING_CARD.get());
                            card.set(TCGDataComponent.ITEM_STACK.get(), entry);

                            player.getInventory().add(card);
                        }

                        // Runs after all cards are added and removes only one, so three held packs
                        // become two.
                        packStack.shrink(1);
                    });
        }
        // Returned on both sides, even when no recipe matched.
        return InteractionResult.SUCCESS;
    }
}
