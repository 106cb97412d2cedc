// Stand-in for DataFixerUpper's com.mojang.serialization.DataResult: a decoded/encoded value or an error message.
package com.mojang.serialization

import java.util.Optional
import java.util.function.Consumer
import java.util.function.Supplier

sealed class DataResult<R> {
    class Success<R> internal constructor(val value: R) : DataResult<R>()

    class Error<R> internal constructor(private val message: Supplier<String>) : DataResult<R>() {
        fun messageSupplier(): Supplier<String> = message
        fun message(): String = message.get()
    }

    val isSuccess: Boolean get() = this is Success
    val isError: Boolean get() = this is Error

    fun result(): Optional<R & Any> = if (this is Success) Optional.ofNullable(value) else Optional.empty()
    fun error(): Optional<Error<R>> = if (this is Error) Optional.of(this) else Optional.empty()

    fun getOrThrow(): R = when (this) {
        is Success -> value
        is Error -> throw IllegalStateException(message())
    }

    val orThrow: R @JvmName("orThrowValue") get() = getOrThrow()

    /**
     * Errors here carry no partial value, so this gives an empty Optional after reporting the
     * message; in DataFixerUpper an error's partial result, if present, is returned.
     */
    fun resultOrPartial(onError: Consumer<String>): Optional<R & Any> {
        if (this is Error) onError.accept(message())
        return result()
    }

    fun <T> map(f: (R) -> T): DataResult<T> = flatMap { success(f(it)) }

    fun <T> flatMap(f: (R) -> DataResult<T>): DataResult<T> = when (this) {
        is Success -> f(value)
        is Error -> Error(messageSupplier())
    }

    fun mapError(f: (String) -> String): DataResult<R> = if (this is Error) Error { f(message()) } else this

    companion object {
        @JvmStatic fun <R> success(value: R): DataResult<R> = Success(value)
        @JvmStatic fun <R> error(message: Supplier<String>): DataResult<R> = Error(message)
    }
}
