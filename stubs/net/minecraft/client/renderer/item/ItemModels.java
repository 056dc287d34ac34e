// Stand-in: Minecraft
package net.minecraft.client.renderer.item;
import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.resources.*;

public class ItemModels {
	/**
	 * Only the plain model type is known here, unlike Minecraft's many item model types.
	 */
	public static final Map<Identifier, MapCodec<? extends ItemModel.Unbaked>> ID_MAPPER = new HashMap<>(
			Map.of(Identifier.withDefaultNamespace("model"), BlockModelWrapper.Unbaked.MAP_CODEC));
	public static final Codec<ItemModel.Unbaked> CODEC = Identifier.CODEC.<MapCodec<? extends ItemModel.Unbaked>>xmap(
			ID_MAPPER::get,
			codec -> ID_MAPPER.entrySet().stream().filter(e -> e.getValue() == codec).findFirst().orElseThrow().getKey()
	).dispatch("type", ItemModel.Unbaked::type, codec -> codec);
}
