/*
 * Decodes the tree gift milestones, one list of ints per tree, into TreeGifts; the default has
 * both lists empty.
 */
package me.taldenor.skyblockpv.data.repo

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import me.taldenor.skyblockpv.utils.Utils

/** The tree gift milestones, read from the file bundled in the mod. */
object StaticForagingData : RepoFile<TreeGifts>("foraging", TreeGifts(emptyList(), emptyList())) {
    /**
     * Both fields are required, and fig and mangrove are the only trees read.
     */
    private val CODEC: Codec<TreeGifts> = RecordCodecBuilder.create {
        it.group(
            Codec.INT.listOf().fieldOf("fig").forGetter(TreeGifts::fig),
            Codec.INT.listOf().fieldOf("mangrove").forGetter(TreeGifts::mangrove),
        ).apply(it, ::TreeGifts)
    }

    override suspend fun read(file: String) = Utils.loadRepoData(file, CODEC)
}
