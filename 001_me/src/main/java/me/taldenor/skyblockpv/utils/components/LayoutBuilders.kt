package me.taldenor.skyblockpv.utils.components

/** The library's row builder that can also nest columns and rows. */
class HorizontalLayoutBuilder : me.taldenor.lib.builder.HorizontalLayoutBuilder() {
    fun vertical(spacing: Int = 0, alignment: Float = 0f, builder: VerticalLayoutBuilder.() -> Unit) = add(PvLayouts.vertical(spacing, alignment, builder))
    fun horizontal(spacing: Int = 0, alignment: Float = 0f, builder: HorizontalLayoutBuilder.() -> Unit) = add(PvLayouts.horizontal(spacing, alignment, builder))
}

/** The library's column builder that can also nest columns and rows. */
class VerticalLayoutBuilder : me.taldenor.lib.builder.VerticalLayoutBuilder() {
    fun vertical(spacing: Int = 0, alignment: Float = 0f, builder: VerticalLayoutBuilder.() -> Unit) = add(PvLayouts.vertical(spacing, alignment, builder))
    fun horizontal(spacing: Int = 0, alignment: Float = 0f, builder: HorizontalLayoutBuilder.() -> Unit) = add(PvLayouts.horizontal(spacing, alignment, builder))
}
