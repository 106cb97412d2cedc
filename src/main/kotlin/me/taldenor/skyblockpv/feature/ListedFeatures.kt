package me.taldenor.skyblockpv.feature

// Listed in SkyBlockPvModules only; nothing in this tree calls them.
object ClickableChatMessages
object PartyFinderJoin
object ProfileViewerButton
