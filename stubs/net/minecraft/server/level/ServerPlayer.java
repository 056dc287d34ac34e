// Stand-in: Minecraft
package net.minecraft.server.level;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class ServerPlayer extends Player {
	public ServerPlayer(Level level) { super(level); }
	// Right-click: each hand in turn, as the client does, until an item is used
	public void useItem() {
		for (InteractionHand hand : InteractionHand.values()) {
			NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, hand));
			if (getItemInHand(hand).getItem().use(level(), this, hand) == InteractionResult.SUCCESS) return;
		}
	}
	public InteractionResult useItemOn(BlockPos pos) {
		BlockState state = level().getBlockState(pos);
		ItemStack stack = getItemInHand(InteractionHand.MAIN_HAND);
		// Returns even on PASS; Minecraft then tries the held item.
		if (state != null) return state.useWithoutItem(level(), this, new BlockHitResult(pos));
		if (stack.getItem() instanceof BlockItem item) return item.place(level(), pos, stack);
		return InteractionResult.PASS;
	}
}
