package me.taldenor.skyblockpv.data.repo

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import me.taldenor.skyblockpv.generated.SbIdEssenceStackFactory
import me.taldenor.skyblockpv.generated.SbIdEssenceStackSbidGetter
import me.taldenor.skyblockpv.utils.Utils
import me.taldenor.skyblockpv.utils.codecs.mutable
import tech.evberio.skyblockapi.api.remote.api.SkyBlockId

/** An item that essence is counted by, named by its SkyBlock id. */
data class SbIdEssenceStack(val sbid: SkyBlockId) {
    companion object {
        val CODEC: Codec<SbIdEssenceStack> = RecordCodecBuilder.create {
            it.group(SkyBlockId.CODEC.fieldOf("sbid").forGetter(SbIdEssenceStackSbidGetter)).apply(it, SbIdEssenceStackFactory)
        }
    }
}

/** Essence items by essence type, read from the remote repo. */
object EssenceData : RepoFile<Map<String, List<SbIdEssenceStack>>>("essence", emptyMap()) {
    private val CODEC = Codec.unboundedMap(Codec.STRING, SbIdEssenceStack.CODEC.listOf()).mutable()

    override suspend fun read(file: String) = Utils.decode(file, CODEC)
}
