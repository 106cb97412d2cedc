package me.taldenor.skyblockpv.feature.debug

/** Reads lobby adverts: a lobby parses when its first line names its players and how many quests they have. */
object LobbyParser {
    // The quest count is required: a header with no number ("have  grinch") is not read and the lobby fails.
    private val header = Regex("""(.+) have (\d+) grinch riddle quests? to finish!""")

    fun parse(text: String): Result<MatchResult> = runCatching {
        val head = text.lineSequence().first().trim()
        header.matchEntire(head) ?: error("Unreadable lobby header: $head")
    }
}
