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
    /** A storage for the blocks named [name], of the layout [calculator] describes; [capacity] is blocks per frame. */
    @Suppress("UNUSED_PARAMETER")
    fun <T : RenderPipelineUniforms> register(name: String, capacity: Int, calculator: Std140SizeCalculator): Supplier<class_11280<T>> =
        Supplier { class_11280() }
}
