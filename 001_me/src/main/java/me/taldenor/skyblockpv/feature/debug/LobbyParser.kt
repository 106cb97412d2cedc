package me.taldenor.skyblockpv.feature.debug

/** A lobby advert: the players of its first line, their quest count, the riddle line and the unread-message notice. */
data class Lobby(
    val players: List<String>,
    val quests: Int,
    val riddles: Int?,
    val solvable: Int?,
    val messages: Int,
    val messagesFrom: String?,
    val notes: List<String>,
)

object LobbyParser {
    // The quest count is required: a header with no number ("have  grinch") is not read and the lobby fails.
    private val header = Regex("""(.+) have (\d+) grinch riddle quests? to finish!""")
    private val riddles = Regex("""There are (\d+) riddles, but only these curated (\d+) combinations are solvable\..*""")
    private val messages = Regex("""✆\s*You have received (\d+) new messages? from (\S+)\.\s*✆""")
    private const val CLICK = "➜ Click to chat"

    fun parse(text: String): Result<Lobby> = runCatching {
        val lines = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
        val head = lines.firstOrNull()?.let(header::matchEntire) ?: error("Unreadable lobby header: ${lines.firstOrNull()}")
        val players = head.groupValues[1].split(", ", " and ")
        var riddle: MatchResult? = null
        var message: MatchResult? = null
        val notes = mutableListOf<String>()
        for (line in lines.drop(1)) when {
            line == CLICK -> {}
            line.startsWith("✆") -> message = messages.matchEntire(line) ?: error("Unreadable message notice: $line")
            line.startsWith("There are ") -> riddle = riddles.matchEntire(line) ?: error("Unreadable riddle line: $line")
            else -> notes += line
        }
        Lobby(
            players, head.groupValues[2].toInt(),
            riddle?.groupValues?.get(1)?.toInt(), riddle?.groupValues?.get(2)?.toInt(),
            message?.groupValues?.get(1)?.toInt() ?: 0, message?.groupValues?.get(2), notes,
        )
    }
}
