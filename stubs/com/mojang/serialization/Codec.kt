// Stand-in for DataFixerUpper's com.mojang.serialization.Codec and MapCodec: encode/decode values through DynamicOps.
package com.mojang.serialization

import com.mojang.datafixers.util.Either
import com.mojang.serialization.codecs.RecordCodecBuilder

interface Codec<A> {
    /**
     * encode takes no prefix and decode gives the value alone. In DataFixerUpper, encode adds to a
     * prefix value and decode returns a Pair of the value and the remaining input.
     */
    fun <T> encode(input: A, ops: DynamicOps<T>): DataResult<T>
    fun <T> decode(ops: DynamicOps<T>, input: T): DataResult<A>

    fun <T> encodeStart(ops: DynamicOps<T>, input: A): DataResult<T> = encode(input, ops)
    fun <T> parse(ops: DynamicOps<T>, input: T): DataResult<A> = decode(ops, input)

    fun listOf(): Codec<List<A>> = list(this)
    fun <S> xmap(to: (A) -> S, from: (S) -> A): Codec<S> = flatXmap({ DataResult.success(to(it)) }, { DataResult.success(from(it)) })
    fun <S> comapFlatMap(to: (A) -> DataResult<S>, from: (S) -> A): Codec<S> = flatXmap(to, { DataResult.success(from(it)) })

    fun <S> flatXmap(to: (A) -> DataResult<S>, from: (S) -> DataResult<A>): Codec<S> = object : Codec<S> {
        override fun <T> encode(input: S, ops: DynamicOps<T>) = from(input).flatMap { this@Codec.encode(it, ops) }
        override fun <T> decode(ops: DynamicOps<T>, input: T) = this@Codec.decode(ops, input).flatMap(to)
    }

    fun fieldOf(name: String): MapCodec<A> = MapCodec.field(name, this, null, false)
    fun optionalFieldOf(name: String, default: A): MapCodec<A> = MapCodec.field(name, this, default, true)

    companion object {
        private class NumberCodec<A : Number>(private val convert: (Number) -> A) : Codec<A> {
            override fun <T> encode(input: A, ops: DynamicOps<T>) = DataResult.success(ops.createNumeric(input))
            override fun <T> decode(ops: DynamicOps<T>, input: T) = ops.getNumberValue(input).map(convert)
        }

        @JvmField val INT: Codec<Int> = NumberCodec { it.toInt() }

        @JvmField val STRING: Codec<String> = object : Codec<String> {
            override fun <T> encode(input: String, ops: DynamicOps<T>) = DataResult.success(ops.createString(input))
            override fun <T> decode(ops: DynamicOps<T>, input: T) = ops.getStringValue(input)
        }

        @JvmField val BOOL: Codec<Boolean> = object : Codec<Boolean> {
            override fun <T> encode(input: Boolean, ops: DynamicOps<T>) = DataResult.success(ops.createBoolean(input))
            override fun <T> decode(ops: DynamicOps<T>, input: T) = ops.getBooleanValue(input)
        }

        @JvmStatic fun <A> list(element: Codec<A>): Codec<List<A>> = object : Codec<List<A>> {
            override fun <T> encode(input: List<A>, ops: DynamicOps<T>) =
                collect(input.map { element.encode(it, ops) }).map { ops.createList(it) }
            override fun <T> decode(ops: DynamicOps<T>, input: T) =
                ops.getList(input).flatMap { items -> collect(items.map { element.decode(ops, it) }) }
        }

        @JvmStatic fun <F, S> either(first: Codec<F>, second: Codec<S>): Codec<Either<F, S>> = object : Codec<Either<F, S>> {
            override fun <T> encode(input: Either<F, S>, ops: DynamicOps<T>) =
                input.map({ first.encode(it, ops) }, { second.encode(it, ops) })
            override fun <T> decode(ops: DynamicOps<T>, input: T): DataResult<Either<F, S>> {
                val left = first.decode(ops, input)
                if (left is DataResult.Success) return DataResult.success(Either.left(left.value))
                val right = second.decode(ops, input)
                if (right is DataResult.Success) return DataResult.success(Either.right(right.value))
                return DataResult.error { "Failed to parse either. First: ${message(left)}; Second: ${message(right)}" }
            }
        }

        @JvmStatic fun <K, V> unboundedMap(keyCodec: Codec<K>, elementCodec: Codec<V>): Codec<Map<K, V>> = object : Codec<Map<K, V>> {
            override fun <T> encode(input: Map<K, V>, ops: DynamicOps<T>): DataResult<T> = collect(input.map { (k, v) ->
                keyCodec.encode(k, ops).flatMap { ops.getStringValue(it) }.flatMap { key -> elementCodec.encode(v, ops).map { key to it } }
            }).map { ops.createMap(it.toMap(LinkedHashMap())) }

            override fun <T> decode(ops: DynamicOps<T>, input: T): DataResult<Map<K, V>> = ops.getMap(input).flatMap { entries ->
                collect(entries.map { (k, v) ->
                    keyCodec.decode(ops, ops.createString(k)).flatMap { key -> elementCodec.decode(ops, v).map { key to it } }.mapError { "$k: $it" }
                }).map { it.toMap(LinkedHashMap()) }
            }
        }

        internal fun message(result: DataResult<*>): String = (result as? DataResult.Error<*>)?.message() ?: ""

        /** All values, or one error naming every failure. */
        internal fun <A> collect(results: List<DataResult<A>>): DataResult<List<A>> {
            val errors = results.filterIsInstance<DataResult.Error<A>>()
            if (errors.isNotEmpty()) return DataResult.error { errors.joinToString("; ") { it.message() } }
            return DataResult.success(results.map { (it as DataResult.Success<A>).value })
        }
    }
}

