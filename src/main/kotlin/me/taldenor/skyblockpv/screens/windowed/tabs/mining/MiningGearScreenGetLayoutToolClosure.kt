package me.taldenor.skyblockpv.screens.windowed.tabs.mining

import net.minecraft.class_1799

// Bound reference to a MiningGearScreen scoring function, used by getLayout
internal class MiningGearScreenGetLayoutToolClosure(private val receiver: MiningGearScreen) : (class_1799) -> Int {
    override fun invoke(p1: class_1799): Int = receiver.calculateItemScore(p1)
}
