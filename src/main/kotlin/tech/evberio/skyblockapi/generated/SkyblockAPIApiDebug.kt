/*
 * Gathers references to the debug function of twelve API objects into one list, and init hands
 * each reference, in list order, to a callback the caller supplies; init passes the references as
 * values and calls none of them itself.
 */
package tech.evberio.skyblockapi.generated

import kotlin.reflect.KFunction
import tech.evberio.skyblockapi.api.area.hub.ElectionAPI
import tech.evberio.skyblockapi.api.area.slayer.SlayerAPI
import tech.evberio.skyblockapi.api.location.LocationAPI
import tech.evberio.skyblockapi.api.profile.PetsAPI
import tech.evberio.skyblockapi.api.profile.StatsAPI
import tech.evberio.skyblockapi.api.profile.currency.CurrencyAPI
import tech.evberio.skyblockapi.api.profile.effects.EffectsAPI
import tech.evberio.skyblockapi.api.profile.garden.PlotAPI
import tech.evberio.skyblockapi.api.profile.items.equipment.EquipmentAPI
import tech.evberio.skyblockapi.api.profile.profile.ProfileAPI
import tech.evberio.skyblockapi.api.profile.quiver.QuiverAPI
import tech.evberio.skyblockapi.api.profile.reputation.ReputationAPI

object SkyblockAPIApiDebug {
    /**
     * Built once, when the object is first accessed; each entry is typed KFunction<Unit>, so every
     * debug member listed here has to return Unit.
     */
    val collected: List<KFunction<Unit>> = listOf(
        SlayerAPI::debug,
        ElectionAPI::debug,
        LocationAPI::debug,
        PetsAPI::debug,
        PlotAPI::debug,
        ReputationAPI::debug,
        QuiverAPI::debug,
        StatsAPI::debug,
        ProfileAPI::debug,
        EquipmentAPI::debug,
        EffectsAPI::debug,
        CurrencyAPI::debug,
    )

    public fun init(applicator: (Any) -> Unit) {
        collected.forEach(applicator)
    }
}
