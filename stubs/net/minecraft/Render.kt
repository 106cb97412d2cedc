// Stand-in for Minecraft's rendering classes: class_11280 (DynamicUniformStorage) and class_12079 (ClientAsset) with class_10726 (texture asset).
package net.minecraft

/** Storage of uniform blocks. */
class class_11280<T>

interface class_12079 {
    data class class_10726(val id: class_2960) : class_12079
}
