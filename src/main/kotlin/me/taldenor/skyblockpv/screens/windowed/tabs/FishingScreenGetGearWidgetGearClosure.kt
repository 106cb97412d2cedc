/*
 * Binds a FishingScreen so that the gear panel scores each stack with that screen's gearValue.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs

import net.minecraft.class_1799

internal class FishingScreenGetGearWidgetGearClosure(
    private val screen: FishingScreen,
) : (class_1799) -> Int {
    override fun invoke(stack: class_1799): Int = screen.gearValue(stack)
}
