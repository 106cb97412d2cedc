// Stand-in for Minecraft's client classes: class_310 (Minecraft), class_1041 (Window), class_640 (PlayerInfo).
package net.minecraft

import com.mojang.authlib.GameProfile

class class_310 private constructor() {
    private val window = class_1041(427, 240)

    /** The open screen. */
    var field_1755: class_437? = null

    fun method_22683(): class_1041 = window

    /** Opens [screen] (initialised at the window's size), or closes the open one with null. */
    fun method_1507(screen: class_437?) {
        field_1755 = screen
        screen?.method_25423(this, window.method_4486(), window.method_4502())
    }

    companion object {
        private val instance = class_310()
        @JvmStatic fun method_1551(): class_310 = instance
    }
}

/** The game window; its GUI-scaled size. */
class class_1041(private val width: Int, private val height: Int) {
    fun method_4486(): Int = width
    fun method_4502(): Int = height
}

class class_640(private val profile: GameProfile) {
    fun method_2966(): GameProfile = profile
}
