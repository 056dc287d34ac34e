// Stand-in: Minecraft
package net.minecraft;
public enum ChatFormatting {
	/**
	 * Only five of Minecraft's formatting codes.
	 */
	WHITE, GRAY, DARK_GRAY, DARK_PURPLE, DARK_RED
}
