// Stand-in: Minecraft
package net.minecraft.advancements;
public record Criterion<T>(T triggerInstance) { }
