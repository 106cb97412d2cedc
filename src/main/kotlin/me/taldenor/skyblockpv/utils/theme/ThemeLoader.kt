/*
 * Fills ThemeHelper.themes from the mod's bundled theme JSON files the first time this object is
 * used. load lists the folder's .json files and hands each to loadTheme, which parses the colours
 * and stores a PvTheme under an id built from the file name.
 */
package me.taldenor.skyblockpv.utils.theme

import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path
import kotlin.io.path.extension
import kotlin.io.path.nameWithoutExtension
import kotlin.io.path.readText
import me.taldenor.skyblockpv.SkyBlockPv

/** Loads the themes the mod ships (`assets/skyblockpv/themes/<id>.json`) into [ThemeHelper.themes] at start. */
object ThemeLoader {
    init {
        load()
    }

    fun load() = runCatching {
        val dir = SkyBlockPv.modContainer.findPath("assets/skyblockpv/themes").orElseThrow()
        // Sorting fixes insertion order in the LinkedHashMap, and ThemeHelper falls back to the
        // first entry, so the alphabetically first file is the default theme.
        Files.list(dir).use { files -> files.filter { it.extension == "json" }.sorted().toList() }.forEach(::loadTheme)
    }.onFailure { SkyBlockPv.logError("Could not load the themes", it) }

    private fun loadTheme(file: Path) = runCatching {
        val json = JsonParser.parseString(file.readText()).asJsonObject
        // A leading '#' is optional; "#FF5555" parses to 0xFF5555. Going through Long lets
        // eight-digit values such as FFFF5555 parse, and toInt keeps their low 32 bits.
        val colors = json.getAsJsonObject("colors").entrySet().associate { (name, hex) -> name to hex.asString.removePrefix("#").toLong(16).toInt() }
        // A failing file is logged and skipped while the rest still load.
        ThemeHelper.themes[SkyBlockPv.id(file.nameWithoutExtension)] = PvTheme(json.get("translationKey").asString, PvThemeColors(colors))
    }.onFailure { SkyBlockPv.logError("Could not load theme $file", it) }
}
