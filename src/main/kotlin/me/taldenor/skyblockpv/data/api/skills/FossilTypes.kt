package me.taldenor.skyblockpv.data.api.skills

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.taldenor.skyblockpv.data.repo.RepoFile

/** The fossil types file of the remote repo, kept as read. */
object FossilTypes : RepoFile<JsonObject>("fossils", JsonObject()) {
    override suspend fun read(file: String) = withContext(Dispatchers.IO, FossilTypesLoadInlinedLoadFromRemoteRepoClosure(file))
}
