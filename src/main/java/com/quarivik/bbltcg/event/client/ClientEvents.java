/*
 * Client-only handlers that add card name and rarity lines to tooltips, register the card item
 * model codec and the pack opener screen, and create the model and recipe providers during client
 * data generation.
 */
package com.quarivik.bbltcg.event.client;

import com.quarivik.bbltcg.BBLTCG;
import com.quarivik.bbltcg.client.renderer.CardItemModelUnbaked;
import com.quarivik.bbltcg.data.TCGModelProvider;
import com.quarivik.bbltcg.data.TCGRecipeProvider;
import com.quarivik.bbltcg.item.component.CardContent;
import com.quarivik.bbltcg.item.component.TCGDataComponent;
import com.quarivik.bbltcg.screen.TCGMenuTypes;
import com.quarivik.bbltcg.screen.custom.PackOpenerScreen;
import com.quarivik.bbltcg.util.CardRarity;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterItemModelsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = "bbltcg", value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onTooltipEvent(ItemTooltipEvent event) {

        ItemStack stack = event.getItemStack();

        // Only stacks that carry card content get extra lines, and a card whose rarity has no
        // colour mapping gets none, because getRarityColor returns null for it.
        if (stack.has(TCGDataComponent.ITEM_STACK.get())) {
            CardContent contents = stack.get(TCGDataComponent.ITEM_STACK.get());

            if (contents != null && getRarityColor(contents.rarity()) != null) {

                event.getToolTip().add(contents.stack().getHoverName());
                // The rarity line uses the translation key rarity. followed by the rarity's
                // serialized name, coloured by getRarityColor, so an EPIC card shows in dark
                // purple.
                event.getToolTip().add(Component.translatable("rarity." + contents.rarity().getSerializedName()).withStyle(getRarityColor(contents.rarity())));

            }

        }

    }

    public static ChatFormatting getRarityColor (CardRarity rarity) {
        return switch (rarity) {
            case COMMON -> ChatFormatting.WHITE;
            case UNCOMMON -> ChatFormatting.GRAY;
            case RARE -> ChatFormatting.DARK_GRAY;
            case EPIC -> ChatFormatting.DARK_PURPLE;
            case LEGENDARY -> ChatFormatting.DARK_RED;
            // Returns null for any rarity outside the five listed, so callers must check for null
            // before styling.
            default -> null;
        };
    }

    @SubscribeEvent
    public static void registerItemModels(RegisterItemModelsEvent event) {
        // Binds the model type id card in the mod's namespace to its codec, so item model
        // definitions can refer to it.
        event.register(
                BBLTCG.identifier("card"),
                CardItemModelUnbaked.MAP_CODEC
        );
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // Opens a PackOpenerScreen whenever the client receives a menu of this type.
        event.register(
                TCGMenuTypes.PACK_OPENER_MENU.get(),
                (menu, inventory, title) -> new PackOpenerScreen(menu, inventory, title)
        );
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        event.createProvider(TCGModelProvider::new);
        event.createProvider(TCGRecipeProvider.Runner::new);
    }

}
