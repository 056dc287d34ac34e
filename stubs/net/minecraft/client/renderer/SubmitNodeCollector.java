// Stand-in: Minecraft
package net.minecraft.client.renderer;
import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.resources.*;
import org.joml.*;

public class SubmitNodeCollector {
	public record ItemNode(Matrix4f pose, List<Identifier> quads) { }
	public final List<ItemNode> items = new ArrayList<>();
	public void submitItem(PoseStack poseStack, List<Identifier> quads) {
		items.add(new ItemNode(new Matrix4f(poseStack.last()), List.copyOf(quads)));
	}
}
