// Stand-in for the SkyBlock API library's text helpers (Text, TextBuilder, TextStyle) building Minecraft components.
package tech.evberio.skyblockapi.utils.text

import net.minecraft.class_2561
import net.minecraft.class_5250

object Text {
    fun of(text: String = "", init: class_5250.() -> Unit = {}): class_5250 = class_2561.method_43470(text).apply(init)

    fun translatable(key: String, vararg args: Any): class_5250 = class_2561.method_43469(key, *args)

    fun String.asComponent(): class_5250 = of(this)
}

object TextBuilder {
    fun class_5250.append(text: String, init: class_5250.() -> Unit = {}): class_5250 = apply { method_10852(Text.of(text, init)) }
}

object TextStyle {
    var class_5250.color: Int
        get() = method_10866().method_10973()?.method_27716() ?: 0xFFFFFF
        set(value) { method_54663(value) }
}
