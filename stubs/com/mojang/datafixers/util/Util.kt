// Stand-in for DataFixerUpper's com.mojang.datafixers.util: Either and the Function3..Function5 interfaces.
package com.mojang.datafixers.util

/**
 * Only map, left, right and unwrap exist here. DataFixerUpper's Either also has mapLeft, swap and
 * more.
 */
sealed class Either<L, R> {
    private data class Left<L, R>(val value: L) : Either<L, R>()

    private data class Right<L, R>(val value: R) : Either<L, R>()

    fun <T> map(l: (L) -> T, r: (R) -> T): T = when (this) {
        is Left -> l(value)
        is Right -> r(value)
    }

    companion object {
        @JvmStatic fun <L, R> left(value: L): Either<L, R> = Left(value)
        @JvmStatic fun <L, R> right(value: R): Either<L, R> = Right(value)
        @JvmStatic fun <U> unwrap(either: Either<out U, out U>): U = (either as Either<U, U>).map({ it }, { it })
    }
}

fun interface Function3<in T1, in T2, in T3, out R> { fun apply(t1: T1, t2: T2, t3: T3): R }
fun interface Function4<in T1, in T2, in T3, in T4, out R> { fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R }
fun interface Function5<in T1, in T2, in T3, in T4, in T5, out R> { fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5): R }
