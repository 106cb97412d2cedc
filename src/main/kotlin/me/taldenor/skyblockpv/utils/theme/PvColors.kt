package me.taldenor.skyblockpv.utils.theme

import kotlin.jvm.internal.PropertyReference1Impl

/** Colours of the chosen theme. */
object PvColors {
    private val colors get() = ThemeHelper.theme.colors
    private fun read(piece: PropertyReference1Impl) = piece.get(colors) as Int

    val success get() = colors.success
    val error get() = colors.error
    val time get() = colors.time
    val successCount get() = colors.successCount
    val separator get() = colors.separator
    val failureCount get() = colors.failureCount
    val separatorAlt get() = colors.separatorAlt

    val AQUA get() = read(PvColorsAQUAClosure2)
    val BLACK get() = read(PvColorsBLACKClosure2)
    val BLUE get() = read(PvColorsBLUEClosure2)
    val DARK_AQUA get() = read(PvColorsDARKAQUAClosure2)
    val DARK_RED get() = read(PvColorsDARKREDClosure2)
    val GOLD get() = read(PvColorsGOLDClosure2)
    val GRAY get() = read(PvColorsGRAYClosure2)
    val GREEN get() = read(PvColorsGREENClosure2)
    val DARK_BLUE get() = read(DarkBlueReference)
    val DARK_GRAY get() = read(DarkGrayReference)
    val DARK_GREEN get() = read(DarkGreenReference)
    val DARK_PURPLE get() = read(DarkPurpleReference)
}