/** Reads and writes some fields of a map (an object). */
abstract class MapCodec<A> {
    abstract fun <T> decode(ops: DynamicOps<T>, input: Map<String, T>): DataResult<A>
    abstract fun <T> encode(input: A, ops: DynamicOps<T>, out: MutableMap<String, T>): DataResult<Unit>

    fun codec(): Codec<A> = object : Codec<A> {
        override fun <T> encode(input: A, ops: DynamicOps<T>): DataResult<T> {
            val out = LinkedHashMap<String, T>()
            return this@MapCodec.encode(input, ops, out).map { ops.createMap(out) }
        }
        override fun <T> decode(ops: DynamicOps<T>, input: T) = ops.getMap(input).flatMap { this@MapCodec.decode(ops, it) }
    }

    fun <O> forGetter(getter: java.util.function.Function<in O, out A?>): RecordCodecBuilder<O, A> = RecordCodecBuilder(this) { getter.apply(it) }

    /** Decodes to [default] when the fields are missing or malformed. */
    fun orElse(default: A): MapCodec<A> = object : MapCodec<A>() {
        override fun <T> decode(ops: DynamicOps<T>, input: Map<String, T>) =
            this@MapCodec.decode(ops, input).let { if (it.isError) DataResult.success(default) else it }
        override fun <T> encode(input: A, ops: DynamicOps<T>, out: MutableMap<String, T>) = this@MapCodec.encode(input, ops, out)
    }

    companion object {
        internal fun <A> field(name: String, codec: Codec<A>, default: A?, optional: Boolean): MapCodec<A> = object : MapCodec<A>() {
            @Suppress("UNCHECKED_CAST")
            override fun <T> decode(ops: DynamicOps<T>, input: Map<String, T>): DataResult<A> {
                val value = input[name] ?: return if (optional) DataResult.success(default as A) else DataResult.error { "No key $name in $input" }
                return codec.decode(ops, value).mapError { "$name: $it" }
            }

            override fun <T> encode(input: A, ops: DynamicOps<T>, out: MutableMap<String, T>): DataResult<Unit> {
                if (optional && input == default) return DataResult.success(Unit)
                return codec.encode(input, ops).map { out[name] = it }
            }
        }
    }
}
