// Stand-in: Minecraft
package net.minecraft.client.renderer.item;
import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.special.*;
import net.minecraft.resources.*;
import org.joml.*;

public class ItemStackRenderState {
	public final List<LayerRenderState> layers = new ArrayList<>();
	/**
	 * Ignored here, whereas Minecraft records the element in the state's model identity.
	 */
	public void appendModelIdentityElement(Object element) { }
	public boolean isEmpty() { return layers.isEmpty(); }
	public LayerRenderState newLayer() { layers.add(new LayerRenderState()); return layers.get(layers.size() - 1); }
	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outlineColor) {
		layers.forEach(layer -> layer.submit(poseStack, collector, light, overlay, outlineColor));
	}
	public static class LayerRenderState {
		public final List<Identifier> quads = new ArrayList<>();
		public final Matrix4f localTransform = new Matrix4f();
		public Identifier particleIcon;
		public SpecialModelRenderer<Object> specialRenderer;
		public Object argument;
		public List<Identifier> prepareQuadList() { return quads; }
		public void setParticleIcon(Identifier particleIcon) { this.particleIcon = particleIcon; }
		public void setLocalTransform(Matrix4f transform) { localTransform.set(transform); }
		public <T> void setupSpecialModel(SpecialModelRenderer<T> renderer, T argument) {
			this.specialRenderer = (SpecialModelRenderer<Object>) renderer;
			this.argument = argument;
		}
		void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outlineColor) {
			poseStack.pushPose();
			poseStack.mulPose(localTransform);
			if (specialRenderer != null) specialRenderer.submit(argument, poseStack, collector, light, overlay, false, outlineColor);
			else collector.submitItem(poseStack, quads);
			poseStack.popPose();
		}
	}
}
