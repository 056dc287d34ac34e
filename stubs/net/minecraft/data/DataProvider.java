// Stand-in: Minecraft
package net.minecraft.data;
public interface DataProvider {
	/**
	 * Runs at once with no output cache; Minecraft's run returns a future.
	 */
	void run();
	String getName();
}
