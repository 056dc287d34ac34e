// Stand-in: NeoForge
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private Identifier id;
	T value;
	protected DeferredHolder(Identifier id) { this.id = id; }
	public Identifier getId() { return id; }
	public T get() { if (value == null) throw new IllegalStateException("Registry object not present: " + id); return value; }
	public R value() { return get(); }
}
