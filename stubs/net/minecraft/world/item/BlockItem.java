// Stand-in: Minecraft
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
	private Block block;
	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
	public String getDescriptionId() { return block.getDescriptionId(); }
	public InteractionResult place(Level level, BlockPos pos, ItemStack stack) {
		// Places the block without Minecraft's placement checks, sounds or game events.
		level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
		stack.shrink(1);
		return InteractionResult.SUCCESS;
	}
}
