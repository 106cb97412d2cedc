package me.taldenor.skyblockpv.api.pronouns

import me.taldenor.lib.rendering.text.TextShader
import net.minecraft.class_5251

/** A pronoun decoration: the colours its text is drawn in. */
class DecorationDefinition(private val colors: List<class_5251>) {
    fun colors() = colors

    fun createShader(): TextShader = GradientShader(colors.map { it.method_27716() })
}

/** Draws text in a gradient running through [colors] (RGB). */
data class GradientShader(val colors: List<Int>) : TextShader
