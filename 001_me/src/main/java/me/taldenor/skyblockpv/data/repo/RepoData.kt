package me.taldenor.skyblockpv.data.repo

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.data.api.skills.loadFishingGear
import me.taldenor.skyblockpv.utils.Utils
import me.taldenor.skyblockpv.utils.UtilsLoadFromRepoClosure
import me.taldenor.skyblockpv.utils.codecs.DefaultedData
import me.taldenor.skyblockpv.utils.loadFromRemoteRepo
import me.taldenor.skyblockpv.utils.loadRemoteRepoData

/** Repo data read from [file] on repo ready; keeps [data] (the default at first) when the file gives nothing. */
abstract class RepoFile<T : Any>(val file: String, default: T) : DefaultedData {
    var data: T = default
        private set

    /** The file's data, or null (the loaders log why). */
    protected abstract suspend fun read(file: String): T?

    override suspend fun load() {
        data = read(file) ?: return SkyBlockPv.logError("Repo file $file gave no data; ${javaClass.name} keeps its default")
    }
}

// Names of remote repo files (read under `skyblockpv.repo.dir`) and bundled files (under the mod's resources).
object SlayerCodecs : RepoFile<JsonObject>("slayers.json", JsonObject()) {
    override suspend fun read(file: String) = loadFromRemoteRepo<JsonObject>(file)
}

object AttributesData : RepoFile<JsonElement>("attributes.json", JsonObject()) {
    override suspend fun read(file: String) = loadRemoteRepoData(file)
}

object RiftCodecs : RepoFile<JsonElement>("rift.json", JsonObject()) {
    override suspend fun read(file: String) = Utils.loadRemoteRepoData(file)
}

object CatacombsCodecs : RepoFile<JsonElement>("catacombs.json", JsonObject()) {
    override suspend fun read(file: String) = loadRemoteRepoData(file)
}

object EmblemsCodecs : RepoFile<JsonElement>("emblems.json", JsonObject()) {
    override suspend fun read(file: String) = Utils.loadRemoteRepoData(file)
}

object CorpseMilestoneData : RepoFile<JsonElement>("corpses.json", JsonObject()) {
    override suspend fun read(file: String) = loadRemoteRepoData(file)
}

object PetCodecs : RepoFile<JsonElement>("pets.json", JsonObject()) {
    override suspend fun read(file: String) = Utils.loadRemoteRepoData(file)
}

object NeuMiscCodecs : RepoFile<Map<String, List<String>>>("neu_misc.json", emptyMap()) {
    override suspend fun read(file: String) = loadFishingGear(file)
}

object MagicalPowerCodecs : RepoFile<JsonObject>("repo/magical_power.json", JsonObject()) {
    override suspend fun read(file: String) = Utils.loadFromRepo<JsonObject>(file)
}

object CfCodecs : RepoFile<JsonObject>("repo/chocolate_factory.json", JsonObject()) {
    override suspend fun read(file: String) = withContext(Dispatchers.IO, UtilsLoadFromRepoClosure<JsonObject>(file))
}
