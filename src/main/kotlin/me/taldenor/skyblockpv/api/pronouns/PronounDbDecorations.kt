/*
 * Decodes a map from string ids to decoration definitions and turns an id into a text shader;
 * until load runs, the map is empty, so getShader returns null.
 */
package me.taldenor.skyblockpv.api.pronouns

import com.mojang.serialization.Codec
import me.taldenor.lib.rendering.text.TextShader
import me.taldenor.skyblockpv.utils.Utils
import me.taldenor.skyblockpv.utils.codecs.DefaultedData
import net.minecraft.class_5251
import tg7.tji4vf.kuafyn.I1o

object PronounDbDecorations : DefaultedData {


    /**
     * Each id maps to a list of class_5251 values, wrapped as a DecorationDefinition and read back
     * through colors().
     */
    private val CODEC = Codec.unboundedMap(
        Codec.STRING,
        class_5251.field_39242.listOf().xmap(
            ::DecorationDefinition,
            { it.colors() }
        )
    )

    override suspend fun load() {
        decorations = Utils.decode(I1o.Il0QO(""), CODEC)
    }

    private var decorations: Map<String, DecorationDefinition> = emptyMap()

    /**
     * Returns null when the id is not in the loaded map.
     */
    fun getShader(id: String): TextShader? {
        return decorations[id]?.createShader()
    }
}
