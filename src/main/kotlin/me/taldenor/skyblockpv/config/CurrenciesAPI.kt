package me.taldenor.skyblockpv.config

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import me.taldenor.skyblockpv.data.repo.RepoFile
import me.taldenor.skyblockpv.utils.Utils

/** The currencies file bundled in the mod, kept as read. */
object CurrenciesAPI : RepoFile<JsonElement>("currencies", JsonObject()) {
    override suspend fun read(file: String) = Utils.loadRepoData(file)
}
