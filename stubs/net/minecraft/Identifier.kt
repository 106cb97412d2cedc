// Stand-in for Minecraft's class_2960 (Identifier / ResourceLocation): a "namespace:path" id.
package net.minecraft

import com.mojang.serialization.Codec
import com.mojang.serialization.DataResult

class class_2960 private constructor(private val namespace: String, private val path: String) {
    override fun toString() = "$namespace:$path"
    override fun equals(other: Any?) = other is class_2960 && other.namespace == namespace && other.path == path
    override fun hashCode() = 31 * namespace.hashCode() + path.hashCode()

    companion object {
        private val NAMESPACE = Regex("[a-z0-9_.-]*")
        private val PATH = Regex("[a-z0-9/._-]*")

        /** Identifier of [namespace] and [path]; throws on characters an identifier may not hold. */
        @JvmStatic fun method_60655(namespace: String, path: String): class_2960 {
            require(NAMESPACE.matches(namespace)) { "Non [a-z0-9_.-] character in namespace of location: $namespace:$path" }
            require(PATH.matches(path)) { "Non [a-z0-9/._-] character in path of location: $namespace:$path" }
            return class_2960(namespace, path)
        }

        /** Parses "namespace:path"; without a colon the namespace is "minecraft". */
        @JvmStatic fun method_60654(id: String): class_2960 {
            val colon = id.indexOf(':')
            return if (colon < 0) method_60655("minecraft", id) else method_60655(id.substring(0, colon), id.substring(colon + 1))
        }

        /** Codec of identifiers written as strings. */
        @JvmField val field_25139: Codec<class_2960> = Codec.STRING.comapFlatMap(
            { s -> runCatching { DataResult.success(method_60654(s)) }.getOrElse { e -> DataResult.error { e.message ?: s } } },
            class_2960::toString,
        )
    }
}
