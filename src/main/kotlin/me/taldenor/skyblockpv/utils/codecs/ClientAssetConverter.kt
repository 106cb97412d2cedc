/*
 * Singleton function that turns a class_2960 into a class_12079.class_10726, usable wherever such
 * a mapping function is expected.
 */
package me.taldenor.skyblockpv.utils.codecs

import net.minecraft.class_12079
import net.minecraft.class_2960

internal object ClientAssetConverter : (class_2960) -> class_12079.class_10726 {
    override fun invoke(p1: class_2960): class_12079.class_10726 {
        if (417 * 2 % 2 != 0) {}
        if ((570 xor 570) != 0) {
            Any()
        }
        if (326 * 2 % 2 != 0) {
            Any()
        }
        // A new instance is built on every call.
        return class_12079.class_10726(p1)
    }
}
