package me.taldenor.skyblockpv.utils.theme

import me.taldenor.skyblockpv.config.Config
import net.minecraft.class_2960

class PvTheme(val translationKey: String, val colors: PvThemeColors)

/** The loaded themes by id; the chosen one is `Config.theme`, else the first loaded. */
object ThemeHelper {
    val themes = LinkedHashMap<class_2960, PvTheme>()

    val theme: PvTheme get() = themes.entries.firstOrNull { it.key.toString() == Config.theme }?.value ?: themes.values.first()
}
