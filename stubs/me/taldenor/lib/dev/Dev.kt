// Stand-in for the UI library's dev package: objects only listed in MeowddingLibModules.
package me.taldenor.lib.dev

object EnchantmentGuideParser
object MlibDevUtils
object OverlayTest
object REITest
object TestCommands
