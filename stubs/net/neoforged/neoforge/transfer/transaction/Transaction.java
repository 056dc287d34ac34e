// Stand-in: NeoForge
package net.neoforged.neoforge.transfer.transaction;
import java.util.*;

// Only outermost transactions are opened here: a commit applies the changes at once
public final class Transaction implements AutoCloseable {
	private List<Runnable> rollbacks = new ArrayList<>(), onCommit = new ArrayList<>();
	private boolean committed;
	/**
	 * Ignores outer; NeoForge nests the new transaction in it.
	 */
	public static Transaction open(Transaction outer) { return new Transaction(); }
	public void onChange(Runnable rollback, Runnable afterCommit) { rollbacks.add(rollback); onCommit.add(afterCommit); }
	public void commit() { committed = true; onCommit.forEach(Runnable::run); }
	public void close() { for (int i = rollbacks.size() - 1; i >= 0 && !committed; i--) rollbacks.get(i).run(); }
}
