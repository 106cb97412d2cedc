/*
 * Writes two integers, size then vertical, into a std140 uniform buffer for a render pipeline. The
 * companion registers one shared storage entry whose layout is described as two ints.
 */
package me.taldenor.skyblockpv.utils.render.inventory

import com.mojang.blaze3d.buffers.Std140Builder
import com.mojang.blaze3d.buffers.Std140SizeCalculator
import earth.terrarium.olympus.client.pipelines.uniforms.RenderPipelineUniforms
import earth.terrarium.olympus.client.pipelines.uniforms.RenderPipelineUniformsStorage
import java.nio.ByteBuffer
import java.util.function.Supplier
import net.minecraft.class_11280
import tg7.tji4vf.kuafyn.I1o

data class MonoInventoryUniform(val size: Int, val vertical: Int) : RenderPipelineUniforms {

    override fun name(): String = I1o.Il0QO("wstuhBFIJHmipUEzhIHBzIUJCM1TvCIHeId75HrjQaafhg5oQ8FJWEycoraQ")

    override fun method_71104(byteBuffer: ByteBuffer) {
        val builder = Std140Builder.intoBuffer(byteBuffer)
        // Write order must match the two putInt calls in the STORAGE size calculator, or the
        // packed layout no longer lines up.
        builder.putInt(size).putInt(vertical).get()
    }

    companion object {
        /**
         * The size calculator here mirrors the two writes in method_71104.
         */
        val STORAGE: Supplier<class_11280<MonoInventoryUniform>> = RenderPipelineUniformsStorage.register<MonoInventoryUniform>(
            I1o.Il0QO("YWBNz1yQmCKBkPTP1A8n"), 8, Std140SizeCalculator().putInt().putInt()
        )
    }
}
