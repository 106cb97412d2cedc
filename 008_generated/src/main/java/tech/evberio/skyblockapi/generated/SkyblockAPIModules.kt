package tech.evberio.skyblockapi.generated

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import tech.evberio.skyblockapi.api.area.dungeon.DungeonAPI
import tech.evberio.skyblockapi.api.area.farming.TrapperAPI
import tech.evberio.skyblockapi.api.area.hub.CarnivalAPI
import tech.evberio.skyblockapi.api.area.hub.ElectionAPI
import tech.evberio.skyblockapi.api.area.hub.FarmhouseAPI
import tech.evberio.skyblockapi.api.area.hub.SpookyFestivalAPI
import tech.evberio.skyblockapi.api.area.island.PrivateIslandAPI
import tech.evberio.skyblockapi.api.area.isle.trophyfish.TrophyFishingAPI
import tech.evberio.skyblockapi.api.area.mining.CommissionsAPI
import tech.evberio.skyblockapi.api.area.mining.GlaciteAPI
import tech.evberio.skyblockapi.api.area.mining.HollowsAPI
import tech.evberio.skyblockapi.api.area.mining.MiningBlock
import tech.evberio.skyblockapi.api.area.mining.events.GoblinRaidEvent
import tech.evberio.skyblockapi.api.area.mining.events.RaffleMiningEvent
import tech.evberio.skyblockapi.api.area.mining.mineshaft.MineshaftAPI
import tech.evberio.skyblockapi.api.area.rift.RiftAPI
import tech.evberio.skyblockapi.api.area.slayer.SlayerAPI
import tech.evberio.skyblockapi.api.data.stored.PlayerCacheStorage
import tech.evberio.skyblockapi.api.datatype.defaults.GenericDataTypes
import tech.evberio.skyblockapi.api.datatype.defaults.LoreDataTypes
import tech.evberio.skyblockapi.api.datatype.defaults.PersonalAccessoryDataTypes
import tech.evberio.skyblockapi.api.datetime.DateTimeAPI
import tech.evberio.skyblockapi.api.events.entity.EntityEvents
import tech.evberio.skyblockapi.api.location.LocationAPI
import tech.evberio.skyblockapi.api.profile.CurrencyAPI
import tech.evberio.skyblockapi.api.profile.PetsAPI
import tech.evberio.skyblockapi.api.profile.StatsAPI
import tech.evberio.skyblockapi.api.profile.community.CommunityCenterAPI
import tech.evberio.skyblockapi.api.profile.effects.EffectsAPI
import tech.evberio.skyblockapi.api.profile.friends.FriendsAPI
import tech.evberio.skyblockapi.api.profile.hotf.HotfAPI
import tech.evberio.skyblockapi.api.profile.hotm.HotmAPI
import tech.evberio.skyblockapi.api.profile.hotm.PowderAPI
import tech.evberio.skyblockapi.api.profile.items.accessory.AccessoryBagAPI
import tech.evberio.skyblockapi.api.profile.items.equipment.EquipmentAPI
import tech.evberio.skyblockapi.api.profile.items.forge.ForgeAPI
import tech.evberio.skyblockapi.api.profile.items.museum.MuseumAPI
import tech.evberio.skyblockapi.api.profile.items.sacks.SacksAPI
import tech.evberio.skyblockapi.api.profile.items.storage.StorageAPI
import tech.evberio.skyblockapi.api.profile.items.vault.VaultAPI
import tech.evberio.skyblockapi.api.profile.items.wardrobe.WardrobeAPI
import tech.evberio.skyblockapi.api.profile.maxwell.MaxwellAPI
import tech.evberio.skyblockapi.api.profile.party.PartyAPI
import tech.evberio.skyblockapi.api.profile.profile.ProfileAPI
import tech.evberio.skyblockapi.api.profile.quiver.QuiverAPI
import tech.evberio.skyblockapi.api.profile.slayer.SlayerProgressAPI
import tech.evberio.skyblockapi.api.remote.RepoMobsAPI
import tech.evberio.skyblockapi.api.remote.RepoReforgeStonesAPI
import tech.evberio.skyblockapi.api.remote.hypixel.itemdata.ItemData
import tech.evberio.skyblockapi.api.remote.hypixel.museum.MuseumData
import tech.evberio.skyblockapi.api.remote.hypixel.pricing.BazaarAPI
import tech.evberio.skyblockapi.api.remote.hypixel.pricing.LowestBinAPI
import tech.evberio.skyblockapi.api.remote.repo.RepoSlayerData
import tech.evberio.skyblockapi.helpers.SkyBlockEntity
import tech.evberio.skyblockapi.impl.debug.DebugActionBar
import tech.evberio.skyblockapi.impl.debug.DebugChat
import tech.evberio.skyblockapi.impl.debug.DebugCommands
import tech.evberio.skyblockapi.impl.debug.DebugEntities
import tech.evberio.skyblockapi.impl.debug.DebugInventory
import tech.evberio.skyblockapi.impl.debug.DebugPackets
import tech.evberio.skyblockapi.impl.debug.DebugTooltips
import tech.evberio.skyblockapi.impl.events.HypixelEventHandler
import tech.evberio.skyblockapi.impl.events.MiscEventHandler
import tech.evberio.skyblockapi.impl.events.PacketEventHandler
import tech.evberio.skyblockapi.impl.events.ScoreboardEventHandler
import tech.evberio.skyblockapi.impl.events.ScreenEventHandler
import tech.evberio.skyblockapi.impl.events.TabListEventHandler
import tech.evberio.skyblockapi.impl.events.profile.ProfileLevelEventHandler
import tech.evberio.skyblockapi.impl.events.stats.ActionBarEventHandler
import tech.evberio.skyblockapi.utils.regex.CommonRegexes

