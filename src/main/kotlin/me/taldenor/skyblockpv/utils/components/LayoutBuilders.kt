package me.taldenor.skyblockpv.utils.components

/** The library's row builder that can also nest columns. */
class HorizontalLayoutBuilder : me.taldenor.lib.builder.HorizontalLayoutBuilder() {
    fun vertical(spacing: Int = 0, alignment: Float = 0f, builder: VerticalLayoutBuilder.() -> Unit) = add(PvLayouts.vertical(spacing, alignment, builder))
}

/** The library's column builder. */
class VerticalLayoutBuilder : me.taldenor.lib.builder.VerticalLayoutBuilder()
