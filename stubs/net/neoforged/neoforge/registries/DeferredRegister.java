// Stand-in: NeoForge
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
	private Registry<T> registry;
	String namespace;
	private Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	protected DeferredRegister(Registry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
	public static Items createItems(String namespace) { return new Items(namespace); }
	public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
	protected <I extends T> DeferredHolder<T, I> createHolder(Identifier id) { return new DeferredHolder<>(id); }
	/**
	 * Ignores the key and always uses the data component registry; NeoForge creates the register
	 * for the registry the key names.
	 */
	public static DeferredRegister<DataComponentType<?>> createDataComponents(ResourceKey<Registry<DataComponentType<?>>> key, String namespace) {
		return new DeferredRegister<>(BuiltInRegistries.DATA_COMPONENT_TYPE, namespace);
	}
	/**
	 * Repeated names are all kept here; NeoForge throws on a duplicate name and on registration
	 * after RegisterEvent has fired.
	 */
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		DeferredHolder<T, I> holder = createHolder(Identifier.fromNamespaceAndPath(namespace, name));
		entries.put(holder, supplier);
		return holder;
	}
	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> {
			if (event.getRegistry() == registry) entries.forEach((holder, supplier) -> ((DeferredHolder) holder).value = registry.register(holder.getId(), supplier.get()));
		});
	}
	public static class Items extends DeferredRegister<Item> {
		protected Items(String namespace) { super(BuiltInRegistries.ITEM, namespace); }
		protected <I extends Item> DeferredHolder<Item, I> createHolder(Identifier id) { return new DeferredItem<>(id); }
		public DeferredItem<Item> registerSimpleItem(String name) {
			return (DeferredItem<Item>) this.<Item>register(name, () -> new Item(new Item.Properties()));
		}
		public DeferredItem<BlockItem> registerSimpleBlockItem(DeferredHolder<Block, ?> block) {
			return (DeferredItem<BlockItem>) this.<BlockItem>register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
		}
	}
	public static class Blocks extends DeferredRegister<Block> {
		protected Blocks(String namespace) { super(BuiltInRegistries.BLOCK, namespace); }
		public <B extends Block> DeferredHolder<Block, B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> factory) {
			return register(name, () -> factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(BuiltInRegistries.BLOCK.key(), Identifier.fromNamespaceAndPath(namespace, name)))));
		}
	}
}
