// Stand-in: Minecraft
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public record BlockState(Block getBlock, Map<BooleanProperty, Boolean> values) {
	/**
	 * A property the state lacks gives null in this stub; Minecraft throws
	 * IllegalArgumentException.
	 */
	public Boolean getValue(BooleanProperty property) { return values.get(property); }
	public BlockState setValue(BooleanProperty property, boolean value) {
		Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(getBlock, changed);
	}
	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
		return getBlock.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
	}
	public void handleNeighborChanged(Level level, BlockPos pos, boolean movedByPiston) { getBlock.neighborChanged(this, level, pos, null, null, movedByPiston); }
}
