// Stand-in: Minecraft
package net.minecraft.client.renderer.special;
import java.util.function.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import org.joml.*;

public interface SpecialModelRenderer<T> {
	void submit(T argument, PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, boolean foil, int outlineColor);
	void getExtents(Consumer<Vector3fc> output);
	T extractArgument(ItemStack stack);
}
