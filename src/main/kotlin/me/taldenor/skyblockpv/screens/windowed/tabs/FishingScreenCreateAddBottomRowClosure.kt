/*
 * Applied to the bottom row's layout settings in FishingScreen.create; it calls method_46476 on
 * them.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs

import net.minecraft.class_7847

internal object FishingScreenCreateAddBottomRowClosure : (class_7847) -> Unit {
    override fun invoke(row: class_7847) {
        row.method_46476()
    }
}
