/*
 * Exposes the chosen theme's colours as properties that read ThemeHelper.theme on every access, so
 * a theme switch shows on the next read. The semantic colours read their fields directly. The
 * palette names go through read, which passes the theme colours to a property-reference object.
 */
package me.taldenor.skyblockpv.utils.theme

import kotlin.jvm.internal.PropertyReference1Impl

/** Colours of the chosen theme. */
object PvColors {
    private val colors get() = ThemeHelper.theme.colors
    /**
     * The cast to Int fails if the reference yields anything other than an Int.
     */
    private fun read(reference: PropertyReference1Impl) = reference.get(colors) as Int

    val success get() = colors.success
    val error get() = colors.error
    val time get() = colors.time
    val successCount get() = colors.successCount
    val separator get() = colors.separator
    val failureCount get() = colors.failureCount
    val separatorAlt get() = colors.separatorAlt

    val AQUA get() = read(PvColorsAQUAClosure)
    val BLACK get() = read(PvColorsBLACKClosure)
    val BLUE get() = read(PvColorsBLUEClosure)
    val DARK_AQUA get() = read(PvColorsDARKAQUAClosure)
    val DARK_RED get() = read(PvColorsDARKREDClosure)
    val GOLD get() = read(PvColorsGOLDClosure)
    val GRAY get() = read(PvColorsGRAYClosure)
    val GREEN get() = read(PvColorsGREENClosure)
    val DARK_BLUE get() = read(DarkBlueReference)
    val DARK_GRAY get() = read(DarkGrayReference)
    val DARK_GREEN get() = read(DarkGreenReference)
    val DARK_PURPLE get() = read(DarkPurpleReference)
}
