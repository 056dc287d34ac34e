/*
 * Registers the mod's network payloads under the "bbltcg" namespace when the payload registration
 * event fires.
 */
package com.quarivik.bbltcg.network;

import com.quarivik.bbltcg.network.packet.ChangeScrollOffsetPacket;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class TCGMessages {
    public static void registerNetworking(final RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registrar = event.registrar("bbltcg");

        // With playToServer this payload is accepted only from client to server, decoded with
        // STREAM_CODEC and handled by HANDLER.
        registrar.playToServer(
                ChangeScrollOffsetPacket.TYPE,
                ChangeScrollOffsetPacket.STREAM_CODEC,
                ChangeScrollOffsetPacket.HANDLER
        );
    }
}
