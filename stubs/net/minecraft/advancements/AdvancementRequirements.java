// Stand-in: Minecraft
package net.minecraft.advancements;
/**
 * Minecraft's class also holds the required criterion names; this one holds none.
 */
public class AdvancementRequirements {
	public enum Strategy { AND, OR }
}
