package me.taldenor.skyblockpv.screens.windowed.tabs

// Section callback that ignores both arguments and yields nothing
object MainScreenCreateSectionClosure : (Any?, Any?) -> Nothing? {
    override fun invoke(p1: Any?, p2: Any?): Nothing? = null
}
