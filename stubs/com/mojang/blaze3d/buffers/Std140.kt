// Stand-in for blaze3d's com.mojang.blaze3d.buffers.Std140Builder and Std140SizeCalculator: std140-aligned uniform layout.
package com.mojang.blaze3d.buffers

import java.nio.ByteBuffer

/** Writes values into [buffer] at std140 alignment, counted from where the buffer stood when given. */
class Std140Builder private constructor(private val buffer: ByteBuffer) {
    private val start = buffer.position()

    private fun align(alignment: Int) {
        val offset = buffer.position() - start
        buffer.position(start + (offset + alignment - 1) / alignment * alignment)
    }

    fun putInt(value: Int): Std140Builder = apply { align(4); buffer.putInt(value) }

    fun get(): ByteBuffer = buffer.flip()

    companion object {
        @JvmStatic fun intoBuffer(buffer: ByteBuffer) = Std140Builder(buffer)
    }
}

/** Describes a uniform block's std140 layout, one value at a time. */
class Std140SizeCalculator {
    fun putInt(): Std140SizeCalculator = this
}
