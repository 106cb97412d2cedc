package me.taldenor.skyblockpv.data.repo

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import me.taldenor.skyblockpv.data.api.skills.farming.CommissionBonusReward
import me.taldenor.skyblockpv.utils.Utils
import tech.evberio.skyblockapi.api.remote.api.SkyBlockId

/** What a garden plot costs; flagged costs are written as an object (see [GardenCodecs.PLOT_COST]). */
data class StaticPlotCost(val cost: Int, val flag: Boolean)

/** A garden visitor and the bonus rewards it may give. */
data class StaticVisitorData(val name: String, val rarity: String, val rewards: List<CommissionBonusReward>)

/** Plot costs by plot group and visitors by id, read from the remote repo. */
object StaticGardenData : RepoFile<StaticGardenData.Garden>("garden", Garden(emptyMap(), emptyMap())) {
    data class Garden(val plotCosts: Map<String, List<StaticPlotCost>>, val visitors: Map<String, StaticVisitorData>)

    private val VISITOR: Codec<StaticVisitorData> = RecordCodecBuilder.create {
        it.group(
            Codec.STRING.fieldOf("name").forGetter(StaticVisitorData::name),
            Codec.STRING.fieldOf("rarity").forGetter(StaticVisitorData::rarity),
            SkyBlockId.CODEC.xmap(::CommissionBonusReward, CommissionBonusReward::itemId).listOf()
                .optionalFieldOf("rewards", emptyList()).forGetter(StaticVisitorData::rewards),
        ).apply(it, ::StaticVisitorData)
    }

    private val CODEC: Codec<Garden> = RecordCodecBuilder.create {
        it.group(
            Codec.unboundedMap(Codec.STRING, GardenCodecs.PLOT_COST.listOf()).fieldOf("plot_costs").forGetter(Garden::plotCosts),
            Codec.unboundedMap(Codec.STRING, VISITOR).fieldOf("visitors").forGetter(Garden::visitors),
        ).apply(it, ::Garden)
    }

    override suspend fun read(file: String) = Utils.decode(file, CODEC)
}
