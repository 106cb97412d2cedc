/*
 * Reads an Int colour from a PvThemeColors for PvColors.read through a call site created at run
 * time. On the first read, handle finds a static bootstrap method on Il1o, and site invokes it and
 * checks the CallSite it returns. A two-cell atomic array keeps the handle and the call site, or
 * the LinkageError that replaced either, so later reads reuse that result or rethrow its error.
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

internal object PvColorsDARKREDClosure : PropertyReference1Impl(
    PvThemeColors::class.java,
    I1o.Il0QO(""),
    I1o.Il0QO(""),
    0,
) {
    /**
     * Casting first means a receiver of any other type fails with ClassCastException before
     * linking is tried.
     */
    override fun get(receiver: Any?): Any? = site(receiver as PvThemeColors)

    private fun site(themeColors: PvThemeColors): Int {
        val linkageCell = Linkage.cells.get(0)
        // A LinkageError raised while linking is stored in cell 0 instead of the site, so later
        // reads rethrow that same error and do not link again.
        val linkedCallSite = linkageCell ?: try {
            Linkage.keep(0, Linkage.site(handle(), MethodHandles.lookup(), "", siteType(), "", "", "", 1), null)
        } catch (thrown: LinkageError) {
            Linkage.keep(0, null, thrown)
        }
        try {
            // invokeExact needs an exact type match. siteType fixes the type to
            // (PvThemeColors)int, and Linkage.site rejects any target of a different type.
            return (linkedCallSite!!.get() as CallSite).target.invokeExact(themeColors) as Int
        } catch (thrown: Throwable) {
            // pass rethrows the original throwable unchanged. The outer throw only makes the
            // expression type-check.
            throw Linkage.pass<RuntimeException>(thrown)
        }
    }

    private fun handle(): MethodHandle {
        val linkageCell = Linkage.cells.get(1)
        // Cell 1 caches the bootstrap handle. failure turns reflective lookup errors into a
        // LinkageError, so they are stored and rethrown like any other linkage error.
        val linkedHandle = linkageCell ?: try {
            Linkage.keep(1, MethodHandles.lookup().findStatic(Il1o::class.java, "", bootstrapType()), null)
        } catch (thrown: ReflectiveOperationException) {
            Linkage.keep(1, null, Linkage.failure(thrown))
        } catch (thrown: LinkageError) {
            Linkage.keep(1, null, thrown)
        }
        return linkedHandle!!.get() as MethodHandle
    }

    private fun bootstrapType(): MethodType {
        // The type is lookup, name and method type, then three Strings and an int, returning a
        // CallSite. site passes exactly these seven values in this order.
        val parameterTypes: Array<Class<*>> = arrayOf(
            MethodHandles.Lookup::class.java,
            String::class.java,
            MethodType::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
        )
        return MethodType.methodType(CallSite::class.java, parameterTypes)
    }

    private fun siteType(): MethodType {
        val parameterTypes: Array<Class<*>> = arrayOf(PvThemeColors::class.java)
        return MethodType.methodType(Integer.TYPE, parameterTypes)
    }

    // Caches each linked value, or the linkage error that replaced it.
    private class Linkage(private val value: Any?, private val error: LinkageError?) {
        fun get(): Any? {
            if (error != null) throw error
            return value
        }

        companion object {
            val cells: AtomicReferenceArray<Linkage?> = AtomicReferenceArray<Linkage?>(2)

            fun keep(cell: Int, value: Any?, error: LinkageError?): Linkage? {
                // Only the first Linkage stored in a cell is kept. A thread that loses the race
                // returns the winner's value or error.
                cells.compareAndSet(cell, null, Linkage(value, error))
                return cells.get(cell)
            }

            fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
                try {
                    val returnedCallSite: Any? = bootstrap.invokeWithArguments(*arguments)
                    // A result that is not a CallSite, or whose target type differs from
                    // arguments[2], is rejected before it can be cached.
                    if (returnedCallSite !is CallSite) throw ClassCastException()

                    if (returnedCallSite.target.type() != arguments[2]) throw WrongMethodTypeException()

                    return returnedCallSite
                } catch (thrown: Error) {
                    throw thrown
                } catch (throwable: Throwable) {
                    throw BootstrapMethodError(throwable)
                }
            }

            fun constant(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
                try {
                    if (bootstrap.type().parameterCount() < 2 || bootstrap.type()
                            .parameterType(0) != MethodHandles.Lookup::class.java
                    ) throw BootstrapMethodError()

                    return MethodHandles.identity(arguments[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*arguments))
                } catch (thrown: Error) {
                    throw thrown
                } catch (throwable: Throwable) {
                    throw BootstrapMethodError(throwable)
                }
            }

            /**
             * A LinkageError cause is returned as is. Otherwise the exception's type chooses
             * IllegalAccessError, NoSuchMethodError, NoSuchFieldError, or else
             * IncompatibleClassChangeError, with a cause attached.
             */
            fun failure(thrown: ReflectiveOperationException): LinkageError {
                if (thrown.cause is LinkageError) return thrown.cause as LinkageError
                var error: LinkageError = IncompatibleClassChangeError(thrown.message)
                if (thrown is IllegalAccessException) error = IllegalAccessError(thrown.message)
                if (thrown is NoSuchMethodException) error = NoSuchMethodError(thrown.message)
                if (thrown is NoSuchFieldException) error = NoSuchFieldError(thrown.message)
                error.initCause(thrown.cause ?: thrown)
                return error
            }

            /**
             * The cast to T is erased, so any throwable, checked ones included, leaves this
             * function unwrapped.
             */
            fun <T : Throwable> pass(thrown: Throwable): RuntimeException = throw thrown as T
        }
    }
}
