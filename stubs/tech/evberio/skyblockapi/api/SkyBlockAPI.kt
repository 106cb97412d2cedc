// Stand-in for the SkyBlock API library's main object: its event bus and its start, which applies the library's generated lists.
package tech.evberio.skyblockapi.api

import kotlin.reflect.KFunction
import tech.evberio.skyblockapi.api.events.base.EventBus
import tech.evberio.skyblockapi.api.remote.api.resolvers.IdResolver
import tech.evberio.skyblockapi.generated.SkyblockAPIApiDebug
import tech.evberio.skyblockapi.generated.SkyblockAPIIdResolvers
import tech.evberio.skyblockapi.generated.SkyblockAPIModules

object SkyBlockAPI {
    val eventBus = EventBus()
    val idResolvers = mutableListOf<IdResolver>()
    val debugFunctions = mutableListOf<KFunction<Unit>>()
    private var started = false

    /** Registers every generated module on the event bus and keeps the id resolvers and debug functions; runs once. */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun start() {
        if (started) return
        started = true
        SkyblockAPIModules.init { eventBus.register(it) }
        SkyblockAPIIdResolvers.init { idResolvers += it as IdResolver }
        SkyblockAPIApiDebug.init { debugFunctions += it as KFunction<Unit> }
    }
}
