// Stand-in: NeoForge
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.neoforged.bus.api.*;

public class RegisterMenuScreensEvent extends Event {
	private Map<MenuType<?>, ScreenConstructor<?>> screens;
	public RegisterMenuScreensEvent(Map<MenuType<?>, ScreenConstructor<?>> screens) { this.screens = screens; }
	public <M extends AbstractContainerMenu> void register(MenuType<M> menuType, ScreenConstructor<M> factory) {
		screens.put(menuType, factory);
	}
	public interface ScreenConstructor<M extends AbstractContainerMenu> {
		AbstractContainerScreen<M> create(M menu, Inventory inventory, Component title);
	}
}
