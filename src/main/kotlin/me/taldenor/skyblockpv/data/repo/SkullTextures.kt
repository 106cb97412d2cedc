package me.taldenor.skyblockpv.data.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Skull textures by name, read from the remote repo. */
class SkullTextures private constructor() {
    companion object : RepoFile<Map<String, String>>("skull_textures", emptyMap()) {
        override suspend fun read(file: String) = withContext(Dispatchers.IO, SkullTexturesCompanionLoadInlinedLoadFromRemoteRepoClosure(file))
    }
}
