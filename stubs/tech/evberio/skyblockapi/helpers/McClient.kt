// Stand-in for the SkyBlock API library's client helpers (McClient, McFont) and its SkyBlockEntity object listed in the generated modules.
package tech.evberio.skyblockapi.helpers

import java.util.Collections
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_437
import net.minecraft.class_640

object McClient {
    /** Players of the current lobby; the host or a test fills it. */
    @Volatile var players: List<class_640> = emptyList()

    /** Every chat line sent to the player, in order. */
    val chat: MutableList<class_2561> = Collections.synchronizedList(mutableListOf())

    /** There is no client tick loop: the block runs at once. */
    fun runOrNextTick(block: () -> Unit) = block()

    fun sendClientMessage(text: class_2561) {
        chat += text
        println("[chat] ${text.getString()}")
    }

    fun setScreen(screen: class_437?) = class_310.method_1551().method_1507(screen)
}

object McFont {
    const val height = 9
}

object SkyBlockEntity
