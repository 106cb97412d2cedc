package me.taldenor.skyblockpv.feature

// Features registered through SkyBlockPvModules; they hold nothing of their own.
object ClickableChatMessages
object PartyFinderJoin
object ProfileViewerButton
