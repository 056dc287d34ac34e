// Stand-in: Minecraft
package net.minecraft.world.level.storage;
import java.util.*;
import com.google.gson.*;
import com.mojang.serialization.*;

public class ValueInput {
	private JsonObject json;
	public ValueInput(JsonObject json) { this.json = json; }
	public ValueInput childOrEmpty(String key) { return new ValueInput(json.has(key) ? json.getAsJsonObject(key) : new JsonObject()); }
	public int getIntOr(String key, int defaultValue) { return json.has(key) ? json.get(key).getAsInt() : defaultValue; }
	public <T> Optional<T> read(String key, Codec<T> codec) {
		return json.has(key) ? Optional.of(codec.decode(json.get(key))) : Optional.empty();
	}
}
