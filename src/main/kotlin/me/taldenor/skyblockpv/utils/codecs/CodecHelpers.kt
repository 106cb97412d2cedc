package me.taldenor.skyblockpv.utils.codecs

import com.mojang.serialization.Codec
import net.minecraft.class_12079
import net.minecraft.class_2960

/** A texture asset written as its identifier. */
internal val CLIENT_ASSET: Codec<class_12079.class_10726> = class_2960.field_25139.xmap(ClientAssetConverter, class_12079.class_10726::id)

/** This map codec, decoding to mutable maps. */
@Suppress("UNCHECKED_CAST")
internal fun <K, V> Codec<Map<K, V>>.mutable(): Codec<MutableMap<K, V>> =
    xmap(MutableMapConverter as (Map<K, V>) -> MutableMap<K, V>, MapIdentity as (MutableMap<K, V>) -> Map<K, V>)

/** [getter] (a Kotlin property or function) as the Java function a record field reads its value with. */
@Suppress("UNCHECKED_CAST")
internal fun <O, F> fieldGetter(getter: (Nothing) -> Any?): java.util.function.Function<O, F> =
    JavaFunctionAdapter(getter as (Any?) -> Any?) as java.util.function.Function<O, F>
