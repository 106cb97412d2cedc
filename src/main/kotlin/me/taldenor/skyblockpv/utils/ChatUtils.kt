/*
 * Shows a text component as a client-side message through McClient.
 */
package me.taldenor.skyblockpv.utils

import net.minecraft.class_2561
import tech.evberio.skyblockapi.helpers.McClient

object ChatUtils {
    fun sendMessage(text: class_2561) = McClient.sendClientMessage(text)
}
