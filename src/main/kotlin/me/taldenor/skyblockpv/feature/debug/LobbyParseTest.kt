/*
 * Registers a debug-only command that runs five hard-coded lobby messages through LobbyParser on a
 * background thread, then prints how many parsed, how many failed and how long it took. onCommand
 * reacts to RegisterCommandsEvent and gives up outside debug mode. Its callback hands the work to
 * CompletableFuture, so the callback returns at once. The counters and the start instant are
 * locals of the callback, captured by the task and read only after the loop ends.
 */
package me.taldenor.skyblockpv.feature.debug

import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import me.taldenor.skyblockpv.SkyBlockPv
import tech.evberio.skyblockapi.api.events.base.Subscription
import tech.evberio.skyblockapi.api.events.misc.RegisterCommandsEvent
import tech.evberio.skyblockapi.utils.time.currentInstant
import tg7.tji4vf.kuafyn.I1o

@Suppress("UnstableApiUsage")
object LobbyParseTest {


    //#if DEBUG
    @Subscription
    fun onCommand(event: RegisterCommandsEvent) {
        // Outside debug mode the command is never registered, so it cannot be run.
        if (!SkyBlockPv.isDebug) return
        // The command name comes from I1o.Il0QO, and the lambda runs each time the command is
        // executed.
        event.registerWithCallback(I1o.Il0QO("")) {
            // The task updates these captured locals in sequence on one worker thread, and the
            // summary reads them only after the loop has finished.
            var successfulParses = 0
            var failedParses = 0
            // The start is taken before the task is queued, so the printed duration also covers
            // any wait for a pool thread.
            val startTime = currentInstant()
            // runBlocking gives the body a coroutine scope and blocks only the pool thread until
            // it finishes.
            CompletableFuture.runAsync {
                runBlocking {
                    // Sample lobby messages used to exercise the parser
                    val lobbies = listOf(
                        listOf(
                            "You and Rowan have 1 grinch riddle quest to finish!",
                            "No armor stands? No problem!",
                            " ",
                            "There are 3 riddles, but only these curated 9 combinations are solvable. Trust us, we tested them all!",
                            " ",
                            "They won't be here for long! Warp as soon as you can to secure a spot!",
                            " ",
                            "✆   You have received 2 new messages from Tamsin.   ✆",
                            " ",
                            "                        ➜ Click to chat                         "
                        ),
                        listOf(
                            "Corvin and Maren have  grinch riddle quests to finish!",
                            "The best Grinch riddle FSR server in existence.",
                            " ",
                            "There are 3 riddles, but only these curated 9 combinations are solvable. Trust us, we tested them all!",
                            " ",
                            "They won't be here for long! Warp as soon as you can to secure a spot!",
                            " ",
                            "                        ➜ Click to chat                         "
                        ),
                        listOf(
                            "You and Maren have 9 grinch riddle quests to finish!",
                            "These quests can end at any time! Warp as soon as you can to secure a spot!",
                            " ",
                            "                        ➜ Click to chat                         "
                        ),
                        listOf(
                            "You and Juniper have  grinch riddle quests to finish!",
                            "The best Grinch riddle FSR server in existence.",
                            " ",
                            "There are 3 riddles, but only these curated 9 combinations are solvable. Trust us, we tested them all!",
                            " ",
                            "They won't be here for long! Warp as soon as you can to secure a spot!",
                            " ",
                            "                        ➜ Click to chat                         "
                        ),
                        listOf(
                            "You and Juniper have 1 grinch riddle quest to finish!",
                            "No armor stands? No problem!",
                            " ",
                            "There are 3 riddles, but only these curated 9 combinations are solvable. Trust us, we tested them all!",
                            " ",
                            "They won't be here for long! Warp as soon as you can to secure a spot!",
                            " ",
                            "                        ➜ Click to chat                         "
                        ),
                    )
                    lobbies.forEach { lobby ->
                        val line = lobby.joinToString("\n")
                        // parse returns a Result, and each lobby counts once, either as a success
                        // or as a failure.
                        LobbyParser.parse(line).onSuccess {
                            successfulParses++
                        }.onFailure {
                            // On failure the whole joined text is printed, so the message that
                            // failed can be seen.
                            failedParses++
                            println("Failed to parse lobby: $line")
                        }
                    }
                    // With five lobbies, successfulParses plus failedParses always adds up to 5.
                    println("Stats after parsing ${lobbies.size} lobbies\n" +
                                    "startTime=$startTime\n" +
                                    "duration=${currentInstant() - startTime}\n" +
                                    "successfulParses=$successfulParses\n" +
                                    "failedParses=$failedParses.\n"
                    )
                    // This runs after the summary, with startTime, two new AtomicReference values
                    // starting at 0 instead of the local counts, and the current coroutine scope
                    // as its argument.
                    LobbyParseTestOnCommandClosure(startTime, AtomicReference(0), AtomicReference(0))(this)
                }
            }
        }
    }
    //#endif
}
