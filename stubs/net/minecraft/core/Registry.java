// Stand-in: Minecraft
package net.minecraft.core;
import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private ResourceKey<Registry<T>> key;
	private Map<Identifier, T> byId = new LinkedHashMap<>();
	private Map<T, Identifier> byValue = new IdentityHashMap<>();
	public Registry(String name) { key = new ResourceKey<>(Identifier.withDefaultNamespace("root"), Identifier.withDefaultNamespace(name)); }
	public ResourceKey<Registry<T>> key() { return key; }
	public Identifier getKey(T value) { return byValue.get(value); }
	public T getValue(Identifier id) { return byId.get(id); }
	public Map<Identifier, T> entries() { return byId; }
	/**
	 * A repeated id silently overwrites here; Minecraft's registries refuse duplicates and late
	 * registration.
	 */
	public <V extends T> V register(Identifier id, V value) { byId.put(id, value); byValue.put(value, id); return value; }
	public Codec<T> byNameCodec() {
		return Identifier.CODEC.xmap(id -> Optional.ofNullable(byId.get(id)).orElseThrow(() -> new IllegalArgumentException("Unknown " + id)), this::getKey);
	}
}
