/*
 * Links a call site on first use and then reads an int property of PvThemeColors through it. get
 * casts the receiver and calls invokeSite. invokeSite in turn needs bootstrapHandle, which finds a
 * static method on Il1o matching bootstrapType. The private Linkage class caches both results, or
 * the LinkageError that stopped either of them, in a two-slot atomic array. Linking therefore
 * succeeds or fails once for this object, and later reads go straight to the stored target or
 * rethrow the stored error.
 */
package me.taldenor.skyblockpv.utils.theme

import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.jvm.internal.PropertyReference1Impl
import tg7.tji4vf.kuafyn.I1o
import tg7.tji4vf.kuafyn.Il1o

/**
 * Behaves as a one-argument property reference over PvThemeColors whose name and signature strings
 * come from I1o.Il0QO.
 */
internal object DarkGrayReference : PropertyReference1Impl(PvThemeColors::class.java, `I1o`.Il0QO(""), `I1o`.Il0QO(""), -11487 + 11487) {
    override fun get(receiver: Any?): Any? {
        if (720 * 2 % 2 != 0) {
            Any()
        }
        // A non-null receiver of another type throws ClassCastException here; null is allowed
        // through.
        val receiverRef = receiver as PvThemeColors?
        return invokeSite(receiverRef)
    }

    /**
     * The Int returned here is boxed by get, which is declared to return Any?.
     */
    private fun invokeSite(receiverRef: PvThemeColors?): Int {
        var linked: Linkage? = Linkage.cells[0]
        if (linked == null) {
            linked = try {
                // site receives the handle first and then seven arguments in the order
                // bootstrapType declares. siteType sits at index 2, which is where site looks for
                // the expected target type.
                Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType(), "", "", "", 1), null)
            } catch (linkage: LinkageError) {
                // Caching the failure means a broken bootstrap is not retried on each read.
                Linkage.keep(0, null, linkage)
            }
        }
        try {
            // The Int cast and the PvThemeColors? argument give the exact call type
            // (PvThemeColors)int. invokeExact needs that type to match the target type that site
            // verified.
            return (linked.get() as CallSite).target.invokeExact(receiverRef) as Int
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun bootstrapHandle(): MethodHandle {
        var linked: Linkage? = Linkage.cells[1]
        if (linked == null) {
            linked = try {
                // The method is looked up by an empty name with a type of seven parameters that
                // returns CallSite.
                Linkage.keep(1, MethodHandles.lookup().findStatic(Il1o::class.java, "", bootstrapType()), null)
            } catch (reflection: ReflectiveOperationException) {
                // failure maps the reflective exception to the matching LinkageError subclass so
                // it fits the cache's error slot.
                Linkage.keep(1, null, Linkage.failure(reflection))
            } catch (linkage: LinkageError) {
                Linkage.keep(1, null, linkage)
            }
        }
        return linked.get() as MethodHandle
    }

    private fun bootstrapType(): MethodType {
        val parameters = arrayOf<Class<*>>(
            MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
        )
        return MethodType.methodType(CallSite::class.java, parameters)
    }

    private fun siteType(): MethodType {
        val parameters = arrayOf<Class<*>>(PvThemeColors::class.java)
        return MethodType.methodType(Int::class.javaPrimitiveType!!, parameters)
    }

    // Holds a resolved linkage result, or the error raised while resolving it.
    private class Linkage(private val value: Any?, private val error: LinkageError?) {
        /**
         * When an error is stored, the same instance is thrown on every call, so each failed read
         * reports the original linkage problem.
         */
        fun get(): Any? = error?.let { throw it } ?: value

        companion object {
            /**
             * Slot 0 is the call site and slot 1 the bootstrap handle. Each object has its own
             * private Linkage, so this cache belongs to this object alone.
             */
            val cells = AtomicReferenceArray<Linkage>(2)

            fun keep(cell: Int, value: Any?, error: LinkageError?): Linkage {
                // compareAndSet from null keeps the first stored entry. Reading the slot back
                // returns that entry even when another thread won the race.
                cells.compareAndSet(cell, null, Linkage(value, error))
                return cells[cell]
            }

            fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
                return try {
                    val result = bootstrap.invokeWithArguments(*arguments)
                    if (result !is CallSite) throw ClassCastException()
                    // The target type must equal the requested siteType, or the later invokeExact
                    // could not be called with that exact type.
                    if (result.target.type() != arguments[2]) throw WrongMethodTypeException()
                    result
                } catch (error: Error) {
                    throw error
                } catch (thrown: Throwable) {
                    // Non-Error throwables, including the two checks above, are wrapped in
                    // BootstrapMethodError, which is a LinkageError and so can be cached.
                    throw BootstrapMethodError(thrown)
                }
            }

            fun constant(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
                return try {
                    if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) throw BootstrapMethodError()
                    MethodHandles.identity(arguments[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*arguments))
                } catch (error: Error) {
                    throw error
                } catch (thrown: Throwable) {
                    throw BootstrapMethodError(thrown)
                }
            }

            fun failure(thrown: ReflectiveOperationException): LinkageError {
                if (thrown.cause is LinkageError) return thrown.cause as LinkageError
                // IncompatibleClassChangeError is the default; the checks below replace it for the
                // access, method and field cases.
                var failure: LinkageError = IncompatibleClassChangeError(thrown.message)
                if (thrown is IllegalAccessException) failure = IllegalAccessError(thrown.message)
                if (thrown is NoSuchMethodException) failure = NoSuchMethodError(thrown.message)
                if (thrown is NoSuchFieldException) failure = NoSuchFieldError(thrown.message)
                // The cause is set to the original cause when there is one, otherwise to the
                // exception itself.
                return failure.apply { initCause(thrown.cause ?: thrown) }
            }

            fun pass(thrown: Throwable): RuntimeException = throw thrown
        }

    }
}
