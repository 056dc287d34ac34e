// Stand-in: Minecraft
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.*;

public record Component(String key, ChatFormatting getStyle) {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	public static Component translatable(String key) { return new Component(key, null); }
	/**
	 * Replaces any earlier style, whereas Minecraft merges formats.
	 */
	public Component withStyle(ChatFormatting style) { return new Component(key, style); }
	public String getString() { return LANGUAGE.getOrDefault(key, key); }
}
