// Stand-in for the UI library's utils.mod.data package: objects only listed in MeowddingLibModules.
package me.taldenor.lib.utils.mod.data

object MeowddingProfileStorageData
object MeowddingStorageData
