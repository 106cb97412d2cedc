package me.taldenor.skyblockpv.generated

import me.taldenor.skyblockpv.data.repo.SafariCodecs.Critter

import tech.evberio.skyblockapi.api.remote.api.SkyBlockId

/** AUTO GENERATED FILE, DO NOT EDIT */
internal object CritterAttributeGetter : java.util.function.Function<Critter, SkyBlockId?> {
    @Suppress("RedundantNullableReturnType")
    override fun apply(obj: Critter): SkyBlockId? = obj.attribute
}
