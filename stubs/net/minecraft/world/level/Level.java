// Stand-in: Minecraft
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.client.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * Blocks, block entities and redstone power are kept in plain maps here, and hasNeighborSignal
 * reads only the power that setSignal stored for that position, while Minecraft checks the signals
 * of neighbouring blocks.
 */
public class Level {
	private Map<BlockPos, BlockState> states = new HashMap<>();
	private Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private Map<BlockPos, Integer> signals = new HashMap<>();
	private RandomSource random = RandomSource.create();
	private Minecraft server;
	public final List<ItemStack> droppedStacks = new ArrayList<>();
	public Level(Minecraft server) { this.server = server; }
	public boolean isClientSide() { return server == null; }
	public RandomSource getRandom() { return random; }
	public Minecraft getServer() { return server; }
	public BlockState getBlockState(BlockPos pos) { return states.get(pos); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public boolean hasNeighborSignal(BlockPos pos) { return signals.getOrDefault(pos, 0) > 0; }
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }
	/**
	 * Ignores the flags and always returns true, unlike Minecraft, where setBlock can fail.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		states.put(pos, state);
		if (blockEntities.containsKey(pos)) {
			blockEntities.get(pos).setBlockState(state);
		} else if (state.getBlock() instanceof BaseEntityBlock block) {
			blockEntities.put(pos, block.newBlockEntity(pos, state));
			blockEntities.get(pos).setLevel(this);
		}
		return true;
	}
	public void removeBlock(BlockPos pos, boolean isMoving) { if (states.containsKey(pos)) removeBlockEntity(pos, states.remove(pos)); }
	private void removeBlockEntity(BlockPos pos, BlockState state) {
		if (blockEntities.containsKey(pos)) blockEntities.remove(pos).preRemoveSideEffects(pos, state);
	}
	public void setSignal(BlockPos pos, int power) {
		signals.put(pos, power);
		if (states.containsKey(pos)) states.get(pos).handleNeighborChanged(this, pos, false);
	}
	public void tick() {
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
			BlockState state = blockEntity.getBlockState();
			BlockEntityTicker ticker = ((BaseEntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
			if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
		}
	}
}
