package me.taldenor.skyblockpv.generated

import me.taldenor.skyblockpv.api.CollectionAPI
import me.taldenor.skyblockpv.api.SkillAPI
import me.taldenor.skyblockpv.api.pronouns.PronounDbDecorations
import me.taldenor.skyblockpv.config.CurrenciesAPI
import me.taldenor.skyblockpv.data.api.skills.FossilTypes
import me.taldenor.skyblockpv.data.repo.AttributesData
import me.taldenor.skyblockpv.data.repo.BestiaryCodecs
import me.taldenor.skyblockpv.data.repo.CatacombsCodecs
import me.taldenor.skyblockpv.data.repo.CfCodecs
import me.taldenor.skyblockpv.data.repo.CorpseMilestoneData
import me.taldenor.skyblockpv.data.repo.CrimsonIsleCodecs
import me.taldenor.skyblockpv.data.repo.EmblemsCodecs
import me.taldenor.skyblockpv.data.repo.EssenceData
import me.taldenor.skyblockpv.data.repo.MagicalPowerCodecs
import me.taldenor.skyblockpv.data.repo.MinionCodecs
import me.taldenor.skyblockpv.data.repo.NeuMiscCodecs
import me.taldenor.skyblockpv.data.repo.PetCodecs
import me.taldenor.skyblockpv.data.repo.RiftCodecs
import me.taldenor.skyblockpv.data.repo.SafariCodecs
import me.taldenor.skyblockpv.data.repo.SkullTextures
import me.taldenor.skyblockpv.data.repo.SlayerCodecs
import me.taldenor.skyblockpv.data.repo.StaticForagingData
import me.taldenor.skyblockpv.data.repo.StaticGardenData
import me.taldenor.skyblockpv.utils.codecs.DefaultedData

/** AUTO GENERATED FILE, DO NOT EDIT */
public object SkyBlockPvExtraData {
    public val collected: List<DefaultedData> = listOf(
        SlayerCodecs,
        AttributesData,
        BestiaryCodecs,
        SafariCodecs,
        RiftCodecs,
        SkullTextures,
        StaticGardenData,
        CatacombsCodecs,
        EmblemsCodecs,
        CorpseMilestoneData,
        PetCodecs,
        StaticForagingData,
        MagicalPowerCodecs,
        EssenceData,
        MinionCodecs,
        CrimsonIsleCodecs,
        CfCodecs,
        NeuMiscCodecs,
        FossilTypes,
        CollectionAPI,
        PronounDbDecorations,
        SkillAPI.Skills,
        CurrenciesAPI,
    )

    public fun init(applicator: (Any) -> Unit) {
        collected.forEach(applicator)
    }
}
