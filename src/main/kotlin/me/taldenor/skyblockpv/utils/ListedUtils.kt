package me.taldenor.skyblockpv.utils

// Listed in SkyBlockPvModules only; nothing in this tree calls them.
object ContributorHandler
object PageIssueManager
object SkyblockPvDevUtils
