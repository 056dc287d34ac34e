/*
 * Client-to-server payload that carries a scroll offset for an open pack-opener menu. The handler
 * applies the offset to the sending player's current menu on the main thread. It does so only when
 * that menu's id matches the id in the packet.
 */
package com.quarivik.bbltcg.network.packet;

import com.quarivik.bbltcg.BBLTCG;
import com.quarivik.bbltcg.screen.custom.PackOpenerMenu;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public record ChangeScrollOffsetPacket(int containerId, int scrollOffset) implements CustomPacketPayload {

    public static final Type<ChangeScrollOffsetPacket> TYPE =
            new Type<>(BBLTCG.identifier("change_scroll_offset"));

    public static final IPayloadHandler<ChangeScrollOffsetPacket> HANDLER =
            (packet, context) -> context.enqueueWork(() -> {
                AbstractContainerMenu currentMenu = context.player().containerMenu;

                // Comparing container ids drops packets sent for a menu the player has since
                // closed or replaced.
                if (currentMenu instanceof PackOpenerMenu menu && menu.containerId == packet.containerId()) {
                    // The offset is passed on unchanged, with no bounds applied here.
                    menu.setScrollOffset(packet.scrollOffset());
                }
            });

    /**
     * Encoded as two plain ints, containerId first.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ChangeScrollOffsetPacket> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.INT, ChangeScrollOffsetPacket::containerId,
                    ByteBufCodecs.INT, ChangeScrollOffsetPacket::scrollOffset,
                    ChangeScrollOffsetPacket::new
            );

    @Override
    public Type<ChangeScrollOffsetPacket> type() { return TYPE; }
}
