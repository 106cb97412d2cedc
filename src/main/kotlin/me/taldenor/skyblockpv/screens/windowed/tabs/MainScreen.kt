/*
 * Fills the first tab with two side-by-side columns, skills and slayers, each built by
 * createSection. A section is a title, one row per entry with a 9 by 9 icon, and an optional
 * footer. Skill rows cover every SkillAPI.Skill entry, showing 0 xp when the profile has none for
 * a skill. Slayer rows come only from the profile's slayers map.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs

import com.mojang.authlib.GameProfile
import me.taldenor.lib.displays.Display
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.lib.displays.Displays
import me.taldenor.skyblockpv.api.SkillAPI
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen
import me.taldenor.skyblockpv.utils.components.PvLayouts
import me.taldenor.skyblockpv.utils.displays.ExtraDisplays

/** The first tab: the profile's skills and slayers. */
class MainScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseWindowedPvScreen("MAIN", gameProfile, profile) {
    override fun create(bg: DisplayWidget) = addCentered(PvLayouts.horizontal(20) {
        display(getSkillSection())
        display(getSlayerSection())
    }, bg)

    private fun getSkillSection() = createSection("Skills", SkillAPI.Skill.entries.map { skill ->
        val xp = profile.skills[skill.id] ?: 0
        // The level is the highest level whose xp threshold the player has reached, capped at
        // maxLevel. For example, thresholds {1: 50, 2: 175, 3: 375} and 200 xp give level 2. With
        // no skill data, or no threshold reached, the level is 0.
        val level = skill.data?.let { data -> data.skillLevels.filterValues { it <= xp }.keys.maxOrNull()?.coerceAtMost(data.maxLevel) } ?: 0
        // For example, MINING becomes Mining.
        val name = skill.name.lowercase().replaceFirstChar { it.uppercase() }
        Displays.row(ExtraDisplays.sprite(MainScreenGetSkillSectionClosure.get(skill), 9, 9), Displays.text("$name $level ($xp xp)"), spacing = 2)
    })

    private fun getSlayerSection() = createSection("Slayers", profile.slayers.map { (name, xp) ->
        Displays.row(ExtraDisplays.sprite(MainScreenGetSlayerSectionClosure(name), 9, 9), Displays.text("$name $xp xp"), spacing = 2)
    })

    /** [title] over [rows], then what [footer] gives for the title and row count, if anything. */
    private fun createSection(title: String, rows: List<Display>, footer: (String, Int) -> Display? = MainScreenCreateSectionClosure): Display =
        Displays.column(Displays.text(title), *rows.toTypedArray(), *listOfNotNull(footer(title, rows.size)).toTypedArray(), spacing = 2)
}
