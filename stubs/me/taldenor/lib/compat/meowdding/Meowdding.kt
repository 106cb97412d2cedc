// Stand-in for the UI library's compat.meowdding package: objects only listed in MeowddingLibModules.
package me.taldenor.lib.compat.meowdding

object MeowddingConfigTranslationChecker
object MeowddingFeatures
object MeowddingModsParser
object MeowddingModsScreen
