package me.taldenor.skyblockpv.generated

import me.taldenor.skyblockpv.data.repo.SbIdEssenceStack

import tech.evberio.skyblockapi.api.remote.api.SkyBlockId

/** AUTO GENERATED FILE, DO NOT EDIT */
internal object SbIdEssenceStackSbidGetter : java.util.function.Function<SbIdEssenceStack, SkyBlockId?> {
    @Suppress("RedundantNullableReturnType")
    override fun apply(obj: SbIdEssenceStack): SkyBlockId? = obj.sbid
}
