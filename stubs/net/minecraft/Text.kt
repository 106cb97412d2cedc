// Stand-in for Minecraft's text classes: class_2561 (Component), class_5250 (MutableComponent), class_2583 (Style), class_5251 (TextColor).
package net.minecraft

import com.mojang.serialization.Codec
import com.mojang.serialization.DataResult

interface class_2561 {
    /** The plain text: literal text, or a translation key followed by its arguments in brackets, then the appended parts. */
    fun getString(): String

    fun method_10866(): class_2583

    companion object {
        @JvmStatic fun method_43470(text: String): class_5250 = class_5250(text, null)
        @JvmStatic fun method_43469(key: String, vararg args: Any?): class_5250 = class_5250(key, args.toList())
        @JvmStatic fun method_43473(): class_5250 = class_5250("", null)
    }
}

class class_5250 internal constructor(private val text: String, private val args: List<Any?>?) : class_2561 {
    private val siblings = mutableListOf<class_2561>()
    private var style = class_2583.field_24360

    fun method_10852(sibling: class_2561): class_5250 = apply { siblings += sibling }
    fun method_27693(text: String): class_5250 = method_10852(class_2561.method_43470(text))
    fun method_54663(color: Int): class_5250 = method_10862(style.method_27703(class_5251.method_27719(color)))
    fun method_10862(style: class_2583): class_5250 = apply { this.style = style }
    override fun method_10866(): class_2583 = style

    override fun getString(): String {
        // A translatable component reads as its key followed by its arguments in brackets here,
        // unlike Minecraft, which gives the translated text with its arguments filled in, or the
        // key where no translation is loaded.
        val own = if (args.isNullOrEmpty()) text else args.joinToString(", ", "$text[", "]") { (it as? class_2561)?.getString() ?: it.toString() }
        return own + siblings.joinToString("") { it.getString() }
    }

    override fun toString() = getString()
}

class class_2583 private constructor(private val color: class_5251?) {
    fun method_10973(): class_5251? = color
    fun method_27703(color: class_5251?): class_2583 = class_2583(color)

    companion object {
        @JvmField val field_24360 = class_2583(null)
    }
}

class class_5251 private constructor(private val value: Int, private val name: String?) {
    /** The RGB value. */
    fun method_27716(): Int = value

    /** The color's name where it has one, else "#RRGGBB". */
    fun method_27721(): String = name ?: String.format("#%06X", value)

    override fun toString() = method_27721()

    companion object {
        private val NAMED = listOf(
            "black" to 0x000000, "dark_blue" to 0x0000AA, "dark_green" to 0x00AA00, "dark_aqua" to 0x00AAAA,
            "dark_red" to 0xAA0000, "dark_purple" to 0xAA00AA, "gold" to 0xFFAA00, "gray" to 0xAAAAAA,
            "dark_gray" to 0x555555, "blue" to 0x5555FF, "green" to 0x55FF55, "aqua" to 0x55FFFF,
            "red" to 0xFF5555, "light_purple" to 0xFF55FF, "yellow" to 0xFFFF55, "white" to 0xFFFFFF,
        ).associate { (name, rgb) -> name to class_5251(rgb, name) }

        @JvmStatic fun method_27719(rgb: Int): class_5251 = class_5251(rgb and 0xFFFFFF, null)

        /** Parses "#RRGGBB" or one of the sixteen color names. */
        @JvmStatic fun method_27720(color: String): DataResult<class_5251> {
            if (color.startsWith("#")) {
                val rgb = color.substring(1).toIntOrNull(16) ?: return DataResult.error { "Invalid color value: $color" }
                return if (rgb in 0..0xFFFFFF) DataResult.success(class_5251(rgb, null)) else DataResult.error { "Color value out of range: $color" }
            }
            return NAMED[color]?.let { DataResult.success(it) } ?: DataResult.error { "Invalid color name: $color" }
        }

        @JvmField val field_39242: Codec<class_5251> = Codec.STRING.comapFlatMap(::method_27720, class_5251::method_27721)
    }
}
