// Stand-in for the UI library's utils package: objects only listed in MeowddingLibModules.
package me.taldenor.lib.utils

object MeowddingKeybind
object RemoteRepoDelegate
object SkyblockPackInfo
