// Stand-in: NeoForge
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends Event {
	private Player player;
	protected PlayerInteractEvent(Player player) { this.player = player; }
	public Player getEntity() { return player; }
	public Level getLevel() { return player.level(); }
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player) { super(player); }
	}
}
