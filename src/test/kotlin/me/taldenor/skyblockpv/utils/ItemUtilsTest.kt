/*
 * Checks three helpers against small fixed inputs. toJson encodes a class_1799 through the codec
 * it is given and gives null where that fails. getStringOrNull reads a string key from a
 * class_2487. WardrobeSource.getItems reads a profile member's inventory.wardrobe list.
 */
package me.taldenor.skyblockpv.utils

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import me.taldenor.dfu.item.utils.getStringOrNull
import me.taldenor.dfu.item.utils.toJson
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.feature.networth.WardrobeSource
import net.minecraft.class_1799
import net.minecraft.class_2487
import net.minecraft.class_2960
import net.minecraft.class_7923

class ItemUtilsTest {
    private val stone = class_7923.field_41178.method_63535(class_2960.method_60654("minecraft:stone"))

    @Test
    fun `toJson encodes through the codec and gives null where it fails`() {
        val json = class_1799(stone, 3).toJson(class_1799.field_24671)!!.asJsonObject
        assertEquals("minecraft:stone" to 3, json.get("id").asString to json.get("count").asInt)
        // class_1799.field_8037 makes the encode fail, so toJson gives null rather than throwing.
        assertNull(class_1799.field_8037.toJson(class_1799.field_24671))
    }

    @Test
    fun `getStringOrNull reads a string key and gives null for a missing one`() {
        val tag = class_2487(mapOf("id" to "HYPERION"))
        assertEquals("HYPERION", tag.getStringOrNull("id"))
        assertNull(tag.getStringOrNull("rarity"))
    }

    @Test
    fun `wardrobe source gives the wardrobe items, null without an inventory`() {
        val member = JsonParser.parseString("""{"inventory":{"wardrobe":[{"id":"minecraft:stone","count":2},null]}}""").asJsonObject
        val items = WardrobeSource.getItems(SkyBlockProfile("p", "Apple", true, UUID(0, 1), member))!!
        // The null entry becomes an item with count 0 instead of being dropped, so the list keeps
        // both slot positions.
        assertEquals(listOf(2, 0), items.map { it.method_7947() })
        // A member with no inventory key gives null, not an empty list.
        assertNull(WardrobeSource.getItems(SkyBlockProfile("p", "Apple", true, UUID(0, 1), JsonObject())))
    }
}
