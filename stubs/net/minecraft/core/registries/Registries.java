// Stand-in: Minecraft
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public class Registries {
	public static final ResourceKey<Registry<DataComponentType<?>>> DATA_COMPONENT_TYPE = BuiltInRegistries.DATA_COMPONENT_TYPE.key();
	public static final ResourceKey<Registry<Recipe<?>>> RECIPE = new Registry<Recipe<?>>("recipe").key();
}
