package me.taldenor.skyblockpv.utils.displays

import me.taldenor.lib.displays.Display

/** Shared state of a dropdown: the shown [display] (null when closed), since when, and how long it fades in and out (ms). */
class DropdownContext(val displayDuration: Long = 150, val fadeOutDuration: Long = 150) {
    var startTime: Long = 0
    var display: Display? = null
    var onFinish: (() -> Unit)? = null
}
