// Stand-in: Minecraft
package net.minecraft.client.renderer.item;
import com.mojang.serialization.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import org.joml.*;

public interface ItemModel {
	void update(ItemStackRenderState output, ItemStack item, ItemModelResolver resolver, ItemDisplayContext displayContext,
				ClientLevel level, ItemOwner owner, int seed);
	interface Unbaked extends ResolvableModel {
		MapCodec<? extends Unbaked> type();
		ItemModel bake(BakingContext context, Matrix4fc transformation);
	}
	record BakingContext(ModelBaker blockModelBaker) { }
}
