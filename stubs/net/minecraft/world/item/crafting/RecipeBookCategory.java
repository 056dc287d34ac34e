// Stand-in: Minecraft
package net.minecraft.world.item.crafting;
public final class RecipeBookCategory { }
