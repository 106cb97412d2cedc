// Stand-in for the UI library's config package: an object only listed in MeowddingLibModules.
package me.taldenor.lib.config

object MeowddingLibConfig
