/*
 * Exposes a theme's colours as properties delegated to the map, so each property reads the entry
 * with its own name when accessed; a name missing from the map throws only when that property is
 * read, not at construction.
 */
package me.taldenor.skyblockpv.utils.theme

/** A theme's colours (RGB), read by name from the theme file's `colors` table. */
class PvThemeColors(colors: Map<String, Int>) {
    val black: Int by colors
    val darkBlue: Int by colors
    val darkGreen: Int by colors
    val darkAqua: Int by colors
    val darkRed: Int by colors
    val darkPurple: Int by colors
    val gold: Int by colors
    val gray: Int by colors
    val darkGray: Int by colors
    val blue: Int by colors
    val green: Int by colors
    val aqua: Int by colors
    val success: Int by colors
    val error: Int by colors
    val time: Int by colors
    val successCount: Int by colors
    val separator: Int by colors
    val failureCount: Int by colors
    val separatorAlt: Int by colors
}
