package me.taldenor.skyblockpv.utils

// Helpers registered through SkyBlockPvModules; they hold nothing of their own.
object ContributorHandler
object PageIssueManager
object SkyblockPvDevUtils
