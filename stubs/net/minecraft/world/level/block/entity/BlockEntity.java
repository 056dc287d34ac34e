// Stand-in: Minecraft
package net.minecraft.world.level.block.entity;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public abstract class BlockEntity {
	private BlockEntityType<?> type;
	protected BlockPos worldPosition;
	private BlockState blockState;
	protected Level level;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
		this.blockState = state;
	}
	public BlockEntityType<?> getType() { return type; }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockState getBlockState() { return blockState; }
	public void setBlockState(BlockState blockState) { this.blockState = blockState; }
	/**
	 * Empty in this stub, while Minecraft marks the containing chunk as needing a save and updates
	 * nearby comparator output.
	 */
	public void setChanged() { }
	protected void saveAdditional(ValueOutput output) { }
	protected void loadAdditional(ValueInput input) { }
	public final JsonObject saveWithoutMetadata() {
		JsonObject json = new JsonObject();
		saveAdditional(new ValueOutput(json));
		return json;
	}
	public final void loadWithComponents(ValueInput input) { loadAdditional(input); }
	public void preRemoveSideEffects(BlockPos pos, BlockState state) { }
}
