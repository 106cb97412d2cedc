package me.taldenor.skyblockpv.api

import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.data.api.skills.SkillData
import me.taldenor.skyblockpv.utils.codecs.DefaultedData
import net.minecraft.class_2960
import tg7.tji4vf.kuafyn.I1o

private val API_URL = I1o.Il0QO("")

object SkillAPI {

    enum class Skill {
        COMBAT, FARMING, FISHING, MINING, FORAGING, ENCHANTING, ALCHEMY, CARPENTRY, RUNECRAFTING, SOCIAL, TAMING, HUNTING;

        /** The profile's key for this skill's experience. */
        val id: String get() = "SKILL_$name"
        val icon: class_2960 get() = SkyBlockPv.id("icon/skill/${name.lowercase()}")
        val data: SkillData? get() = Skills.skillData[name]
    }

    /** Levels of each skill, by skill name, read from the resources service on repo ready. */
    object Skills : DefaultedData {
        var skillData: Map<String, SkillData> = emptyMap()
            private set

        override suspend fun load() {
            skillData = loadTable(API_URL, "skills", ::parseSkillResponse) ?: return
        }
    }
}
