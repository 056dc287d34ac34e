// Stand-in: Minecraft
package net.minecraft.client.renderer.item;
import java.util.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/**
 * Keeps only the particle texture id; Minecraft's also holds block light and transforms.
 */
public record ModelRenderProperties(Identifier particleIcon) {
	public static ModelRenderProperties fromResolvedModel(ModelBaker baker, ResolvedModel model, Map<String, Identifier> textures) {
		return new ModelRenderProperties(textures.getOrDefault("particle", textures.get("layer0")));
	}
	public void applyToLayer(ItemStackRenderState.LayerRenderState layer, ItemDisplayContext displayContext) {
		layer.setParticleIcon(particleIcon);
	}
}
