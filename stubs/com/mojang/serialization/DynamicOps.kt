// Stand-in for DataFixerUpper's com.mojang.serialization.DynamicOps and JsonOps: how codecs read and write one data format.
package com.mojang.serialization

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

interface DynamicOps<T> {
    fun createNumeric(value: Number): T
    fun createString(value: String): T
    fun createBoolean(value: Boolean): T
    fun createList(values: List<T>): T
    /**
     * Maps are keyed by String in this stub; DataFixerUpper's DynamicOps builds and reads maps as
     * pairs whose keys are themselves values of T, not plain strings.
     */
    fun createMap(values: Map<String, T>): T
    fun getNumberValue(input: T): DataResult<Number>
    fun getStringValue(input: T): DataResult<String>
    fun getBooleanValue(input: T): DataResult<Boolean>
    fun getList(input: T): DataResult<List<T>>

    /** Entries of a map; absent (null) values are left out. */
    fun getMap(input: T): DataResult<Map<String, T>>
}

class JsonOps private constructor() : DynamicOps<JsonElement> {
    override fun createNumeric(value: Number): JsonElement = JsonPrimitive(value)
    override fun createString(value: String): JsonElement = JsonPrimitive(value)
    override fun createBoolean(value: Boolean): JsonElement = JsonPrimitive(value)
    override fun createList(values: List<JsonElement>): JsonElement = JsonArray().apply { values.forEach(::add) }
    override fun createMap(values: Map<String, JsonElement>): JsonElement = JsonObject().apply { values.forEach(::add) }

    override fun getNumberValue(input: JsonElement): DataResult<Number> =
        if (input is JsonPrimitive && input.isNumber) DataResult.success(input.asNumber) else DataResult.error { "Not a number: $input" }

    override fun getStringValue(input: JsonElement): DataResult<String> =
        if (input is JsonPrimitive && input.isString) DataResult.success(input.asString) else DataResult.error { "Not a string: $input" }

    override fun getBooleanValue(input: JsonElement): DataResult<Boolean> = when {
        input is JsonPrimitive && input.isBoolean -> DataResult.success(input.asBoolean)
        input is JsonPrimitive && input.isNumber -> DataResult.success(input.asNumber.toInt() != 0)
        else -> DataResult.error { "Not a boolean: $input" }
    }

    override fun getList(input: JsonElement): DataResult<List<JsonElement>> =
        if (input is JsonArray) DataResult.success(input.toList()) else DataResult.error { "Not a json array: $input" }

    override fun getMap(input: JsonElement): DataResult<Map<String, JsonElement>> =
        if (input is JsonObject) DataResult.success(input.entrySet().filter { !it.value.isJsonNull }.associate { it.key to it.value })
        else DataResult.error { "Not a json object: $input" }

    companion object {
        @JvmField val INSTANCE = JsonOps()
    }
}
