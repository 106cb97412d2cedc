package me.taldenor.skyblockpv.data.repo

import kotlin.jvm.internal.PropertyReference1Impl
import tg7.tji4vf.kuafyn.I1o

// Property reference to the value held by a ThresholdData, used when building its codec
internal object ThresholdDataValueGetter : PropertyReference1Impl(
    CrimsonIsleCodecs.ThresholdData::class.java,
    I1o.Il0QO(""),
    I1o.Il0QO(""),
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as CrimsonIsleCodecs.ThresholdData).value
}
