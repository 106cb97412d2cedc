// Stand-in for the SkyBlock API library's repo item look-up (RepoItemsAPI) and its PvLoadingHelper object listed in the generated modules.
package tech.evberio.skyblockapi.api.remote

import net.minecraft.class_1799
import net.minecraft.class_2487
import net.minecraft.class_2960
import net.minecraft.class_7923

object RepoItemsAPI {
    /** A stack of the item `skyblock:<id>` that keeps the SkyBlock [id] in its custom data, like a Hypixel item. */
    fun getItem(id: String): class_1799 {
        val item = class_7923.field_41178.method_63535(class_2960.method_60655("skyblock", id.lowercase().replace(Regex("[^a-z0-9/._-]"), "_")))
        return class_1799(item, 1, class_2487(mapOf("id" to id)))
    }
}

object PvLoadingHelper
