// Stand-in for the UI library's overlays package: an object only listed in MeowddingLibModules.
package me.taldenor.lib.overlays

object Overlays
