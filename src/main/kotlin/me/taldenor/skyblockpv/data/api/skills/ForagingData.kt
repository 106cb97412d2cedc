package me.taldenor.skyblockpv.data.api.skills

import com.google.gson.JsonObject

/** The player's foraging records; the repo's `data.repo.TreeGifts` holds the gift milestones these counts are measured against. */
data class ForagingData(val personalBests: PersonalBests?, val treeGifts: TreeGifts?) {
    companion object {
        fun fromJson(json: JsonObject) = ForagingData(
            json.getAsJsonObject("personal_bests")?.let(ForagingDataPersonalBestsClosure),
            json.getAsJsonObject("tree_gifts")?.let(ForagingDataTreeGiftsClosure),
        )
    }
}

/** Best amount per tree or resource id. */
class PersonalBests(json: JsonObject) {
    val bests: Map<String, Long> = json.entrySet().associate { it.key to it.value.asLong }
}

/** Gifts the player got from each tree. */
class TreeGifts(json: JsonObject) {
    val fig: Int = json.get("fig")?.asInt ?: 0
    val mangrove: Int = json.get("mangrove")?.asInt ?: 0
}
