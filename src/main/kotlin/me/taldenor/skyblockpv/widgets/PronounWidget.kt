/*
 * Builds a player's pronoun badge. PronounWidget.getPronounDisplay starts an asynchronous fetch
 * for a UUID and hands the future to a display. That display shows a placeholder while the fetch
 * is pending, an error display on failure, or a shaded, centred pronoun label with a tooltip once
 * data arrives. Every call into other code goes through a private wrapper that links a call site
 * through a static bootstrap method on first use and caches it in Linkage.cells, one slot per
 * wrapper, with slot 1 holding the bootstrap handle itself. A link failure is cached as a
 * LinkageError, while exceptions thrown by a linked target reach the caller unchanged.
 */
package me.taldenor.skyblockpv.widgets

import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.UInt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import me.taldenor.lib.displays.Display
import me.taldenor.lib.displays.Displays
import me.taldenor.lib.displays.centerIn
import me.taldenor.lib.displays.withTooltip
import me.taldenor.lib.rendering.text.TextShader
import me.taldenor.skyblockpv.api.pronouns.PronounDbData
import me.taldenor.skyblockpv.api.pronouns.PronounDbDecorations
import me.taldenor.skyblockpv.api.pronouns.PronounsDbAPI
import me.taldenor.skyblockpv.api.pronouns.ProunounSet
import me.taldenor.skyblockpv.utils.Utils
import me.taldenor.skyblockpv.utils.displays.ExtraDisplays
import me.taldenor.skyblockpv.utils.theme.PvColors

import net.minecraft.class_2561
import net.minecraft.class_5250

import tech.evberio.skyblockapi.helpers.McFont

import tg7.tji4vf.kuafyn.I1o
import tg7.tji4vf.kuafyn.Il1o

/**
 * Holds no state of its own; the linked call sites live in Linkage.cells, so repeated calls for
 * different players reuse them instead of linking again.
 */
object PronounWidget {

    /**
     * Returns at once with a display bound to the pending future, without waiting for the fetch.
     * The width only centres each of the three outcomes in a box McFont.height tall. The label
     * colour keeps the theme's lower 24 bits and sets the top byte, so a theme value of 0x00336699
     * becomes 0xFF336699 after the or.
     */
    fun getPronounDisplay(uuid: UUID, width: Int): Display {
        val future = fetchPronouns(PronounsDbAPI, uuid)
        return futureDisplay(
            ExtraDisplays,
            future,
            onValue = {
                val decoration = decorationOf(it)
                val pronounSets = pronounSetsOf(it)
                val text = when (pronounSets.size) {
                    // return@futureDisplay leaves only the onValue lambda, so data with no pronoun
                    // sets yields an empty display, and no shader or tooltip is built for it.
                    0 -> return@futureDisplay Displays.empty()
                    // A single set is rendered as its head and tail joined around a separator. Two
                    // or more sets take the fold: an empty accumulator is replaced by pronounLabel
                    // of the current set, and a non-empty one is extended with a separator and
                    // pronounSuffixLabel. With sets A, B and C and an empty seed, that gives
                    // label(A), then separator plus suffix(B), then separator plus suffix(C).
                    1 -> {
                        val set = pronounSets.first()
                        pronounHead(set) + ""+I1o.Il0QO("")+"" + pronounTail(set)
                    }
                    else -> pronounSets.fold(I1o.Il0QO("")) { acc, set ->
                        acc.takeIf { it.isEmpty() }?.let { pronounLabel(set) } ?: "$acc"+I1o.Il0QO("")+"${pronounSuffixLabel(set)}"
                    }
                }
                val shader = decorationShader(PronounDbDecorations, decoration ?: I1o.Il0QO(""))
                withShader(
                    Utils,
                    // the label colour is forced fully opaque
                    textDisplay(ExtraDisplays, textComponent(Utils, I1o.Il0QO(""), arrayOf<Any?>(text), false, 2, null), 0, { labelColorValue(PvColors).toUInt() or 0xFF000000u }, false, 2, null).centerIn(width, McFont.height),
                    shader
                ).withTooltip(tooltipText(Utils, I1o.Il0QO("")))
            },
            onError = {
                extraDisplay(ExtraDisplays, I1o.Il0QO(""), { colorValue(PvColors).toUInt() }, false, 4, null).centerIn(width, McFont.height)
            },
            placeholder = {
                placeholderDisplay(ExtraDisplays, I1o.Il0QO(""), null, false, 6, null).centerIn(width, McFont.height)
            }
        )
    }
}

