// Stand-in for Resourceful Config's ModSprites: ids of its GUI sprites (no art behind them).
package com.teamresourceful.resourcefulconfig.client.components

import net.minecraft.class_2960

object ModSprites {
    private fun id(path: String): class_2960 = class_2960.method_60655("resourcefulconfig", path)
    val BUTTON: class_2960 = id("button")
    val BUTTON_DISABLED: class_2960 = id("button_disabled")
    val ACCENT: class_2960 = id("accent")
    val CHEVRON_DOWN: class_2960 = id("chevron_down")
    fun ofButton(active: Boolean): class_2960 = if (active) BUTTON else BUTTON_DISABLED
}
