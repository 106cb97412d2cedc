package me.taldenor.skyblockpv.feature.debug

import kotlin.test.Test
import kotlin.test.assertEquals

class LobbyParserTest {
    private val click = "                        ➜ Click to chat                         "

    @Test
    fun `reads players, quests, riddles, messages and notes`() {
        val lobby = LobbyParser.parse(
            listOf(
                "You and Rowan have 1 grinch riddle quest to finish!", "No armor stands? No problem!", " ",
                "There are 3 riddles, but only these curated 9 combinations are solvable. Trust us, we tested them all!",
                "✆   You have received 2 new messages from Tamsin.   ✆", click,
            ).joinToString("\n"),
        ).getOrThrow()
        assertEquals(Lobby(listOf("You", "Rowan"), 1, 3, 9, 2, "Tamsin", listOf("No armor stands? No problem!")), lobby)
        val plain = LobbyParser.parse("A, B and C have 9 grinch riddle quests to finish!\n$click").getOrThrow()
        assertEquals(Lobby(listOf("A", "B", "C"), 9, null, null, 0, null, emptyList()), plain)
    }
}
