// Stand-in: Minecraft
package net.minecraft.world.item.crafting;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.client.*;
import net.minecraft.world.level.*;

public class RecipeManager {
	private Map<Identifier, RecipeHolder<?>> recipes = new LinkedHashMap<>();
	private RecipeMap recipeMap;
	public RecipeMap recipeMap() { return recipeMap; }
	public RecipeManager(List<Path> roots) throws IOException {
		for (Path data : roots.stream().map(root -> root.resolve("data")).filter(Files::isDirectory).toList()) {
			for (Path file : Files.walk(data).map(data::relativize).filter(f -> f.getNameCount() > 2 && f.getName(1).toString().equals("recipe") && f.toString().endsWith(".json")).toList()) {
				String path = file.subpath(2, file.getNameCount()).toString().replace('\\', '/');
				Identifier id = Identifier.fromNamespaceAndPath(file.getName(0).toString(), path.replaceFirst("\\.json$", ""));
				try {
					recipes.put(id, new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, id), Recipe.CODEC.decode(Minecraft.parse(data.resolve(file)))));
				} catch (RuntimeException e) {
					System.err.println("Couldn't parse recipe " + id + ": " + e.getMessage());
				}
			}
		}
		recipeMap = new RecipeMap(List.copyOf(recipes.values()));
	}
	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
		return recipeMap().byType(type).stream().filter(holder -> holder.value().matches(input, level)).findFirst();
	}
}
