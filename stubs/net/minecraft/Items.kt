// Stand-in for Minecraft's item classes: class_1799 (ItemStack), class_1792 (Item), class_2487 (CompoundTag), class_6880 (Holder), class_2378/class_7923 (item registry).
package net.minecraft

import com.mojang.serialization.Codec
import com.mojang.serialization.DataResult
import com.mojang.serialization.DynamicOps
import com.mojang.serialization.codecs.RecordCodecBuilder
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap

/** A registry whose entries are made on first look-up by id. */
class class_2378<T> internal constructor(private val factory: (class_2960) -> T) {
    private val entries = ConcurrentHashMap<class_2960, T>()

    /** The entry of [id]; the same object for the same id. */
    fun method_63535(id: class_2960): T = entries.computeIfAbsent(id, factory)
}

/**
 * Any id gives an item here, made on first look-up and kept, unlike Minecraft's item registry,
 * which holds only registered items and gives air for an id it does not know.
 */
object class_7923 {
    /** The item registry: any id makes an item. */
    @JvmField val field_41178: class_2378<class_1792> = class_2378(::class_1792)
}

class class_6880<T> internal constructor()

class class_1792 internal constructor(internal val id: class_2960) {
    private val holder = class_6880<class_1792>()

    fun builtInRegistryHolder(): class_6880<class_1792> = holder
    override fun toString() = id.toString()

    internal val isAir get() = id == AIR_ID

    internal companion object {
        val AIR_ID: class_2960 = class_2960.method_60655("minecraft", "air")
    }
}

class class_1799(private val item: class_1792, private val count: Int = 1, val customData: class_2487 = class_2487()) {
    fun method_7909(): class_1792 = item
    fun method_7947(): Int = if (method_7960()) 0 else count
    fun method_7960(): Boolean = item.isAir || count <= 0

    companion object {
        @JvmField val field_8037 = class_1799(class_7923.field_41178.method_63535(class_1792.AIR_ID), 0)

        /**
         * Only minecraft:custom_data is read from and written to the components object here, and
         * other components in it are dropped without error, unlike Minecraft, which decodes and
         * keeps every component of the stack.
         */
        private val COMPONENTS: Codec<class_2487> = class_2487.CODEC.optionalFieldOf("minecraft:custom_data", class_2487()).codec()

        private fun validate(stack: class_1799): DataResult<class_1799> = when {
            stack.item.isAir -> DataResult.error { "Item must not be minecraft:air" }
            stack.count !in 1..99 -> DataResult.error { "Value ${stack.count} outside of range [1:99]" }
            else -> DataResult.success(stack)
        }

        /** Item stacks as `{"id": "minecraft:stone", "count": 3, "components": {"minecraft:custom_data": {...}}}`; empty stacks fail. */
        @JvmField val field_24671: Codec<class_1799> = RecordCodecBuilder.create<class_1799> { i ->
            i.group(
                class_2960.field_25139.fieldOf("id").forGetter { it.item.id },
                Codec.INT.fieldOf("count").orElse(1).forGetter { it.count },
                COMPONENTS.optionalFieldOf("components", class_2487()).forGetter { it.customData },
            ).apply(i) { id, count, data -> class_1799(class_7923.field_41178.method_63535(id), count, data) }
        }.flatXmap(::validate, ::validate)
    }
}

/** Tags by key: String, Number, Boolean, nested class_2487 or List of these. */
class class_2487(values: Map<String, Any> = emptyMap()) {
    private val tags: Map<String, Any> = values.mapValues { normalize(it.value) }

    fun getString(key: String): Optional<String> = Optional.ofNullable(tags[key] as? String)
    fun getInt(key: String): Optional<Int> = Optional.ofNullable((tags[key] as? Number)?.toInt())
    fun getCompound(key: String): Optional<class_2487> = Optional.ofNullable(tags[key] as? class_2487)
    fun keySet(): Set<String> = tags.keys

    override fun equals(other: Any?) = other is class_2487 && other.tags == tags
    override fun hashCode() = tags.hashCode()

    companion object {
        private fun normalize(value: Any): Any = when (value) {
            is Map<*, *> -> class_2487(value.entries.associate { it.key.toString() to it.value!! })
            is List<*> -> value.map { normalize(it!!) }
            is Int, is Long, is Double, is Float, is Short, is Byte -> value
            is Number -> when {
                value.toDouble() % 1.0 != 0.0 -> value.toDouble()
                value.toLong() in Int.MIN_VALUE..Int.MAX_VALUE -> value.toInt()
                else -> value.toLong()
            }
            else -> value
        }

        private fun <T> read(ops: DynamicOps<T>, input: T): DataResult<Any> =
            ops.getMap(input).flatMap { m -> Codec.collect(m.map { (k, v) -> read(ops, v).map { k to it } }).map { class_2487(it.toMap()) as Any } }
                .let { if (it.isSuccess) it else ops.getList(input).flatMap { l -> Codec.collect(l.map { e -> read(ops, e) }).map { x -> x as Any } } }
                .let { if (it.isSuccess) it else ops.getStringValue(input).map { s -> s as Any } }
                .let { if (it.isSuccess) it else ops.getNumberValue(input).map { n -> n as Any } }
                .let { if (it.isSuccess) it else ops.getBooleanValue(input).map { b -> b as Any } }

        private fun <T> write(ops: DynamicOps<T>, value: Any): T = when (value) {
            is class_2487 -> ops.createMap(value.tags.mapValues { write(ops, it.value) })
            is List<*> -> ops.createList(value.map { write(ops, it!!) })
            is Number -> ops.createNumeric(value)
            is Boolean -> ops.createBoolean(value)
            else -> ops.createString(value.toString())
        }

        internal val CODEC: Codec<class_2487> = object : Codec<class_2487> {
            override fun <T> encode(input: class_2487, ops: DynamicOps<T>) = DataResult.success(write(ops, input))
            override fun <T> decode(ops: DynamicOps<T>, input: T) =
                read(ops, input).flatMap { if (it is class_2487) DataResult.success(it) else DataResult.error { "Not a compound tag: $input" } }
        }
    }
}
