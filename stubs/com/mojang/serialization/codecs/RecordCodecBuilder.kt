// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.RecordCodecBuilder: codecs for objects built from named fields.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package com.mojang.serialization.codecs

import com.mojang.datafixers.util.Function3
import com.mojang.datafixers.util.Function4
import com.mojang.datafixers.util.Function5
import com.mojang.serialization.Codec
import com.mojang.serialization.DataResult
import com.mojang.serialization.DynamicOps
import com.mojang.serialization.MapCodec
import java.util.function.BiFunction
import java.util.function.Function

private typealias Field<O, T> = RecordCodecBuilder<O, T>

/** One field of [O] (read by [getter]) or, once applied, the whole record. */
class RecordCodecBuilder<O, F> internal constructor(internal val codec: MapCodec<F>, internal val getter: (O) -> F?) {

    internal fun <T> encodeFrom(value: O, ops: DynamicOps<T>, out: MutableMap<String, T>): DataResult<Unit> {
        val field = getter(value) ?: return DataResult.error { "Missing field value in $value" }
        return codec.encode(field, ops, out)
    }

    // This stub groups at most five fields; DataFixerUpper's Instance has group overloads for up
    // to sixteen.
    class Instance<O> internal constructor() {
        fun <T1> group(f1: Field<O, T1>) = P1<O, T1>(listOf(f1))
        fun <T1, T2> group(f1: Field<O, T1>, f2: Field<O, T2>) = P2<O, T1, T2>(listOf(f1, f2))
        fun <T1, T2, T3> group(f1: Field<O, T1>, f2: Field<O, T2>, f3: Field<O, T3>) = P3<O, T1, T2, T3>(listOf(f1, f2, f3))
        fun <T1, T2, T3, T4> group(f1: Field<O, T1>, f2: Field<O, T2>, f3: Field<O, T3>, f4: Field<O, T4>) = P4<O, T1, T2, T3, T4>(listOf(f1, f2, f3, f4))
        fun <T1, T2, T3, T4, T5> group(f1: Field<O, T1>, f2: Field<O, T2>, f3: Field<O, T3>, f4: Field<O, T4>, f5: Field<O, T5>) = P5<O, T1, T2, T3, T4, T5>(listOf(f1, f2, f3, f4, f5))
    }

    class P1<O, T1> internal constructor(private val fields: List<RecordCodecBuilder<O, *>>) {
        /**
         * This stub ignores the instance argument and combines the fields through build; in
         * DataFixerUpper, apply hands the function and fields to that instance's applicative apply
         * methods.
         */
        fun <R> apply(instance: Instance<O>, function: Function<in T1, out R>) = build(fields) { a -> function.apply(a[0] as T1) }
    }

    class P2<O, T1, T2> internal constructor(private val fields: List<RecordCodecBuilder<O, *>>) {
        fun <R> apply(instance: Instance<O>, function: BiFunction<in T1, in T2, out R>) = build(fields) { a -> function.apply(a[0] as T1, a[1] as T2) }
    }

    class P3<O, T1, T2, T3> internal constructor(private val fields: List<RecordCodecBuilder<O, *>>) {
        fun <R> apply(instance: Instance<O>, function: Function3<in T1, in T2, in T3, out R>) = build(fields) { a -> function.apply(a[0] as T1, a[1] as T2, a[2] as T3) }
    }

    class P4<O, T1, T2, T3, T4> internal constructor(private val fields: List<RecordCodecBuilder<O, *>>) {
        fun <R> apply(instance: Instance<O>, function: Function4<in T1, in T2, in T3, in T4, out R>) = build(fields) { a -> function.apply(a[0] as T1, a[1] as T2, a[2] as T3, a[3] as T4) }
    }

    class P5<O, T1, T2, T3, T4, T5> internal constructor(private val fields: List<RecordCodecBuilder<O, *>>) {
        fun <R> apply(instance: Instance<O>, function: Function5<in T1, in T2, in T3, in T4, in T5, out R>) = build(fields) { a -> function.apply(a[0] as T1, a[1] as T2, a[2] as T3, a[3] as T4, a[4] as T5) }
    }

    companion object {
        @JvmStatic fun <O> create(builder: (Instance<O>) -> RecordCodecBuilder<O, O>): Codec<O> = builder(Instance()).codec.codec()

        private fun <O, R> build(fields: List<RecordCodecBuilder<O, *>>, make: (List<Any?>) -> R): RecordCodecBuilder<O, R> =
            RecordCodecBuilder(object : MapCodec<R>() {
                override fun <T> decode(ops: DynamicOps<T>, input: Map<String, T>): DataResult<R> =
                    Codec.collect(fields.map { it.codec.decode(ops, input) }).map(make)

                override fun <T> encode(input: R, ops: DynamicOps<T>, out: MutableMap<String, T>): DataResult<Unit> =
                    Codec.collect(fields.map { it.encodeFrom(input as O, ops, out) }).map { }
            }) { it as R }
    }
}
