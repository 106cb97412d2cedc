// Stand-in for the UI library's compat package: an object only listed in MeowddingLibModules.
package me.taldenor.lib.compat

object IrisCompatability
