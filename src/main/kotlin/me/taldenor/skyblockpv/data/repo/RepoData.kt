/*
 * RepoFile is the base for repo data. Each subclass gives a file name, a default and read; load,
 * called when the repo is ready, replaces data only when read returns a value. The objects below
 * differ only in file name, data type and which loader they call.
 */
package me.taldenor.skyblockpv.data.repo

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.data.api.skills.loadFishingGear
import me.taldenor.skyblockpv.utils.Utils
import me.taldenor.skyblockpv.utils.codecs.DefaultedData
import me.taldenor.skyblockpv.utils.loadFromRemoteRepo
import me.taldenor.skyblockpv.utils.loadRemoteRepoData

/** Repo data read from [file] on repo ready; keeps [data] (the default at first) when the file gives nothing. */
abstract class RepoFile<T : Any>(val file: String, default: T) : DefaultedData {
    /**
     * Only load sets this. Readers see the default until a load succeeds, and a later load that
     * gives null keeps the earlier value.
     */
    var data: T = default
        private set

    /** The file's data, or null (the loaders log why). */
    protected abstract suspend fun read(file: String): T?

    override suspend fun load() {
        // On null the elvis return logs and leaves data unchanged.
        data = read(file) ?: return SkyBlockPv.logError("Repo file $file gave no data; ${javaClass.name} keeps its default")
    }
}

object SlayerCodecs : RepoFile<JsonObject>("slayers", JsonObject()) {
    override suspend fun read(file: String) = loadFromRemoteRepo<JsonObject>(file)
}

object AttributesData : RepoFile<JsonElement>("attributes", JsonObject()) {
    override suspend fun read(file: String) = loadRemoteRepoData(file)
}

object RiftCodecs : RepoFile<JsonElement>("rift", JsonObject()) {
    override suspend fun read(file: String) = Utils.loadRemoteRepoData(file)
}

object CatacombsCodecs : RepoFile<JsonElement>("catacombs", JsonObject()) {
    override suspend fun read(file: String) = loadRemoteRepoData(file)
}

object EmblemsCodecs : RepoFile<JsonElement>("emblems", JsonObject()) {
    override suspend fun read(file: String) = Utils.loadRemoteRepoData(file)
}

object CorpseMilestoneData : RepoFile<JsonElement>("corpses", JsonObject()) {
    override suspend fun read(file: String) = loadRemoteRepoData(file)
}

object PetCodecs : RepoFile<JsonElement>("pets", JsonObject()) {
    override suspend fun read(file: String) = Utils.loadRemoteRepoData(file)
}

/**
 * Reads through loadFishingGear, which gives a map of string lists.
 */
object NeuMiscCodecs : RepoFile<Map<String, List<String>>>("neu_misc", emptyMap()) {
    override suspend fun read(file: String) = loadFishingGear(file)
}

/**
 * Reads through the generic loadFromRepo, typed as JsonObject.
 */
object MagicalPowerCodecs : RepoFile<JsonObject>("magical_power", JsonObject()) {
    override suspend fun read(file: String) = Utils.loadFromRepo<JsonObject>(file)
}

object CfCodecs : RepoFile<JsonObject>("chocolate_factory", JsonObject()) {
    override suspend fun read(file: String) = Utils.loadFromRepo<JsonObject>(file)
}
