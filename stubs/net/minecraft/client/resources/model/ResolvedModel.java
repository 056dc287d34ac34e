// Stand-in: Minecraft
package net.minecraft.client.resources.model;
import java.util.*;
import net.minecraft.resources.*;

public record ResolvedModel(ResolvedModel parent, Map<String, Identifier> textures) {
	public Map<String, Identifier> getTopTextureSlots() {
		Map<String, Identifier> slots = parent == null ? new LinkedHashMap<>() : parent.getTopTextureSlots();
		slots.putAll(textures);
		return slots;
	}
}
