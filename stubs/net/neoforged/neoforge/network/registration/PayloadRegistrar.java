// Stand-in: NeoForge
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
	private static final Map<CustomPacketPayload.Type<?>, Registration<?>> TO_SERVER = new HashMap<>();
	private record Registration<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) { }
	private record Context(Player player) implements IPayloadContext {
		/**
		 * Runs the task at once on the calling thread, while NeoForge queues it for the main
		 * thread.
		 */
		public void enqueueWork(Runnable task) { task.run(); }
	}
	public PayloadRegistrar(String version) { }
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
			StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		TO_SERVER.put(type, new Registration<>(codec, handler));
		return this;
	}
	public static <T extends CustomPacketPayload> void sendToServer(T payload, ServerPlayer player) {
		Registration<T> registration = (Registration<T>) TO_SERVER.get(payload.type());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		registration.codec().encode(buf, payload);
		registration.handler().handle(registration.codec().decode(buf), new Context(player));
	}
}
