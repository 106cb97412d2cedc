/*
 * Reads the remote bestiary file, a JSON object of categories, and decodes each category's mob
 * list in parallel with a record codec. A missing or non-object file gives null, so the earlier
 * data stays. Failed categories are logged and left out of the map.
 */
package me.taldenor.skyblockpv.data.repo

import com.mojang.datafixers.util.Either
import com.mojang.serialization.Codec
import com.mojang.serialization.JsonOps
import com.mojang.serialization.codecs.RecordCodecBuilder
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.utils.Utils

/** Bestiary mobs by category, read from the remote repo; a category that does not decode is logged and left out. */
object BestiaryCodecs : RepoFile<Map<String, List<BestiaryMobEntry>>>("bestiary", emptyMap()) {
    /** An item id, or a skull: an item id with its texture. */
    private val ICON: Codec<Either<String, Pair<String, String>>> = Codec.either(Codec.STRING, RecordCodecBuilder.create {
        // A plain string decodes as the item id and is tried first; otherwise the value must be an
        // object with both id and texture.
        it.group(Codec.STRING.fieldOf("id").forGetter(Pair<String, String>::first), Codec.STRING.fieldOf("texture").forGetter(Pair<String, String>::second))
            .apply(it, ::Pair)
    })

    /**
     * Each mob entry requires all five fields; none of them has a default.
     */
    private val MOBS: Codec<List<BestiaryMobEntry>> = RecordCodecBuilder.create {
        it.group(
            Codec.STRING.fieldOf("name").forGetter(BestiaryMobEntry::name),
            ICON.fieldOf("icon").forGetter(BestiaryMobEntry::icon),
            Codec.INT.fieldOf("cap").forGetter(BestiaryMobEntry::cap),
            Codec.STRING.listOf().fieldOf("mobs").forGetter(BestiaryMobEntry::mobs),
            Codec.INT.fieldOf("bracket").forGetter(BestiaryMobEntry::bracket),
        ).apply(it, ::BestiaryMobEntry)
    }.listOf()

    override suspend fun read(file: String): Map<String, List<BestiaryMobEntry>>? {
        // A file that is not a JSON object ends the read with null, keeping the current data.
        val categories = Utils.loadRemoteRepoData(file)?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        // resultOrPartial logs the error but keeps any partial list, so a category becomes null
        // and is filtered out only when nothing decodes.
        return Utils.mapInParallel(categories.entrySet()) { (category, mobs) ->
            MOBS.parse(JsonOps.INSTANCE, mobs).resultOrPartial { SkyBlockPv.logError("Bestiary category $category does not decode: $it") }
                .map { category to it }.orElse(null)
        }.filterNotNull().toMap()
    }
}
