// Stand-in: Minecraft
package net.minecraft.client;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import com.google.gson.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;
import org.joml.*;

// The host: boots the mod as NeoForge does, then plays the client and its integrated server in this one JVM
public class Minecraft {
	private static Minecraft instance;
	public final IEventBus modBus = BusBuilder.builder().build();
	private Path modRoot;
	private Map<MenuType<?>, RegisterMenuScreensEvent.ScreenConstructor<?>> screens = new HashMap<>();
	private List<Path> roots;
	private RecipeManager recipeManager;
	public Level level;
	public ItemModelResolver itemModelResolver;
	public ServerPlayer player;
	public AbstractContainerScreen<?> screen;
	private Minecraft(Path modRoot) { this.modRoot = modRoot; }
	public static Minecraft getInstance() { return instance; }
	// With a folder: the data run into it. Without: the example, a player opening one basic_card_pack
	public static void main(String[] args) throws Exception {
		Minecraft minecraft = boot();
		if (args.length > 0) {
			for (DataProvider provider : minecraft.modBus.post(new GatherDataEvent.Client(new PackOutput(Path.of(args[0])))).getProviders()) {
				provider.run();
				System.out.println("Data run: " + provider.getName());
			}
			return;
		}
		minecraft.loadWorld();
		ServerPlayer player = minecraft.join();
		player.getInventory().setItem(0, new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse("bbltcg:basic_card_pack"))));
		player.useItem();
		for (int slot = 0; slot < 36; slot++) {
			ItemStack stack = player.getInventory().getItem(slot);
			if (!stack.isEmpty()) System.out.println(String.join(" | ", stack.getTooltipLines().stream().map(Component::getString).toList()));
		}
	}
	public static Minecraft boot() throws Exception {
		if (instance != null) return instance;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Path toml = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI());
		// Only the first modId in the file is read, whereas NeoForge loads every mod the file
		// lists.
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
		modId.find();
		instance = new Minecraft(toml.getParent().getParent());
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : Files.walk(instance.modRoot).filter(f -> f.toString().endsWith(".class")).toList()) {
			String name = instance.modRoot.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
			classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
		}
		instance.loadMod(modId.group(1), classes);
		return instance;
	}
	private void loadMod(String modId, List<Class<?>> classes) throws Exception {
		Items.AIR.asItem();
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
				type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(modId, modBus));
			} else if (type.isAnnotationPresent(EventBusSubscriber.class) && type.getAnnotation(EventBusSubscriber.class).modid().equals(modId)) {
				modBus.register(type);
				NeoForge.EVENT_BUS.register(type);
			}
		}
		// RegisterEvent fires only for the seven registries in BuiltInRegistries.REGISTRIES,
		// whereas NeoForge fires it for every registry.
		BuiltInRegistries.REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterItemModelsEvent());
		modBus.post(new RegisterMenuScreensEvent(screens));
	}
	public void loadWorld(Path... datapacks) throws Exception {
		roots = new ArrayList<>(List.of(modRoot));
		roots.addAll(List.of(datapacks));
		recipeManager = new RecipeManager(roots);
		level = new Level(this);
		ModelBaker baker = new ModelBaker();
		Map<Identifier, ItemModel> models = new HashMap<>();
		BuiltInRegistries.ITEM.entries().keySet().stream().map(Identifier::getNamespace).distinct().forEach(namespace -> readJson("assets/"
				+ namespace + "/lang/en_us.json").ifPresent(lang -> lang.entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()))));
		for (Identifier id : BuiltInRegistries.ITEM.entries().keySet()) {
			readJson("assets/" + id.getNamespace() + "/items/" + id.getPath() + ".json").ifPresent(json -> {
				ItemModel.Unbaked unbaked = ItemModels.CODEC.decode(json.get("model"));
				unbaked.resolveDependencies(baker::getModel);
				models.put(id, unbaked.bake(new ItemModel.BakingContext(baker), new Matrix4f()));
			});
		}
		itemModelResolver = new ItemModelResolver(models);
	}
	// A resource of the mod or a datapack folder; a later root wins
	public Optional<Path> find(String path) {
		return roots.stream().map(root -> root.resolve(path)).filter(Files::exists).reduce((first, later) -> later);
	}
	public Optional<JsonObject> readJson(String path) { return find(path).map(Minecraft::parse); }
	public static JsonObject parse(Path file) {
		try {
			return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public RecipeManager getRecipeManager() { return recipeManager; }
	// One server tick: the level's block entities, then the player's open menu to its client
	public void tick() { level.tick(); if (player != null && player.containerMenu != null) player.containerMenu.broadcastChanges(); }
	public ServerPlayer join() {
		player = new ServerPlayer(level);
		List<RecipeHolder<?>> received = new ArrayList<>();
		for (RecipeType<?> type : NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent()).getRecipeTypesToSync()) {
			recipeManager.recipeMap().byType(type).forEach(holder -> received.add(sendRecipe(holder)));
		}
		NeoForge.EVENT_BUS.post(new RecipesReceivedEvent(new RecipeMap(received)));
		return player;
	}
	private static <T extends Recipe<?>> RecipeHolder<T> sendRecipe(RecipeHolder<T> holder) {
		RecipeSerializer<T> serializer = (RecipeSerializer<T>) holder.value().getSerializer();
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		serializer.streamCodec().encode(buf, holder.value());
		return new RecipeHolder<>(holder.id(), serializer.streamCodec().decode(buf));
	}
	public void openScreen(AbstractContainerMenu serverMenu, RegistryFriendlyByteBuf data, Component title) {
		// The client menu is built in the same JVM from the server's buffer and the screen is set
		// directly, whereas Minecraft has the server send an open-screen packet to the client.
		AbstractContainerMenu menu = serverMenu.getType().create(serverMenu.containerId, player.getInventory(), data);
		serverMenu.setRemote(menu);
		screen = ((RegisterMenuScreensEvent.ScreenConstructor) screens.get(menu.getType())).create(menu, player.getInventory(), title);
	}
}