// Lazily bootstrapped call sites, one cell per call; a failed link is kept and rethrown on every use.
private class Linkage(private val value: Any?, private val error: LinkageError?) {
    /**
     * A cell holds exactly one outcome. Whenever an error is stored, the value was stored as null,
     * so a failed link never hands back a null value, only the throw.
     */
    fun get(): Any? {
        error?.let { throw it }
        return value
    }

    companion object {
        /**
         * Slot 1 holds the bootstrap MethodHandle, and slots 0 and 2 to 17 each hold the CallSite
         * outcome of one wrapper function. A wrapper given an index of 18 or more would make get
         * and keep throw IndexOutOfBoundsException unless the length grows.
         */
        val cells = AtomicReferenceArray<Linkage>(18)

        fun keep(cell: Int, value: Any?, error: LinkageError?): Linkage {
            // compareAndSet installs only into an empty slot, and the following get returns
            // whatever the slot holds. When two threads link the same slot at once, both therefore
            // use the first stored Linkage and the later result is dropped.
            cells.compareAndSet(cell, null, Linkage(value, error))
            return cells.get(cell)
        }

        private fun constant(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
            return try {
                if (bootstrap.type().parameterCount() < 2 ||
                    bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java
                ) {
                    throw BootstrapMethodError()
                }

                MethodHandles.identity(arguments[2] as Class<*>)
                    .invoke(bootstrap.invokeWithArguments(*arguments))
            } catch (error: Error) {
                throw error
            } catch (throwable: Throwable) {
                throw BootstrapMethodError(throwable)
            }
        }

        /**
         * Arguments are laid out as lookup, name, MethodType, then extra constants, so
         * arguments[2] is the expected MethodType and is compared by equals with the returned
         * site's target type. The wrappers call invokeExact, which needs an exact type match, so a
         * mismatch is caught here at link time as a BootstrapMethodError wrapping
         * WrongMethodTypeException.
         */
        fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
            return try {
                val callSite = bootstrap.invokeWithArguments(*arguments) as CallSite
                if (callSite.target.type() != arguments[2]) {
                    throw WrongMethodTypeException()
                }
                callSite
            } catch (error: Error) {
                // Errors are rethrown as they are. Any other throwable, such as a
                // ClassCastException when the bootstrap does not return a CallSite, is wrapped so
                // that the wrapper's catch of LinkageError stores it. Errors that are not
                // LinkageErrors, such as OutOfMemoryError, escape without being stored, and the
                // next call links again.
                throw error
            } catch (throwable: Throwable) {
                throw BootstrapMethodError(throwable)
            }
        }

        /**
         * Turns a reflective lookup failure into a LinkageError so that it can be cached like any
         * other link failure. A LinkageError cause is returned as it is. Otherwise, for example, a
         * NoSuchMethodException without a cause becomes a NoSuchMethodError with the same message
         * and that exception as its cause. Types not listed, such as ClassNotFoundException,
         * become IncompatibleClassChangeError.
         */
        fun failure(exception: ReflectiveOperationException): LinkageError {
            exception.cause?.let { it as? LinkageError }?.let { return it }

            return when (exception) {
                is IllegalAccessException -> IllegalAccessError(exception.message)
                is NoSuchMethodException -> NoSuchMethodError(exception.message)
                is NoSuchFieldException -> NoSuchFieldError(exception.message)
                else -> IncompatibleClassChangeError(exception.message)
            }.also { it.initCause(exception.cause ?: exception) }
        }

        /**
         * Rethrows the throwable itself, so the RuntimeException return type is never produced.
         * Callers write throw Linkage.pass(...) so that the branch ends for the compiler, and the
         * target's own exception, checked or not, reaches the caller without wrapping.
         */
        fun pass(throwable: Throwable): RuntimeException {
            throw throwable
        }
    }
}

/**
 * Resolves the static bootstrap method on Il1o once and caches the result in slot 1. A cached
 * failure is rethrown by get() whenever a wrapper links a new site. That throw happens inside the
 * wrapper's try, so the wrapper's catch of LinkageError stores the same error in its own slot as
 * well.
 */
private val bootstrapHandle: MethodHandle
    get() = (Linkage.cells.get(1) ?: try {
        Linkage.keep(
            1,
            MethodHandles.lookup().findStatic(
                Il1o::class.java,
                "",
                MethodType.methodType(
                    CallSite::class.java,
                    arrayOf(MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!)
                )
            ),
            null
        )
    } catch (exception: ReflectiveOperationException) {
        // findStatic reports problems as ReflectiveOperationException, such as
        // NoSuchMethodException or IllegalAccessException, so these are converted first and the
        // cell only ever stores LinkageErrors.
        Linkage.keep(1, null, Linkage.failure(exception))
    } catch (error: LinkageError) {
        Linkage.keep(1, null, error)
    }).get() as MethodHandle

