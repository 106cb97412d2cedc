/*
 * Singleton function turning a read-only map into a mutable one.
 */
package me.taldenor.skyblockpv.utils.codecs

internal object MutableMapConverter : (Map<Any?, Any?>) -> MutableMap<Any?, Any?> {
    override fun invoke(p1: Map<Any?, Any?>): MutableMap<Any?, Any?> {
        if ((132 xor 132) != 0) {
            Any()
        }
        // toMutableMap copies the entries in order, so edits never reach the caller's map.
        return p1.toMutableMap()
    }
}
