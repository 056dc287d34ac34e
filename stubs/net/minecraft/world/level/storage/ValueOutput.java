// Stand-in: Minecraft
package net.minecraft.world.level.storage;
import com.google.gson.*;
import com.mojang.serialization.*;

public class ValueOutput {
	private JsonObject json;
	public ValueOutput(JsonObject json) { this.json = json; }
	public ValueOutput child(String key) { JsonObject child = new JsonObject(); json.add(key, child); return new ValueOutput(child); }
	public void putInt(String key, int value) { json.addProperty(key, value); }
	public <T> void store(String key, Codec<T> codec, T value) { json.add(key, codec.encode(value)); }
}
