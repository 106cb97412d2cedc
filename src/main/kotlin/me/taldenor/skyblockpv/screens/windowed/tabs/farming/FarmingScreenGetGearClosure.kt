/*
 * Forwards to getGearScore of the FarmingScreen it is bound to.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.farming

import net.minecraft.class_1799

internal class FarmingScreenGetGearClosure(private val receiver: FarmingScreen) :
    (class_1799) -> Int by (receiver::getGearScore)
