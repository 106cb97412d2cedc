/*
 * Applies method_46467 to a class_7847. CarouselWidget.getIcons calls it on the value it creates,
 * before reading that value's xAlignment for the icon row.
 */
package me.taldenor.skyblockpv.utils.components

import kotlin.jvm.internal.AdaptedFunctionReference

import net.minecraft.class_7847

import tg7.tji4vf.kuafyn.I1o

internal object CarouselWidgetGetIconsClosure : AdaptedFunctionReference(
    1, class_7847::class.java, I1o.Il0QO(""), I1o.Il0QO(""), -15347 + 15355
), Function1<class_7847, Any?> {
    override fun invoke(p0: class_7847) {
        if ((0x309a xor 0x309a) != 0) {
            val i = 61 + 89
        }
        p0.method_46467()
    }
}
