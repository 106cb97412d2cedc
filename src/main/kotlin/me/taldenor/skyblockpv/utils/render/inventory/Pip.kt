/*
 * Declares two top-level texture identifiers, each built through SkyBlockPv.id from a string
 * returned by I1o.Il0QO.
 */
package me.taldenor.skyblockpv.utils.render.inventory

import me.taldenor.skyblockpv.SkyBlockPv
import net.minecraft.class_2960
import tg7.tji4vf.kuafyn.I1o

val MONO_TEXTURE: class_2960 = SkyBlockPv.id(I1o.Il0QO("D6ijXB8JsYQfLGQ51R5mrEGB6T"))

val POLY_TEXTURE: class_2960 = SkyBlockPv.id(I1o.Il0QO("i3QKJNRXnHED2xeN19dRwBgEfL"))
