package me.taldenor.skyblockpv.data.repo

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import me.taldenor.skyblockpv.utils.Utils
import me.taldenor.skyblockpv.utils.codecs.fieldGetter

/** Crimson Isle values (such as tier names) that apply from a threshold on, by category. */
object CrimsonIsleCodecs : RepoFile<Map<String, List<CrimsonIsleCodecs.ThresholdData>>>("crimson_isle", emptyMap()) {

    /** [value] applies from [threshold] on. */
    data class ThresholdData(val threshold: Int, val value: String) {
        companion object {
            fun createCodec(): Codec<ThresholdData> = RecordCodecBuilder.create {
                it.group(
                    Codec.INT.fieldOf("threshold").forGetter(fieldGetter<ThresholdData, Int>(ThresholdDataThresholdGetter)),
                    Codec.STRING.fieldOf("value").forGetter(fieldGetter<ThresholdData, String>(ThresholdDataValueGetter)),
                ).apply(it, ::ThresholdData)
            }
        }
    }

    private val CODEC = Codec.unboundedMap(Codec.STRING, ThresholdData.createCodec().listOf())

    override suspend fun read(file: String) = Utils.decode(file, CODEC)

    /** The value of the highest threshold that [amount] reaches; null below every threshold. */
    fun getFor(entries: List<ThresholdData>, amount: Int): String? =
        entries.sortedWith(CrimsonIsleCodecsGetForInlinedSortedByDescendingClosure()).firstOrNull { amount >= it.threshold }?.value
}
