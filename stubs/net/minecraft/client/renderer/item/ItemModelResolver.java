// Stand-in: Minecraft
package net.minecraft.client.renderer.item;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public record ItemModelResolver(Map<Identifier, ItemModel> models) {
	public void appendItemLayers(ItemStackRenderState output, ItemStack stack, ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed) {
		// Keys on the registry id, not on Minecraft's item model component.
		Identifier id = BuiltInRegistries.ITEM.getKey(stack.getItem());
		if (models.containsKey(id)) models.get(id).update(output, stack, this, displayContext, level, owner, seed);
		else output.newLayer().prepareQuadList().add(id);
	}
}
