/*
 * Immutable reminder with an id, message and timestamp; toString joins all three between strings
 * from I1o.Il0QO.
 */
package me.taldenor.skyblockpv.api

import net.minecraft.class_2561
import tg7.tji4vf.kuafyn.I1o

data class Reminder(val id: String, val message: class_2561, val timestamp: Long) {
    override fun toString(): String =
        "${I1o.Il0QO("")}$id${I1o.Il0QO("")}$message${I1o.Il0QO("")}$timestamp${I1o.Il0QO("")}"
}
