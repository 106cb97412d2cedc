// Stand-in for the SkyBlock API library's HypixelSkillAPI (with its Skill object) listed in the generated modules (no behaviour here).
package tech.evberio.skyblockapi.api.remote.hypixel

object HypixelSkillAPI {
    object Skill
}
