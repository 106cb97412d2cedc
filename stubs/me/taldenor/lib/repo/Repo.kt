// Stand-in for the UI library's repo package: objects only listed in MeowddingLibModules.
package me.taldenor.lib.repo

object AccessoryRepoData
object EnchantmentRepoData
object SacksRepoData
object TreeNodes
