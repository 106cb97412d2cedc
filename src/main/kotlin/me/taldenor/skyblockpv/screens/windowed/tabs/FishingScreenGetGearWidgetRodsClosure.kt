package me.taldenor.skyblockpv.screens.windowed.tabs

import kotlin.jvm.internal.FunctionReferenceImpl

import net.minecraft.class_1799

import tg7.tji4vf.kuafyn.I1o

// Function reference bound to a FishingScreen, mapping a gear item stack to an int
internal class FishingScreenGetGearWidgetRodsClosure(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, FishingScreen::class.java, I1o.Il0QO(""), I1o.Il0QO(""), 0),
    Function1<class_1799, Any?> {

    override fun invoke(p0: class_1799): Int {
        return (receiver as FishingScreen).gearValue(p0)
    }
}
