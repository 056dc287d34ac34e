/*
 * Registers the data component type "item_stack" under the "bbltcg" namespace, which stores a
 * CardContent on an item stack.
 */
package com.quarivik.bbltcg.item.component;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TCGDataComponent {

    public static final DeferredRegister<DataComponentType<?>> COMPONENTS = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "bbltcg");

    /**
     * persistent saves the value with the stack through CardContent.CODEC, and networkSynchronized
     * sends it to clients through STREAM_CODEC. cacheEncoding reuses encoded results for equal
     * values, which relies on CardContent's equals and hashCode.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CardContent>> ITEM_STACK =
            COMPONENTS.register("item_stack", () -> DataComponentType.<CardContent>builder()
                        .persistent(CardContent.CODEC)
                        .networkSynchronized(CardContent.STREAM_CODEC)
                        .cacheEncoding()
                    .build());
}
