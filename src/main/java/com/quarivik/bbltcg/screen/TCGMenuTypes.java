/*
 * Registers the mod's menu types in the "bbltcg" namespace; the holders resolve only after MENUS
 * is attached to a mod event bus.
 */
package com.quarivik.bbltcg.screen;

import com.quarivik.bbltcg.screen.custom.PackOpenerMenu;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TCGMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(BuiltInRegistries.MENU, "bbltcg");

    /**
     * IMenuTypeExtension.create passes the opening packet's buffer to PackOpenerMenu's constructor
     * on the client side.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<PackOpenerMenu>> PACK_OPENER_MENU =
            MENUS.register("pack_opener_menu", () -> IMenuTypeExtension.create(PackOpenerMenu::new));
}
