/*
 * Builds typed views of one member's profile JSON, all read once in the constructor. Nested
 * sections become optional data classes, and flat number sections become string-to-long maps
 * through longs. Item arrays are parsed by the item stack codec through items, where a bad slot
 * becomes an empty stack instead of failing the profile. decode picks the requesting user's member
 * object out of a profile response and returns a CompletableSkyBlockProfile.
 */
package me.taldenor.skyblockpv.api.data.profile

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mojang.serialization.JsonOps
import java.util.UUID
import me.taldenor.skyblockpv.data.api.skills.ForagingData
import me.taldenor.skyblockpv.data.api.skills.TrophyFish
import me.taldenor.skyblockpv.data.api.skills.TrophyFishTier
import me.taldenor.skyblockpv.data.api.skills.farming.MedalType
import net.minecraft.class_1799

/** One SkyBlock profile as seen by [userId]; the member data is that player's part of the profile. */
open class SkyBlockProfile(val id: String, val cuteName: String, val selected: Boolean, val userId: UUID, member: JsonObject) {
    val inventory: InventoryData? = member.getAsJsonObject("inventory")?.let { InventoryData(it) }
    /**
     * A rift section without an inventory still gives a RiftData whose inventory is null.
     */
    val rift: RiftData? = member.getAsJsonObject("rift")?.let { RiftData(it.getAsJsonObject("inventory")?.let(::RiftInventory)) }
    val skills: Map<String, Long> = member.longs("skills")
    val slayers: Map<String, Long> = member.longs("slayers")
    /**
     * Example: "blobfish_gold" ends with "_gold", so the name is "blobfish" (dropping 4+1 chars)
     * and the tier is GOLD. A key with no tier suffix is dropped, and toInt truncates counts
     * beyond the Int range.
     */
    val trophyFish: List<TrophyFish> = member.longs("trophy_fish").mapNotNull { (key, count) ->
        val tier = TrophyFishTier.entries.find { key.endsWith("_" + it.name.lowercase()) } ?: return@mapNotNull null
        TrophyFish(key.dropLast(tier.name.length + 1), tier, count.toInt())
    }
    /**
     * Names are matched ignoring case and unknown names are dropped; if two keys differ only by
     * case, toMap keeps the last one.
     */
    val medals: Map<MedalType, Int> = member.longs("medals").mapNotNull { (key, count) ->
        MedalType.entries.find { it.name.equals(key, true) }?.let { it to count.toInt() }
    }.toMap()
    val collection: Map<String, Long> = member.longs("collection")
    val foraging: ForagingData? = member.getAsJsonObject("foraging")?.let(ForagingData::fromJson)

    companion object {
        /** Decodes a profile of the profiles response; null when [user] is not a member of it. */
        fun decode(json: JsonObject, user: UUID): CompletableSkyBlockProfile? {
            // Null if the members object or this user's entry is absent. A missing profile_id or
            // cute_name makes the .asString call below throw, but a missing selected flag counts
            // as false.
            val member = json.getAsJsonObject("members")?.getAsJsonObject(user.toString()) ?: return null
            return CompletableSkyBlockProfile(
                json.get("profile_id").asString, json.get("cute_name").asString, json.get("selected")?.asBoolean ?: false, user, member,
            )
        }
    }
}

/** The profile as [SkyBlockProfile.decode] builds it. */
class CompletableSkyBlockProfile(id: String, cuteName: String, selected: Boolean, userId: UUID, member: JsonObject) :
    SkyBlockProfile(id, cuteName, selected, userId, member)

data class InventoryData(
    val armor: List<class_1799>,
    val equipment: List<class_1799>,
    val items: List<class_1799>,
    val wardrobe: List<class_1799>,
    val sacks: Map<String, Long>,
) {
    /**
     * A missing array gives an empty list and a missing sacks object gives an empty map.
     */
    constructor(json: JsonObject) : this(json.items("armor"), json.items("equipment"), json.items("items"), json.items("wardrobe"), json.longs("sacks"))
}

data class RiftData(val inventory: RiftInventory?)

data class RiftInventory(val armor: List<class_1799>, val equipment: List<class_1799>, val items: List<class_1799>) {
    constructor(json: JsonObject) : this(json.items("armor"), json.items("equipment"), json.items("items"))
}

/**
 * A missing section gives an empty map; a value that is not a number, such as a nested object,
 * makes asLong throw.
 */
private fun JsonObject.longs(key: String): Map<String, Long> =
    getAsJsonObject(key)?.entrySet()?.associate { it.key to it.value.asLong } ?: emptyMap()

/** Items in the item codec's JSON form; a null or undecodable slot is an empty stack. */
private fun JsonObject.items(key: String): List<class_1799> = (get(key) as? JsonArray)?.map { element ->
    if (element.isJsonNull) class_1799.field_8037
    else class_1799.field_24671.parse(JsonOps.INSTANCE, element).result().orElse(class_1799.field_8037)
} ?: emptyList()
