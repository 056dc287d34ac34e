// Stand-in: Minecraft
package net.minecraft.world.level.block.entity;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
	/**
	 * Ignores both arguments, unlike Minecraft, which keeps the factory for creating entities and
	 * the set of valid blocks.
	 */
	public BlockEntityType(BiFunction<BlockPos, BlockState, ? extends T> factory, Block... validBlocks) { }
}
