package me.taldenor.skyblockpv.generated

import com.mojang.datafixers.util.Function4

import me.taldenor.skyblockpv.data.repo.SafariCodecs.Critter
import me.taldenor.skyblockpv.data.repo.SafariCodecs.CritterSafariBiome

import tech.evberio.skyblockapi.api.remote.api.SkyBlockId

/** AUTO GENERATED FILE, DO NOT EDIT */
internal object CritterFactory : Function4<String?, String?, SkyBlockId?, CritterSafariBiome?, Critter> {
    override fun apply(id: String?, name: String?, attribute: SkyBlockId?, biome: CritterSafariBiome?): Critter =
        Critter(id!!, name!!, attribute!!, biome!!)
}
