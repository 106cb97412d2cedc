// Stand-in for authlib's com.mojang.authlib.GameProfile: a player's UUID and name (readable as `id`/`name` and `id()`/`name()`).
package com.mojang.authlib

import java.util.UUID

data class GameProfile(val id: UUID, val name: String) {
    fun id(): UUID = id
    fun name(): String = name
}
