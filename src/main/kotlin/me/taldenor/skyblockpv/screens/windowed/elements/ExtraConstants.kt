/*
 * Holds the sprite ids of tab buttons, each built by SkyBlockPv.id from a tab/ path;
 * BaseWindowedPvScreen picks the selected or unselected sprite for each tab.
 */
package me.taldenor.skyblockpv.screens.windowed.elements

import me.taldenor.skyblockpv.SkyBlockPv

object ExtraConstants {
    val selectedSprite = SkyBlockPv.id("tab/selected")
    val unselectedSprite = SkyBlockPv.id("tab/unselected")
    val selectedIconSprite = SkyBlockPv.id("tab/icon_selected")
    val unselectedIconSprite = SkyBlockPv.id("tab/icon_unselected")
}
