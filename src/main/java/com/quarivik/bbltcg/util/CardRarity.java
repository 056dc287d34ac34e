/*
 * Card rarity tiers with two serialized forms: a lowercase-name string codec for data and an
 * ordinal-based stream codec for the network.
 */
package com.quarivik.bbltcg.util;

import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.StringRepresentable;

public enum CardRarity implements StringRepresentable {
    COMMON, UNCOMMON, RARE, EPIC, LEGENDARY;

    public static final Codec<CardRarity> CODEC = Codec.STRING.xmap(CardRarity::fromString, CardRarity::getSerializedName);

    /**
     * writeEnum sends the ordinal, so reordering constants changes the wire format.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CardRarity> STREAM_CODEC =
            StreamCodec.of((buf, rarity) -> buf.writeEnum(rarity), buf -> buf.readEnum(CardRarity.class));

    /**
     * Parsing ignores case: "Rare" becomes "rare", giving RARE; any unknown name throws
     * IllegalArgumentException.
     */
    public static CardRarity fromString(String s) {
        return switch (s.toLowerCase()) {
            case "common" -> COMMON;
            case "uncommon" -> UNCOMMON;
            case "rare" -> RARE;
            case "epic" -> EPIC;
            case "legendary" -> LEGENDARY;
            default -> throw new IllegalArgumentException("Unknown rarity: " + s);
        };
    }

    @Override
    public String getSerializedName() {
        // Inverse of fromString, for example LEGENDARY gives "legendary".
        return name().toLowerCase();
    }
}
