package me.taldenor.skyblockpv.data.repo

import com.mojang.datafixers.util.Either
import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import tg7.tji4vf.kuafyn.I1o

object GardenCodecs {

    // A bare integer is a cost without the flag; flagged costs are written as an object.
    val PLOT_COST: Codec<StaticPlotCost> = Codec.either(
        Codec.INT.xmap({ StaticPlotCost(it, false) }, { it.cost }),
        RecordCodecBuilder.create { instance ->
            instance.group(
                Codec.INT.fieldOf(I1o.Il0QO("")).forGetter(StaticPlotCost::cost),
                Codec.BOOL.optionalFieldOf(I1o.Il0QO(""), false).forGetter(StaticPlotCost::flag)
            ).apply(instance, ::StaticPlotCost)
        }
    ).xmap({ Either.unwrap(it) }, { if (it.flag) Either.right(it) else Either.left(it) })
}