// mask and marker are passed through as in a call using default arguments
private fun extraDisplay(displays: ExtraDisplays, text: String, color: (() -> UInt)?, shadow: Boolean, mask: Int, marker: Any?): Display {
    // Each wrapper follows the same order: read its slot, link and store on first use, then call
    // invokeExact with arguments whose static types match the linked MethodType exactly. The
    // nullable color lambda still matches because Function0 is the declared parameter type.
    // getPronounDisplay uses this wrapper only for the error outcome.
    val linkage = Linkage.cells.get(0) ?: try {
        Linkage.keep(
            0,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(Display::class.java, arrayOf(ExtraDisplays::class.java, String::class.java, Function0::class.java, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java)),
                "",
                "",
                "",
                0
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(0, null, error)
    }
    try {
        // Whatever the target throws passes through Linkage.pass unchanged, and the cached link is
        // kept, so a failing target does not cause relinking.
        return (linkage.get() as CallSite).target.invokeExact(displays, text, color, shadow, mask, marker) as Display
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun colorValue(value: PvColors): Int {
    // Returns a primitive int. getPronounDisplay converts it with toUInt, which keeps the bits, so
    // an Int of -1 becomes 0xFFFFFFFFu.
    val linkage = Linkage.cells.get(2) ?: try {
        Linkage.keep(
            2,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(Int::class.javaPrimitiveType!!, arrayOf(PvColors::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(2, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(value) as Int
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun futureDisplay(displays: ExtraDisplays, future: CompletableFuture<*>, onValue: (PronounDbData) -> Display, onError: (Throwable) -> Display, placeholder: () -> Display): Display {
    // Links the call that turns the future into a Display. Which of onValue, onError or
    // placeholder runs, and when, is decided by the linked target and not by this function.
    val linkage = Linkage.cells.get(3) ?: try {
        Linkage.keep(
            3,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(Display::class.java, arrayOf(ExtraDisplays::class.java, CompletableFuture::class.java, Function1::class.java, Function1::class.java, Function0::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(3, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(displays, future, onValue, onError, placeholder) as Display
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun fetchPronouns(api: PronounsDbAPI, uuid: UUID): CompletableFuture<*> {
    // Returns the future without waiting on it. Its element type is erased to
    // CompletableFuture<*>, while futureDisplay's onValue expects PronounDbData, so the two must
    // agree at run time.
    val linkage = Linkage.cells.get(4) ?: try {
        Linkage.keep(
            4,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(CompletableFuture::class.java, arrayOf(PronounsDbAPI::class.java, UUID::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(4, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(api, uuid) as CompletableFuture<*>
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun placeholderDisplay(displays: ExtraDisplays, text: String, color: (() -> UInt)?, shadow: Boolean, mask: Int, marker: Any?): Display {
    // Has the same linked type as extraDisplay but its own slot 5, so the two sites link and fail
    // independently. getPronounDisplay passes a null color here.
    val linkage = Linkage.cells.get(5) ?: try {
        Linkage.keep(
            5,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(Display::class.java, arrayOf(ExtraDisplays::class.java, String::class.java, Function0::class.java, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java)),
                "",
                "",
                "",
                0
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(5, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(displays, text, color, shadow, mask, marker) as Display
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun decorationOf(value: PronounDbData): String? {
    // The result is typed String?, and getPronounDisplay substitutes a fallback key when it is
    // null before asking PronounDbDecorations for a shader.
    val linkage = Linkage.cells.get(6) ?: try {
        Linkage.keep(
            6,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(String::class.java, arrayOf(PronounDbData::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(6, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(value) as String?
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

@Suppress("UNCHECKED_CAST")
private fun pronounSetsOf(value: PronounDbData): List<ProunounSet> {
    // The cast to List<ProunounSet> checks only that the result is a List. Element types are
    // erased, so a wrong element would show up only when a set is passed to one of the wrappers
    // below.
    val linkage = Linkage.cells.get(7) ?: try {
        Linkage.keep(
            7,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(List::class.java, arrayOf(PronounDbData::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(7, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(value) as List<ProunounSet>
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun pronounHead(value: ProunounSet): String {
    // pronounHead, pronounTail, pronounLabel and pronounSuffixLabel share the linked type
    // (ProunounSet) -> String but use slots 8 to 11, so each links separately. Head and tail are
    // used for a single set, label and suffix label for two or more.
    val linkage = Linkage.cells.get(8) ?: try {
        Linkage.keep(
            8,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(String::class.java, arrayOf(ProunounSet::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(8, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(value) as String
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun pronounTail(value: ProunounSet): String {
    // Called right after pronounHead for the same set, so its result follows the separator in the
    // single-set label.
    val linkage = Linkage.cells.get(9) ?: try {
        Linkage.keep(
            9,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(String::class.java, arrayOf(ProunounSet::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(9, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(value) as String
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun pronounLabel(value: ProunounSet): String {
    // Used in the fold only while the accumulator is empty. If it returns an empty string, the
    // next set also goes through this function rather than pronounSuffixLabel.
    val linkage = Linkage.cells.get(10) ?: try {
        Linkage.keep(
            10,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(String::class.java, arrayOf(ProunounSet::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(10, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(value) as String
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun pronounSuffixLabel(value: ProunounSet): String {
    // Used in the fold for every set that meets a non-empty accumulator, after the separator.
    val linkage = Linkage.cells.get(11) ?: try {
        Linkage.keep(
            11,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(String::class.java, arrayOf(ProunounSet::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(11, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(value) as String
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun decorationShader(value: PronounDbDecorations, key: String): TextShader {
    // Always receives a non-null key, because the caller replaces a null decoration before calling
    // it.
    val linkage = Linkage.cells.get(12) ?: try {
        Linkage.keep(
            12,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(TextShader::class.java, arrayOf(PronounDbDecorations::class.java, String::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(12, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(value, key) as TextShader
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun withShader(utils: Utils, display: Display, shader: TextShader): Display {
    // Receives the text display after centerIn, so the shader applies to the centred layout, and
    // withTooltip then wraps the shaded result.
    val linkage = Linkage.cells.get(13) ?: try {
        Linkage.keep(
            13,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(Display::class.java, arrayOf(Utils::class.java, Display::class.java, TextShader::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(13, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(utils, display, shader) as Display
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun textDisplay(displays: ExtraDisplays, component: class_2561, maxWidth: Int, color: () -> UInt, shadow: Boolean, mask: Int, marker: Any?): Display {
    // The colour arrives as a lambda, so the linked target evaluates it rather than this call. The
    // only caller passes 0 for maxWidth and wraps the label text in a component first.
    val linkage = Linkage.cells.get(14) ?: try {
        Linkage.keep(
            14,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(Display::class.java, arrayOf(ExtraDisplays::class.java, class_2561::class.java, Int::class.javaPrimitiveType!!, Function0::class.java, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java)),
                "",
                "",
                "",
                0
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(14, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(displays, component, maxWidth, color, shadow, mask, marker) as Display
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun textComponent(utils: Utils, text: String, args: Array<Any?>, flag: Boolean, mask: Int, marker: Any?): class_5250 {
    // args is an Array<Any?>, which has the same runtime class as Array<Any>, so it matches the
    // linked Object[] parameter exactly.
    val linkage = Linkage.cells.get(15) ?: try {
        Linkage.keep(
            15,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(class_5250::class.java, arrayOf(Utils::class.java, String::class.java, Array<Any>::class.java, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java)),
                "",
                "",
                "",
                0
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(15, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(utils, text, args, flag, mask, marker) as class_5250
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun labelColorValue(value: PvColors): Int {
    // Has the same linked type as colorValue but its own slot 16. The caller ors its result with
    // 0xFF000000u, so only the low three bytes of this value reach the label.
    val linkage = Linkage.cells.get(16) ?: try {
        Linkage.keep(
            16,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(Int::class.javaPrimitiveType!!, arrayOf(PvColors::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(16, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(value) as Int
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}

private fun tooltipText(utils: Utils, text: String): class_5250 {
    // Built anew each time the value lambda runs, after the label and shader, and attached by
    // withTooltip to the shaded display.
    val linkage = Linkage.cells.get(17) ?: try {
        Linkage.keep(
            17,
            Linkage.site(
                bootstrapHandle,
                MethodHandles.lookup(),
                "",
                MethodType.methodType(class_5250::class.java, arrayOf(Utils::class.java, String::class.java)),
                "",
                "",
                "",
                1
            ),
            null
        )
    } catch (error: LinkageError) {
        Linkage.keep(17, null, error)
    }
    try {
        return (linkage.get() as CallSite).target.invokeExact(utils, text) as class_5250
    } catch (throwable: Throwable) {
        throw Linkage.pass(throwable)
    }
}
