// Stand-in: NeoForge
package net.neoforged.neoforge.data.event;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;

public abstract class GatherDataEvent extends Event {
	private PackOutput output;
	private List<DataProvider> providers = new ArrayList<>();
	protected GatherDataEvent(PackOutput output) { this.output = output; }
	public List<DataProvider> getProviders() { return providers; }
	public <T extends DataProvider> T createProvider(Function<PackOutput, T> factory) {
		T provider = factory.apply(output);
		providers.add(provider);
		return provider;
	}
	public <T extends DataProvider> T createProvider(BiFunction<PackOutput, CompletableFuture<HolderLookup.Provider>, T> factory) {
		// Gives the factory a future that is already complete and holds an empty lookup, not the
		// registry lookup that NeoForge supplies.
		return createProvider(packOutput -> factory.apply(packOutput, CompletableFuture.completedFuture(new HolderLookup.Provider() { })));
	}
	public static class Client extends GatherDataEvent {
		public Client(PackOutput output) { super(output); }
	}
}
