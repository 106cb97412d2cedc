// Stand-in for Olympus' render pipeline uniforms: named uniform blocks and the storages registered for them.
package earth.terrarium.olympus.client.pipelines.uniforms

import com.mojang.blaze3d.buffers.Std140SizeCalculator
import java.nio.ByteBuffer
import java.util.function.Supplier
import net.minecraft.class_11280

/** A uniform block value: its name, and how it writes itself into a buffer. */
interface RenderPipelineUniforms {
    fun name(): String
    fun method_71104(byteBuffer: ByteBuffer)
}

object RenderPipelineUniformsStorage {
    private val storages = mutableMapOf<String, class_11280<*>>()

    /** A storage named [name] for blocks of the size [calculator] sums up, made on first use (one per name); [capacity] is blocks per frame. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <T : RenderPipelineUniforms> register(name: String, capacity: Int, calculator: Std140SizeCalculator): Supplier<class_11280<T>> =
        Supplier { synchronized(storages) { storages.getOrPut(name) { class_11280<T>(name, calculator.get()) } as class_11280<T> } }
}
