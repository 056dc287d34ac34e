// Stand-in: Minecraft
package net.minecraft.client.data.models;
import java.util.function.*;
import com.google.gson.*;
import net.minecraft.client.data.models.model.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemModelGenerators {
	public final BiConsumer<Item, ItemModel.Unbaked> itemModelOutput;
	private BiConsumer<Identifier, JsonObject> modelOutput;
	public ItemModelGenerators(BiConsumer<Item, ItemModel.Unbaked> itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) {
		this.itemModelOutput = itemModelOutput;
		this.modelOutput = modelOutput;
	}
	public void generateFlatItem(Item item, ModelTemplates.ModelTemplate template) {
		itemModelOutput.accept(item, ItemModelUtils.plainModel(createFlatItemModel(item, "", template)));
	}
	public Identifier createFlatItemModel(Item item, String suffix, ModelTemplates.ModelTemplate template) {
		Identifier id = BuiltInRegistries.ITEM.getKey(item);
		Identifier model = Identifier.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath() + suffix);
		modelOutput.accept(model, template.create(model));
		return model;
	}
}
