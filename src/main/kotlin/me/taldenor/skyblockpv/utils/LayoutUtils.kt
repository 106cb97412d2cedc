package me.taldenor.skyblockpv.utils

import me.taldenor.lib.builder.FrameLayoutBuilder
import net.minecraft.class_8021
import net.minecraft.class_8133

object LayoutUtils {
    /** This element centered in a [width] x [height] box; -1 keeps the element's own size on that axis. */
    fun class_8021.fill(width: Int, height: Int): class_8133 =
        FrameLayoutBuilder(maxOf(width, 0), maxOf(height, 0)).apply { add(this@fill) }.build(0.5f)
}
