// Stand-in: NeoForge
package net.neoforged.neoforge.client.event;
import com.mojang.serialization.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterItemModelsEvent extends Event {
	public void register(Identifier id, MapCodec<? extends ItemModel.Unbaked> codec) { ItemModels.ID_MAPPER.put(id, codec); }
}
