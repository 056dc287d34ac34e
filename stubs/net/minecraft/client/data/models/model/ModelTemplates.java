// Stand-in: Minecraft
package net.minecraft.client.data.models.model;
import com.google.gson.*;
import net.minecraft.resources.*;

public class ModelTemplates {
	public static final ModelTemplate FLAT_ITEM = new ModelTemplate(Identifier.withDefaultNamespace("item/generated"));
	public record ModelTemplate(Identifier parent) {
		public JsonObject create(Identifier texture) {
			return JsonParser.parseString("{'parent': '%s', 'textures': {'layer0': '%s'}}".formatted(parent, texture)).getAsJsonObject();
		}
	}
}
