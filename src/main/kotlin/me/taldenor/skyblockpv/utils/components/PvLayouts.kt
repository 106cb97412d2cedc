/*
 * Builds class_8133 layouts. Each call makes a fresh builder, runs the caller's block on it to add
 * children, then builds with the given spacing and alignment.
 */
package me.taldenor.skyblockpv.utils.components

import net.minecraft.class_8133

object PvLayouts {
    fun horizontal(spacing: Int = 0, alignment: Float = 0f, builder: HorizontalLayoutBuilder.() -> Unit): class_8133 =
        HorizontalLayoutBuilder().apply(builder).build(spacing, alignment)

    fun vertical(spacing: Int = 0, alignment: Float = 0f, builder: VerticalLayoutBuilder.() -> Unit): class_8133 =
        VerticalLayoutBuilder().apply(builder).build(spacing, alignment)
}
