/*
 * Client settings registered with the config loader; themeOption edits theme through a
 * ThemeWidget.
 */
package me.taldenor.skyblockpv.config

import com.teamresourceful.resourcefulconfig.api.client.OptionElement

object Config {
    var autoScale: Boolean = true
    var tabsOnLeft: Boolean = false
    var iconTabs: Boolean = true
    var theme: String = "skyblockpv:default"
    val themeOption = OptionElement(::theme, ::ThemeWidget)
}