/**
 * Marked client-only for Fabric, so this object belongs only in the client environment, like the
 * handlers and debug tools it lists.
 */
@Environment(EnvType.CLIENT)
object SkyblockAPIModules {
    /**
     * Each entry is a Kotlin object, and naming it here forces that singleton to initialize.
     * Initialization happens when SkyblockAPIModules is first touched, in the order listed, and
     * before init runs. Any object whose initializer reads another listed object will trigger that
     * one early, whatever its position. The element type is Any, so callers get no compile-time
     * guarantee about what each entry supports.
     */
    val collected: List<Any> = listOf(
        DungeonAPI,
        TrapperAPI,
        CarnivalAPI,
        ElectionAPI,
        FarmhouseAPI,
        SpookyFestivalAPI,
        PrivateIslandAPI,
        TrophyFishingAPI,
        CommissionsAPI,
        GlaciteAPI,
        HollowsAPI,
        MiningBlock,
        GoblinRaidEvent,
        RaffleMiningEvent,
        MineshaftAPI,
        RiftAPI,
        SlayerAPI,
        PlayerCacheStorage,
        GenericDataTypes,
        LoreDataTypes,
        PersonalAccessoryDataTypes,
        DateTimeAPI,
        EntityEvents,
        LocationAPI,
        CurrencyAPI,
        PetsAPI,
        StatsAPI,
        CommunityCenterAPI,
        EffectsAPI,
        FriendsAPI,
        HotfAPI,
        HotmAPI,
        PowderAPI,
        AccessoryBagAPI,
        EquipmentAPI,
        ForgeAPI,
        MuseumAPI,
        SacksAPI,
        StorageAPI,
        VaultAPI,
        WardrobeAPI,
        MaxwellAPI,
        PartyAPI,
        ProfileAPI,
        QuiverAPI,
        SlayerProgressAPI,
        RepoMobsAPI,
        RepoReforgeStonesAPI,
        ItemData,
        MuseumData,
        BazaarAPI,
        LowestBinAPI,
        RepoSlayerData,
        SkyBlockEntity,
        DebugActionBar,
        DebugChat,
        DebugCommands,
        DebugEntities,
        DebugInventory,
        DebugPackets,
        DebugTooltips,
        HypixelEventHandler,
        MiscEventHandler,
        PacketEventHandler,
        ScoreboardEventHandler,
        ScreenEventHandler,
        TabListEventHandler,
        ProfileLevelEventHandler,
        ActionBarEventHandler,
        CommonRegexes
    )

    /**
     * Hands every collected module to the caller's applicator, which decides what to do with each
     * one. This object keeps no record of calls. Calling init twice passes every module through
     * the applicator twice.
     */
    fun init(applicator: (Any) -> Unit) {
        // The applicator runs once per entry, in list order. If it throws, the exception
        // propagates, and the modules after the failing one are never passed to the applicator.
        collected.forEach(applicator)
    }
}
