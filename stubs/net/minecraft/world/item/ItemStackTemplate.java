// Stand-in: Minecraft
package net.minecraft.world.item;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;

public record ItemStackTemplate(Holder<Item> item, int count) {
	public static final Codec<ItemStackTemplate> CODEC = RecordCodecBuilder.create(i -> i.group(
			ITEM.byNameCodec().fieldOf("id").forGetter(template -> template.item().value()),
			Codec.INT.fieldOf("count").forGetter(ItemStackTemplate::count)
	).apply(i, ItemStackTemplate::new));
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStackTemplate> STREAM_CODEC = StreamCodec.of((buf, template) -> {
		buf.writeId(ITEM, template.item().value());
		buf.writeInt(template.count());
	}, buf -> new ItemStackTemplate(buf.readId(ITEM), buf.readInt()));
	public ItemStackTemplate(Item item) { this(item, 1); }
	public ItemStackTemplate(Item item, int count) { this(Holder.direct(item), count); }
	public ItemStack create() { return new ItemStack(item.value(), count); }
}
