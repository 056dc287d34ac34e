// Stand-in: Minecraft
package net.minecraft.advancements;
import java.util.*;
import net.minecraft.resources.*;

public record Advancement(Identifier id, Map<String, Criterion<?>> criteria) {
	public static class Builder {
		private Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
		public static Builder advancement() { return new Builder(); }
		public Builder addCriterion(String name, Criterion<?> criterion) { criteria.put(name, criterion); return this; }
		/**
		 * This and requirements drop their argument, whereas Minecraft's builder keeps both.
		 */
		public Builder rewards(AdvancementRewards.Builder rewards) { return this; }
		public Builder requirements(AdvancementRequirements.Strategy requirements) { return this; }
		public Advancement build(Identifier id) { return new Advancement(id, criteria); }
	}
}
