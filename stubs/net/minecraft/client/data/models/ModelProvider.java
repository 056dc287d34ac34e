// Stand-in: Minecraft
package net.minecraft.client.data.models;
import java.util.*;
import java.util.stream.*;
import com.google.gson.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class ModelProvider implements DataProvider {
	private PackOutput output;
	private String modId;
	protected ModelProvider(PackOutput output, String modId) { this.output = output; this.modId = modId; }
	protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);
	protected abstract Stream<? extends Holder<Block>> getKnownBlocks();
	protected abstract Stream<? extends Holder<Item>> getKnownItems();
	/**
	 * Never calls getKnownBlocks or getKnownItems, so the check that each known block and item has
	 * a model is skipped, unlike Minecraft.
	 */
	public void run() {
		Map<Item, ItemModel.Unbaked> itemModels = new LinkedHashMap<>();
		registerModels(new BlockModelGenerators(), new ItemModelGenerators(itemModels::put,
				(id, json) -> output.writeJson("assets", "models", id, json)));
		itemModels.forEach((item, model) -> {
			JsonObject json = new JsonObject();
			json.add("model", ItemModels.CODEC.encode(model));
			output.writeJson("assets", "items", BuiltInRegistries.ITEM.getKey(item), json);
		});
	}
	public String getName() { return "Model Definitions - " + modId; }
}
