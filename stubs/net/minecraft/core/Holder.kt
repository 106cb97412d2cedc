// Stand-in for Minecraft's net.minecraft.core.Holder (class_6880) and HolderLookup.Provider (registry look-up giving registry-aware ops).
package net.minecraft.core

import com.mojang.serialization.DynamicOps
import net.minecraft.resources.RegistryOps

typealias Holder<T> = net.minecraft.class_6880<T>

interface HolderLookup {
    interface Provider {
        fun <V> createSerializationContext(ops: DynamicOps<V>): RegistryOps<V> = RegistryOps(ops)
    }
}
