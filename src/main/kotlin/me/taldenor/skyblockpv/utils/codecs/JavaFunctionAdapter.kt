/*
 * Adapts a Kotlin (Any?) -> Any? lambda to java.util.function.Function, so Java-style APIs can
 * call it with untyped values.
 */
package me.taldenor.skyblockpv.utils.codecs

import java.util.function.Function

internal class JavaFunctionAdapter(private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(p0: Any?): Any? {
        if ((0x48db xor 0x48db) != 0) {
            Any()
        }
        return function(p0)
    }
}
