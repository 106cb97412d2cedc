/*
 * Property reference that PvColors.read uses to get blue from a PvThemeColors. Any other receiver
 * fails the cast.
 */
package me.taldenor.skyblockpv.utils.theme

import kotlin.jvm.internal.PropertyReference1Impl
import tg7.tji4vf.kuafyn.I1o

internal object PvColorsBLUEClosure : PropertyReference1Impl(PvThemeColors::class.java, I1o.Il0QO(""), I1o.Il0QO(""), 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PvThemeColors).blue
    }
}
