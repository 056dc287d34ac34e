// Stand-in: Minecraft
package net.minecraft.client.renderer.item;
import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import org.joml.*;

public record BlockModelWrapper(List<Identifier> quads, ModelRenderProperties properties) implements ItemModel {
	public void update(ItemStackRenderState output, ItemStack item, ItemModelResolver resolver, ItemDisplayContext displayContext,
					ClientLevel level, ItemOwner owner, int seed) {
		ItemStackRenderState.LayerRenderState layer = output.newLayer();
		layer.prepareQuadList().addAll(quads);
		properties.applyToLayer(layer, displayContext);
	}
	public record Unbaked(Identifier model) implements ItemModel.Unbaked {
		public static final MapCodec<Unbaked> MAP_CODEC = Identifier.CODEC.fieldOf("model").xmap(Unbaked::new, Unbaked::model);
		public void resolveDependencies(ResolvableModel.Resolver resolver) { resolver.markDependency(model); }
		public ItemModel bake(BakingContext context, Matrix4fc transformation) {
			ModelBaker baker = context.blockModelBaker();
			ResolvedModel resolved = baker.getModel(model);
			Map<String, Identifier> textures = resolved.getTopTextureSlots();
			// Takes layer texture ids as quads instead of baking geometry as Minecraft does. The
			// string sort puts layer10 before layer2.
			List<Identifier> quads = textures.entrySet().stream().filter(e -> e.getKey().startsWith("layer"))
					.sorted(Map.Entry.comparingByKey()).map(Map.Entry::getValue).toList();
			return new BlockModelWrapper(quads, ModelRenderProperties.fromResolvedModel(baker, resolved, textures));
		}
		public MapCodec<Unbaked> type() { return MAP_CODEC; }
	}
}
