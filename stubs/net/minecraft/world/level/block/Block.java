// Stand-in: Minecraft
package net.minecraft.world.level.block;
import java.util.*;
import java.util.function.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_ALL = 3;
	private BlockState defaultState = new BlockState(this, Map.of());
	public Block(Properties properties) { super(properties); }
	protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
		return MapCodec.of((block, json) -> { }, json -> factory.apply(Properties.of()));
	}
	protected final void registerDefaultState(BlockState state) { this.defaultState = state; }
	public final BlockState defaultBlockState() { return defaultState; }
	public String getDescriptionId() {
		Identifier id = BuiltInRegistries.BLOCK.getKey(this);
		return "block." + id.getNamespace() + "." + id.getPath();
	}
	/**
	 * Minecraft spawns an item entity in the world, but this stub appends any non-empty stack to
	 * the level's droppedStacks list.
	 */
	public static void popResource(Level level, BlockPos pos, ItemStack stack) { if (!stack.isEmpty()) level.droppedStacks.add(stack); }
}
