// Stand-in: Minecraft
package net.minecraft.data;
import java.io.*;
import java.nio.file.*;
import com.google.gson.*;
import net.minecraft.resources.*;

public record PackOutput(Path outputFolder) {
	public void writeJson(String target, String kind, Identifier id, JsonElement json) {
		Path file = outputFolder.resolve(target + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
		try {
			Files.createDirectories(file.getParent());
			// Writes every time; Minecraft's data output skips files whose content is unchanged.
			Files.writeString(file, json.toString());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
