// Stand-in for the UI library's main object; its start applies the generated MeowddingLibModules list.
package me.taldenor.lib

import me.taldenor.lib.generated.MeowddingLibModules
import tech.evberio.skyblockapi.api.SkyBlockAPI

object MeowddingLib {
    private var started = false

    /** The library's start: registers every listed module on the SkyBlock API event bus; runs once. */
    @Synchronized
    fun start() {
        if (started) return
        started = true
        MeowddingLibModules.init { SkyBlockAPI.eventBus.register(it) }
    }
}
