package me.taldenor.skyblockpv.feature.debug

// Listed in SkyBlockPvModules only; nothing in this tree calls them.
object RabbitParser
object SacksParser
