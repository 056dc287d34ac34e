// Stand-in: DataFixerUpper
package com.mojang.serialization;
import java.util.function.*;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;

public interface MapCodec<A> {
	/**
	 * Writes into a JsonObject in place, whereas the library encodes through DynamicOps into a
	 * RecordBuilder.
	 */
	void encode(A value, JsonObject json);
	A decode(JsonObject json);
	static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
		return new MapCodec<>() {
			public void encode(A value, JsonObject json) { encoder.accept(value, json); }
			public A decode(JsonObject json) { return decoder.apply(json); }
		};
	}
	default <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) { return of((v, json) -> encode(from.apply(v), json), json -> to.apply(decode(json))); }
	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
	default Codec<A> codec() {
		return Codec.of(value -> {
			JsonObject json = new JsonObject();
			encode(value, json);
			return json;
		}, json -> decode(json.getAsJsonObject()));
	}
}
