/*
 * Helpers for items and codecs: read a string from an NBT compound as a nullable value, get an
 * item's built-in registry holder, and encode a value to JSON through a codec using ops backed by
 * the vanilla registries.
 */
package me.taldenor.dfu.item.utils

import com.google.gson.JsonElement
import com.mojang.serialization.Codec
import com.mojang.serialization.DynamicOps
import com.mojang.serialization.JsonOps
import kotlin.jvm.optionals.getOrNull
import net.minecraft.core.Holder
import net.minecraft.data.registries.VanillaRegistries
import net.minecraft.nbt.CompoundTag
import net.minecraft.world.item.Item

fun CompoundTag.getStringOrNull(key: String): String? = this.getString(key).getOrNull()

val Item.holder: Holder<Item> get() = this.builtInRegistryHolder()

/**
 * Calls VanillaRegistries.createLookup on every call, so each toJson call builds its ops again.
 */
fun getOps(): DynamicOps<JsonElement> {
    val provider = VanillaRegistries.createLookup()
    return provider.createSerializationContext(JsonOps.INSTANCE)
}

/**
 * Null when encoding fails, because result() is empty for any error and getOrNull turns that into
 * null.
 */
fun <T : Any> T.toJson(codec: Codec<T>): JsonElement? = codec.encodeStart(getOps(), this).result().getOrNull()
