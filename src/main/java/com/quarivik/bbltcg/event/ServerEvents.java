/*
 * Handles pack opening and keeps the client's view of pack recipes up to date. On right-click, the
 * server matches the held item against pack-opening recipes, adds one trading card per rolled
 * entry to the player's inventory and uses up one pack. On datapack sync, the server sends every
 * pack-opening recipe to clients. When the client receives them, it rebuilds both client caches,
 * which the right-click handler reads on the client side.
 */
package com.quarivik.bbltcg.event;

import com.quarivik.bbltcg.event.client.ClientCardPackCache;
import com.quarivik.bbltcg.event.client.ClientRecipeCache;
import com.quarivik.bbltcg.item.TCGItems;
import com.quarivik.bbltcg.item.component.CardContent;
import com.quarivik.bbltcg.item.component.TCGDataComponent;
import com.quarivik.bbltcg.recipe.PackOpeningRecipe;
import com.quarivik.bbltcg.recipe.TCGRecipes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeMap;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RecipesReceivedEvent;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "bbltcg")
public class ServerEvents {

    @SubscribeEvent
    public static void onPackOpening(PlayerInteractEvent.RightClickItem event) {

        Player player = event.getEntity();
        Level level = event.getLevel();
        ItemStack packStack = player.getItemInHand(event.getHand());

        // Check if this item is a known card pack
        boolean isCardPack = ClientCardPackCache.getCardPackItems().stream()
                .anyMatch(stack -> ItemStack.isSameItemSameComponents(stack, packStack));

        // On the client, clicks on items missing from the cache stop here; a client-side click on
        // a pack also does nothing further, because the roll below runs only on the server.
        if (!isCardPack && level.isClientSide()) {
            return; // only run for actual packs
        }

        if (!level.isClientSide()) {
            SingleRecipeInput input = new SingleRecipeInput(packStack);
            // The held stack is the single recipe input, and an item with no matching recipe does
            // nothing.
            level.getServer().getRecipeManager().getRecipeFor(PackOpeningRecipe.TYPE, input, level).ifPresent(recipeHolder -> {
                List<CardContent> rolled = recipeHolder.value().roll(level.getRandom());

                // Each rolled entry becomes its own trading card, and the pack shrinks by one only
                // after this loop, and only when a recipe matched.
                for (CardContent content : rolled) {
                    ItemStack card = new ItemStack(TCGItems.TRADING_CARD.get());
                    // The rolled content is stored on the card in this data component, which the
                    // client tooltip handler reads back.
                    card.set(TCGDataComponent.ITEM_STACK.get(), content);
                    player.getInventory().add(card);
                }

                // Remove opened pack
                packStack.shrink(1);
            });
        }
    }

    @SubscribeEvent
    public static void onDataPackSync(OnDatapackSyncEvent event) {
        // Sends recipes of the pack-opening type to clients so they appear in the client's
        // RecipeMap.
        event.sendRecipes(TCGRecipes.PACK_OPENING_TYPE.get());
    }

    @SubscribeEvent
    public static void onRecipeReceived(RecipesReceivedEvent event) {

        RecipeMap recipeMap = event.getRecipeMap();
        Collection<RecipeHolder<PackOpeningRecipe>> packOpeningRecipes = recipeMap.byType(PackOpeningRecipe.TYPE);

        // New collections are built on every sync, so both caches are replaced as a whole rather
        // than merged, and recipes removed from the datapack disappear.
        Map<Identifier, PackOpeningRecipe> packOpeningRecipeMap = new HashMap<>();
        List<ItemStack> cardPackItems = new ArrayList<>();

        for (RecipeHolder<PackOpeningRecipe> recipeHolder : packOpeningRecipes) {
            packOpeningRecipeMap.put(recipeHolder.id().identifier(), recipeHolder.value());
            // create() turns the recipe's pack template into a stack, which the right-click check
            // compares by item and components.
            cardPackItems.add(recipeHolder.value().cardPack().create());
        }

        ClientRecipeCache.setCachedPackOpeningRecipes(packOpeningRecipeMap);
        ClientCardPackCache.setCardPackItems(cardPackItems);

    }
}
