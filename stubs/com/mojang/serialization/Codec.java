// Stand-in: DataFixerUpper
package com.mojang.serialization;
import java.util.*;
import java.util.function.*;
import com.google.gson.*;

public interface Codec<A> {
	Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
	Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
	/**
	 * Encodes to Gson JSON and throws on failure, unlike DataFixerUpper's codecs, which go through
	 * DynamicOps and return a DataResult.
	 */
	JsonElement encode(A value);
	A decode(JsonElement json);
	static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
		return new Codec<>() {
			public JsonElement encode(A value) { return encoder.apply(value); }
			public A decode(JsonElement json) { return decoder.apply(json); }
		};
	}
	static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
		return of(map -> {
			JsonObject json = new JsonObject();
			map.forEach((key, value) -> json.add(keys.encode(key).getAsString(), values.encode(value)));
			return json;
		}, json -> {
			Map<K, V> map = new LinkedHashMap<>();
			json.getAsJsonObject().entrySet().forEach(e -> map.put(keys.decode(new JsonPrimitive(e.getKey())), values.decode(e.getValue())));
			return map;
		});
	}
	default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) { return of(v -> encode(from.apply(v)), json -> to.apply(decode(json))); }
	default Codec<List<A>> listOf() {
		return of(list -> {
			JsonArray json = new JsonArray();
			list.forEach(value -> json.add(encode(value)));
			return json;
		}, json -> json.getAsJsonArray().asList().stream().map(this::decode).toList());
	}
	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of((value, json) -> json.add(name, encode(value)), json -> {
			try {
				// A missing field throws here, whereas the library returns an error result.
				return decode(Objects.requireNonNull(json.get(name), "missing"));
			} catch (RuntimeException e) {
				throw new IllegalStateException(name + ": " + e.getMessage(), e);
			}
		});
	}
	default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
		MapCodec<A> typeField = fieldOf(typeKey);
		return of(value -> {
			JsonObject json = new JsonObject();
			typeField.encode(type.apply(value), json);
			((MapCodec<E>) codec.apply(type.apply(value))).encode(value, json);
			return json;
		}, json -> codec.apply(typeField.decode(json.getAsJsonObject())).decode(json.getAsJsonObject()));
	}
}
