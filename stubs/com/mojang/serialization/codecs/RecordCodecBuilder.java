// Stand-in: DataFixerUpper
package com.mojang.serialization.codecs;
import java.util.function.*;
import com.google.gson.*;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
	private void encode(O value, JsonObject json) { field.encode(getter.apply(value), json); }
	private F decode(JsonObject json) { return field.decode(json); }
	public static final class Instance<O> {
		/**
		 * Only two- and three-field groups exist here, whereas the library's group goes up to
		 * sixteen fields.
		 */
		public <A, B> P3<O, A, B, Void> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P3<>(a, b, null); }
		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
	}
	public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
		public MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> factory) { return apply(instance, (a, b, c) -> factory.apply(a, b)); }
		public MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> factory) {
			return MapCodec.of((value, json) -> {
				a.encode(value, json);
				b.encode(value, json);
				if (c != null) c.encode(value, json);
			}, json -> factory.apply(a.decode(json), b.decode(json), c == null ? null : c.decode(json)));
		}
	}
}
