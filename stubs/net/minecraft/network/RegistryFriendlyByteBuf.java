// Stand-in: Minecraft
package net.minecraft.network;
import java.nio.charset.*;
import io.netty.buffer.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class RegistryFriendlyByteBuf extends UnpooledHeapByteBuf {
	public RegistryFriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
	/**
	 * Uses plain ints where Minecraft writes VarInts, and writes positions as three ints rather
	 * than one packed long.
	 */
	public void writeEnum(Enum<?> value) { writeInt(value.ordinal()); }
	public <T extends Enum<T>> T readEnum(Class<T> type) { return type.getEnumConstants()[readInt()]; }
	public void writeBlockPos(BlockPos pos) { writeInt(pos.x()); writeInt(pos.y()); writeInt(pos.z()); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
	public <T> void writeId(Registry<T> registry, T value) { writeUtf(registry.getKey(value).toString()); }
	public <T> T readId(Registry<T> registry) { return registry.getValue(Identifier.parse(readUtf())); }
	public void writeUtf(String value) { writeInt(ByteBufUtil.utf8Bytes(value)); writeCharSequence(value, StandardCharsets.UTF_8); }
	public String readUtf() { return readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }
}
