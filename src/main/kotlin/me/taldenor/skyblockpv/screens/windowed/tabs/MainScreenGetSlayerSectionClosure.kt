package me.taldenor.skyblockpv.screens.windowed.tabs

import me.taldenor.skyblockpv.data.api.skills.combat.getIconFromSlayerName
import net.minecraft.class_2960

// Reference to a top-level function in SlayerData.kt that maps a slayer name to its icon
object MainScreenGetSlayerSectionClosure : (String) -> class_2960 {
    override fun invoke(p0: String): class_2960 = getIconFromSlayerName(p0)
}
