// Stand-in: Minecraft
package net.minecraft.client.gui;
import net.minecraft.client.*;
import net.minecraft.resources.*;

public class GuiGraphics {
	/**
	 * Only throws on missing textures, whereas Minecraft draws them.
	 */
	public void blit(Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (Minecraft.getInstance().find("assets/" + texture.getNamespace() + "/" + texture.getPath()).isEmpty()) {
			throw new IllegalStateException("Missing texture " + texture);
		}
	}
}
