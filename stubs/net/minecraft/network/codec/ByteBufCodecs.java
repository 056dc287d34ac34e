// Stand-in: Minecraft
package net.minecraft.network.codec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import io.netty.buffer.*;

public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
	static <B extends ByteBuf, V> Function<StreamCodec<B, V>, StreamCodec<B, List<V>>> list() {
		return codec -> StreamCodec.of((buf, list) -> {
			// Uses a plain int count, whereas Minecraft writes a VarInt.
			buf.writeInt(list.size());
			list.forEach(value -> codec.encode(buf, value));
		}, buf -> IntStream.range(0, buf.readInt()).mapToObj(i -> codec.decode(buf)).toList());
	}
}
