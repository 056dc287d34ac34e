// Stand-in: Minecraft
package net.minecraft.client.data.models.model;
import net.minecraft.client.renderer.item.*;
import net.minecraft.resources.*;

public class ItemModelUtils {
	public static ItemModel.Unbaked plainModel(Identifier model) { return new BlockModelWrapper.Unbaked(model); }
}
