/*
 * Loads PV data, then sends one chat message: a fixed text when cached, otherwise one picked by
 * the age of the last update.
 */
package me.taldenor.skyblockpv.api

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import me.taldenor.skyblockpv.utils.ChatUtils
import me.taldenor.skyblockpv.utils.Utils
import tech.evberio.skyblockapi.helpers.McClient
import tech.evberio.skyblockapi.utils.extentions.since
import tg7.tji4vf.kuafyn.I1o

suspend fun runPvCommand() {
    PvAPI.ensureLoaded()
    // Runs after ensureLoaded returns, so isCached sees the finished load.
    McClient.runOrNextTick {
        if (PvAPI.isCached()) {
            ChatUtils.sendMessage(Utils.text(I1o.Il0QO("")))
        } else {
            // Example: 30 hours since gives the old text, 2 hours the recent one; exactly 24 hours
            // counts as old.
            val since = PvAPI.lastUpdate.since()
            // Pick the message depending on whether the last update is at least a day old
            val res = if (since >= 1.toDuration(DurationUnit.DAYS)) {
                Utils.oldText(I1o.Il0QO(""))
            } else {
                Utils.recentText(I1o.Il0QO(""))
            }
            ChatUtils.sendMessage(res)
        }
    }
}
