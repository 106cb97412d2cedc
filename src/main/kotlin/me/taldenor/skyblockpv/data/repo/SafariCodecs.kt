/*
 * Decodes the safari file as a list of critters. Each critter has an id, a name, a SkyBlock id
 * attribute and a biome with a name and an icon asset. The decoded list replaces the data only
 * when read gives a value.
 */
package me.taldenor.skyblockpv.data.repo

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import me.taldenor.skyblockpv.generated.CritterAttributeGetter
import me.taldenor.skyblockpv.generated.CritterFactory
import me.taldenor.skyblockpv.utils.Utils
import me.taldenor.skyblockpv.utils.codecs.CLIENT_ASSET
import net.minecraft.class_12079
import tech.evberio.skyblockapi.api.remote.api.SkyBlockId

/** The critters of the safari, read from the remote repo. */
object SafariCodecs : RepoFile<List<SafariCodecs.Critter>>("safari", emptyList()) {
    /**
     * The icon is decoded by CLIENT_ASSET.
     */
    data class CritterSafariBiome(val name: String, val icon: class_12079.class_10726)

    data class Critter(val id: String, val name: String, val attribute: SkyBlockId, val biome: CritterSafariBiome)

    private val BIOME: Codec<CritterSafariBiome> = RecordCodecBuilder.create {
        it.group(
            Codec.STRING.fieldOf("name").forGetter(CritterSafariBiome::name),
            CLIENT_ASSET.fieldOf("icon").forGetter(CritterSafariBiome::icon),
        ).apply(it, ::CritterSafariBiome)
    }

    /**
     * All four fields are required; the attribute uses SkyBlockId's codec and the biome uses
     * BIOME.
     */
    private val CRITTER: Codec<Critter> = RecordCodecBuilder.create {
        it.group(
            Codec.STRING.fieldOf("id").forGetter(Critter::id),
            Codec.STRING.fieldOf("name").forGetter(Critter::name),
            SkyBlockId.CODEC.fieldOf("attribute").forGetter(CritterAttributeGetter),
            BIOME.fieldOf("biome").forGetter(Critter::biome),
        ).apply(it, CritterFactory)
    }

    override suspend fun read(file: String) = Utils.decode(file, CRITTER.listOf())
}
