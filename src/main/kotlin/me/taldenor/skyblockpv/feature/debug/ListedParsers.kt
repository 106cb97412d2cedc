package me.taldenor.skyblockpv.feature.debug

// Debug parsers registered through SkyBlockPvModules; they hold nothing of their own.
object RabbitParser
object SacksParser
