package me.taldenor.skyblockpv.generated

import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.api.PvAPI
import me.taldenor.skyblockpv.api.RemindersAPI
import me.taldenor.skyblockpv.data.repo.EmblemsCodecs
import me.taldenor.skyblockpv.feature.ClickableChatMessages
import me.taldenor.skyblockpv.feature.PartyFinderJoin
import me.taldenor.skyblockpv.feature.ProfileViewerButton
import me.taldenor.skyblockpv.feature.debug.LobbyParseTest
import me.taldenor.skyblockpv.feature.debug.RabbitParser
import me.taldenor.skyblockpv.feature.debug.SacksParser
import me.taldenor.skyblockpv.utils.ContributorHandler
import me.taldenor.skyblockpv.utils.PageIssueManager
import me.taldenor.skyblockpv.utils.SkyblockPvDevUtils
import me.taldenor.skyblockpv.utils.theme.ThemeLoader

/** AUTO GENERATED FILE, DO NOT EDIT */
public object SkyBlockPvModules {
    public val collected: List<Any> = listOf(
        EmblemsCodecs,
        PartyFinderJoin,
        ClickableChatMessages,
        LobbyParseTest,
        RabbitParser,
        SacksParser,
        ProfileViewerButton,
        RemindersAPI,
        PvAPI,
        SkyBlockPv,
        PageIssueManager,
        ContributorHandler,
        ThemeLoader,
        SkyblockPvDevUtils,
    )

    public fun init(applicator: (Any) -> Unit) {
        collected.forEach(applicator)
    }
}
