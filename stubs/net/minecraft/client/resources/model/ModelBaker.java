// Stand-in: Minecraft
package net.minecraft.client.resources.model;
import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.client.*;

public class ModelBaker {
	private Map<Identifier, ResolvedModel> models = new HashMap<>();
	public ResolvedModel getModel(Identifier id) {
		ResolvedModel model = models.get(id);
		if (model == null) {
			// A missing model throws here; Minecraft logs it and uses its missing model.
			JsonObject json = Minecraft.getInstance().readJson("assets/" + id.getNamespace() + "/models/" + id.getPath() + ".json")
					.orElseThrow(() -> new IllegalStateException("Missing model " + id));
			Map<String, Identifier> textures = new LinkedHashMap<>();
			if (json.has("textures")) json.getAsJsonObject("textures").entrySet().forEach(e -> textures.put(e.getKey(), Identifier.parse(e.getValue().getAsString())));
			model = new ResolvedModel(json.has("parent") ? getModel(Identifier.parse(json.get("parent").getAsString())) : null, textures);
			models.put(id, model);
		}
		return model;
	}
}
