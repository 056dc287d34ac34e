/*
 * Entry point of the mod. The constructor hands each deferred register (items, data components,
 * recipe serializers and types, block entities, blocks and menus) to the mod event bus, so their
 * entries are created when the loader fires registration. It also subscribes networkingSetup, so
 * payload handlers are registered when that event fires. identifier builds resource ids in the
 * mod's namespace.
 */
package com.quarivik.bbltcg;

import com.quarivik.bbltcg.block.TCGBlockEntities;
import com.quarivik.bbltcg.block.TCGBlocks;
import com.quarivik.bbltcg.item.TCGItems;
import com.quarivik.bbltcg.item.component.TCGDataComponent;
import com.quarivik.bbltcg.network.TCGMessages;
import com.quarivik.bbltcg.recipe.TCGRecipes;
import com.quarivik.bbltcg.screen.TCGMenuTypes;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("bbltcg")
public class BBLTCG
{
    public static final String MOD_ID = "bbltcg";

    public BBLTCG(IEventBus modEventBus, ModContainer modContainer) {

        TCGItems.ITEMS.register(modEventBus);
        TCGDataComponent.COMPONENTS.register(modEventBus);

        TCGRecipes.SERIALIZERS.register(modEventBus);
        TCGRecipes.TYPES.register(modEventBus);

        TCGBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        TCGBlocks.BLOCKS.register(modEventBus);

        TCGMenuTypes.MENUS.register(modEventBus);

        // Method reference to an instance method, so the handler runs on this mod object when the
        // payload registration event is posted.
        modEventBus.addListener(this::networkingSetup);

    }

    public void networkingSetup(final RegisterPayloadHandlersEvent event) {
        TCGMessages.registerNetworking(event);
    }

    /**
     * Prefixes the path with MOD_ID; for example "pack_opener" becomes bbltcg:pack_opener.
     */
    public static Identifier identifier(String path) {
        return Identifier.fromNamespaceAndPath(BBLTCG.MOD_ID, path);
    }
}
