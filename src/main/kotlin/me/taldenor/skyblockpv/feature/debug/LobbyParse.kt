/*
 * Fetches profile data for each player in the client's player list in turn, posts a chat line for
 * every success or failure, and tallies the outcomes in two shared counters. After the loop it
 * posts a summary with the time elapsed since startTime and both counts. The caller owns the
 * counters and must set them to non-null values before invoking, because each increment unwraps
 * them with !!.
 */
package me.taldenor.skyblockpv.feature.debug

import java.util.concurrent.atomic.AtomicReference

import kotlin.time.Instant

import kotlinx.coroutines.CoroutineScope

import me.taldenor.lib.extensions.toReadableTime
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.api.ProfileAPI
import me.taldenor.skyblockpv.utils.ChatUtils
import me.taldenor.skyblockpv.utils.theme.PvColors

import tech.evberio.skyblockapi.helpers.McClient
import tech.evberio.skyblockapi.utils.text.Text
import tech.evberio.skyblockapi.utils.text.TextBuilder.append
import tech.evberio.skyblockapi.utils.text.TextStyle.color
import tech.evberio.skyblockapi.utils.time.since

import tg7.tji4vf.kuafyn.I1o

/**
 * The caller passes in the start time and the counter references, so it can still read the totals
 * after the run.
 */
internal class LobbyParseTestOnCommandClosure(
    private val startTime: Instant,
    private val failedParses: AtomicReference<Int?>,
    private val successfulParses: AtomicReference<Int?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (player in McClient.players) {
            val profile = player.method_2966()
            // The same id is used for the profile lookup and for the error log entry.
            val uuid = profile.id()
            val result = ProfileAPI.getProfile(uuid, I1o.Il0QO(""))

            if (result.isSuccess) {
                ChatUtils.sendMessage(
                    Text.of {
                        color = PvColors.success
                        method_27693(I1o.Il0QO(""))
                        method_27693(profile.name())
                    },
                )
                // The counter is read, increased by one and written back, and a null counter
                // throws here.
                successfulParses.set(successfulParses.get()!! + 1)
            } else {
                SkyBlockPv.logError(
                    "${I1o.Il0QO("")}${profile.name()}${I1o.Il0QO("")}$uuid${I1o.Il0QO("")}",
                    result.exceptionOrNull()!!,
                )

                ChatUtils.sendMessage(
                    Text.of {
                        color = PvColors.error
                        method_27693(I1o.Il0QO(""))
                        method_27693(profile.name())
                    },
                )
                failedParses.set(failedParses.get()!! + 1)
            }

            // Pauses 100 ms after each player, so a lobby of 20 players adds about 2 seconds to
            // the reported time.
            Thread.sleep(100)
        }

        // The elapsed time covers every lookup and pause, and is formatted with milliseconds
        // allowed.
        val diff = startTime.since().toReadableTime(allowMs = true)
        ChatUtils.sendMessage(
            Text.of {
                color = PvColors.time
                method_27693(I1o.Il0QO(""))
                method_27693(diff)
                method_27693(I1o.Il0QO(""))
                // The counters are read once more here for the summary, so the figures match what
                // the loop stored.
                append(successfulParses.get().toString()) {
                    color = PvColors.successCount
                }
                append(I1o.Il0QO("")) {
                    color = PvColors.separator
                }
                method_27693(I1o.Il0QO(""))
                append(failedParses.get().toString()) {
                    color = PvColors.failureCount
                }
                append(I1o.Il0QO("")) {
                    color = PvColors.separatorAlt
                }
            },
        )
    }
}
