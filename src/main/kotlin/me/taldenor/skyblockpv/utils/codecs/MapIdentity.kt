/*
 * Singleton identity function for maps: it returns the very same map instance it receives,
 * uncopied.
 */
package me.taldenor.skyblockpv.utils.codecs

internal object MapIdentity : (Map<Any?, Any?>) -> Map<Any?, Any?> {
    override fun invoke(p1: Map<Any?, Any?>): Map<Any?, Any?> {
        if ((114 xor 114) != 0) {
            Any()
        }
        return p1
    }
}
