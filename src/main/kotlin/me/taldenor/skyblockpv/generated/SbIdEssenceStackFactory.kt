package me.taldenor.skyblockpv.generated

import java.util.function.Function

import me.taldenor.skyblockpv.data.repo.SbIdEssenceStack

import tech.evberio.skyblockapi.api.remote.api.SkyBlockId

/** AUTO GENERATED FILE, DO NOT EDIT */
internal object SbIdEssenceStackFactory : Function<SkyBlockId?, SbIdEssenceStack> {
    override fun apply(sbid: SkyBlockId?): SbIdEssenceStack =
        SbIdEssenceStack(sbid!!)
}
