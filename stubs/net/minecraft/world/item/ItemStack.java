// Stand-in: Minecraft
package net.minecraft.world.item;
import java.util.*;
import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.component.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	public static final Codec<ItemStack> CODEC = Codec.of(ItemStack::toJson, ItemStack::fromJson);
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of(ItemStack::write, ItemStack::read);
	private Item item;
	private int count;
	private Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public void shrink(int amount) { count -= amount; }
	public int getMaxStackSize() { return item.getMaxStackSize(); }
	public ItemStack copy() { return copyWithCount(getCount()); }
	public <T> T set(DataComponentType<T> type, T value) { return (T) components.put(type, value); }
	/**
	 * Sees only components set on this stack, whereas Minecraft falls back to the item's default
	 * components.
	 */
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
	public Component getHoverName() { return Component.translatable(getItem().getDescriptionId()); }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.components.equals(b.components); }
	public static boolean matches(ItemStack a, ItemStack b) { return a.getCount() == b.getCount() && isSameItemSameComponents(a, b); }
	public static int hashItemAndComponents(ItemStack stack) { return 31 * stack.getItem().hashCode() + stack.components.hashCode(); }
	public ItemStack copyWithCount(int count) {
		ItemStack copy = new ItemStack(getItem(), count);
		copy.components.putAll(components);
		return copy;
	}
	public List<Component> getTooltipLines() {
		// Lists only the hover name before posting the event, whereas Minecraft first adds lore,
		// enchantments and other lines.
		return NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, new ArrayList<>(List.of(getHoverName())))).getToolTip();
	}
	private static JsonElement toJson(ItemStack stack) {
		JsonObject json = new JsonObject(), components = new JsonObject();
		json.add("id", ITEM.byNameCodec().encode(stack.getItem()));
		json.addProperty("count", stack.getCount());
		stack.components.forEach((type, value) -> components.add(DATA_COMPONENT_TYPE.getKey(type).toString(), ((Codec<Object>) type.codec()).encode(value)));
		json.add("components", components);
		return json;
	}
	private static ItemStack fromJson(JsonElement element) {
		JsonObject json = element.getAsJsonObject();
		ItemStack stack = new ItemStack(ITEM.byNameCodec().decode(json.get("id")), json.get("count").getAsInt());
		json.getAsJsonObject("components").entrySet().forEach(e -> {
			DataComponentType<?> type = DATA_COMPONENT_TYPE.byNameCodec().decode(new JsonPrimitive(e.getKey()));
			stack.components.put(type, type.codec().decode(e.getValue()));
		});
		return stack;
	}
	/**
	 * Always writes the item and uses plain int fields, whereas Minecraft writes a VarInt count
	 * first and nothing more for an empty stack.
	 */
	private static void write(RegistryFriendlyByteBuf buf, ItemStack stack) {
		buf.writeId(ITEM, stack.getItem());
		buf.writeInt(stack.getCount());
		buf.writeInt(stack.components.size());
		stack.components.forEach((type, value) -> {
			buf.writeId(DATA_COMPONENT_TYPE, type);
			((StreamCodec<RegistryFriendlyByteBuf, Object>) type.streamCodec()).encode(buf, value);
		});
	}
	private static ItemStack read(RegistryFriendlyByteBuf buf) {
		ItemStack stack = new ItemStack(buf.readId(ITEM), buf.readInt());
		for (int i = buf.readInt(); i > 0; i--) {
			DataComponentType<?> type = buf.readId(DATA_COMPONENT_TYPE);
			stack.components.put(type, type.streamCodec().decode(buf));
		}
		return stack;
	}
}
