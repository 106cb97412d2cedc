// Stand-in for the UI library's utils.strings package: an object only listed in MeowddingLibModules.
package me.taldenor.lib.utils.strings

object BaseRemoteStrings
