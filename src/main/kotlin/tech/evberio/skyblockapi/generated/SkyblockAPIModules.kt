/*
 * Gathers singleton instances from the commands, event handlers, debug tools, area and profile
 * APIs, stored data, repo and remote layers into one ordered list, and passes each to a function
 * the caller supplies. The list is built when the enclosing object is first initialized, and
 * building it also initializes every referenced singleton that has not yet been touched, in the
 * order listed. Whatever applying a module means, such as subscribing it to events or registering
 * it, is decided entirely by the caller's function; this code only fixes which instances are
 * handed over and in what sequence.
 */
package tech.evberio.skyblockapi.generated

import tech.evberio.skyblockapi.api.SkyBlockAPI
import tech.evberio.skyblockapi.api.area.atoll.trophyfrog.TrophyFrogAPI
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
import tech.evberio.skyblockapi.api.data.SkyBlockCategory
import tech.evberio.skyblockapi.api.data.StoredData
import tech.evberio.skyblockapi.api.data.stored.AttributeStorage
import tech.evberio.skyblockapi.api.data.stored.CrystalStorage
import tech.evberio.skyblockapi.api.data.stored.MuseumStorage
import tech.evberio.skyblockapi.api.data.stored.PlayerCacheStorage
import tech.evberio.skyblockapi.api.data.stored.PlayerStorageStorage
import tech.evberio.skyblockapi.api.data.stored.SacksStorage
import tech.evberio.skyblockapi.api.datatype.defaults.GenericDataTypes
import tech.evberio.skyblockapi.api.datatype.defaults.LoreDataTypes
import tech.evberio.skyblockapi.api.datatype.defaults.MiningDataTypes
import tech.evberio.skyblockapi.api.datatype.defaults.PersonalAccessoryDataTypes
import tech.evberio.skyblockapi.api.environmental.DateTimeAPI
import tech.evberio.skyblockapi.api.environmental.WeatherAPI
import tech.evberio.skyblockapi.api.events.entity.EntityEvents
import tech.evberio.skyblockapi.api.location.LocationAPI
import tech.evberio.skyblockapi.api.profile.PetsAPI
import tech.evberio.skyblockapi.api.profile.StatsAPI
import tech.evberio.skyblockapi.api.profile.community.CommunityCenterAPI
import tech.evberio.skyblockapi.api.profile.currency.CurrencyAPI
import tech.evberio.skyblockapi.api.profile.effects.EffectsAPI
import tech.evberio.skyblockapi.api.profile.friends.FriendsAPI
import tech.evberio.skyblockapi.api.profile.garden.PlotAPI
import tech.evberio.skyblockapi.api.profile.guild.GuildAPI
import tech.evberio.skyblockapi.api.profile.hotf.HotfAPI
import tech.evberio.skyblockapi.api.profile.hotf.WhispersAPI
import tech.evberio.skyblockapi.api.profile.hotm.CrystalAPI
import tech.evberio.skyblockapi.api.profile.hotm.HotmAPI
import tech.evberio.skyblockapi.api.profile.hotm.PowderAPI
import tech.evberio.skyblockapi.api.profile.hunting.AttributeAPI
import tech.evberio.skyblockapi.api.profile.items.equipment.EquipmentAPI
import tech.evberio.skyblockapi.api.profile.items.forge.ForgeAPI
import tech.evberio.skyblockapi.api.profile.items.loadout.ArmorWardrobeAPI
import tech.evberio.skyblockapi.api.profile.items.loadout.EquipmentWardrobeAPI
import tech.evberio.skyblockapi.api.profile.items.loadout.LoadoutAPI
import tech.evberio.skyblockapi.api.profile.items.museum.MuseumAPI
import tech.evberio.skyblockapi.api.profile.items.sacks.SacksAPI
import tech.evberio.skyblockapi.api.profile.items.storage.StorageAPI
import tech.evberio.skyblockapi.api.profile.items.vault.VaultAPI
import tech.evberio.skyblockapi.api.profile.maxwell.MaxwellAPI
import tech.evberio.skyblockapi.api.profile.party.PartyAPI
import tech.evberio.skyblockapi.api.profile.party.PartyFinderAPI
import tech.evberio.skyblockapi.api.profile.profile.ProfileAPI
import tech.evberio.skyblockapi.api.profile.quiver.QuiverAPI
import tech.evberio.skyblockapi.api.profile.reputation.ReputationAPI
import tech.evberio.skyblockapi.api.profile.skillxp.SkillExpAPI
import tech.evberio.skyblockapi.api.profile.slayer.SlayerProgressAPI
import tech.evberio.skyblockapi.api.remote.PvLoadingHelper
import tech.evberio.skyblockapi.api.remote.api.SimpleItemAPI
import tech.evberio.skyblockapi.api.remote.api.resolvers.IdResolverKind
import tech.evberio.skyblockapi.api.remote.hypixel.HypixelSkillAPI
import tech.evberio.skyblockapi.api.remote.hypixel.itemdata.ItemData
import tech.evberio.skyblockapi.api.remote.hypixel.museum.MuseumData
import tech.evberio.skyblockapi.api.remote.hypixel.pricing.BazaarAPI
import tech.evberio.skyblockapi.api.remote.hypixel.pricing.LowestBinAPI
import tech.evberio.skyblockapi.api.remote.repo.RepoSlayerData
import tech.evberio.skyblockapi.api.repo.apis.RepoQueryCommands
import tech.evberio.skyblockapi.api.repo.apis.SkyBlockAttributesRepo
import tech.evberio.skyblockapi.api.repo.apis.SkyBlockEnchantmentsRepo
import tech.evberio.skyblockapi.api.repo.apis.SkyBlockPetsRepo
import tech.evberio.skyblockapi.api.repo.apis.SkyBlockPotionsRepo
import tech.evberio.skyblockapi.api.repo.apis.SkyBlockRunesRepo
import tech.evberio.skyblockapi.helpers.SkyBlockEntity
import tech.evberio.skyblockapi.impl.ChestDump
import tech.evberio.skyblockapi.impl.DevToggleScreen
import tech.evberio.skyblockapi.impl.HypixelPackLoader
import tech.evberio.skyblockapi.impl.ProfileDeleter
import tech.evberio.skyblockapi.impl.commands.GiveCommands
import tech.evberio.skyblockapi.impl.commands.RepoReloadCommand
import tech.evberio.skyblockapi.impl.debug.DebugActionBar
import tech.evberio.skyblockapi.impl.debug.DebugChat
import tech.evberio.skyblockapi.impl.debug.DebugCommands
import tech.evberio.skyblockapi.impl.debug.DebugEntities
import tech.evberio.skyblockapi.impl.debug.DebugHudElement
import tech.evberio.skyblockapi.impl.debug.DebugInventory
import tech.evberio.skyblockapi.impl.debug.DebugItems
import tech.evberio.skyblockapi.impl.debug.DebugPackets
import tech.evberio.skyblockapi.impl.debug.DebugTabWidgets
import tech.evberio.skyblockapi.impl.debug.DebugTooltips
import tech.evberio.skyblockapi.impl.debug.WorldRenderDebug
import tech.evberio.skyblockapi.impl.debug.components.AbstractComponentViewer
import tech.evberio.skyblockapi.impl.events.HypixelEventHandler
import tech.evberio.skyblockapi.impl.events.MiscEventHandler
import tech.evberio.skyblockapi.impl.events.PacketEventHandler
import tech.evberio.skyblockapi.impl.events.ScoreboardEventHandler
import tech.evberio.skyblockapi.impl.events.ScreenEventHandler
import tech.evberio.skyblockapi.impl.events.TabListEventHandler
import tech.evberio.skyblockapi.impl.events.profile.ProfileLevelEventHandler
import tech.evberio.skyblockapi.impl.events.stats.ActionBarEventHandler
import tech.evberio.skyblockapi.impl.imc.ImcHandler
import tech.evberio.skyblockapi.utils.devutils.SkyBlockApiDevUtils
import tech.evberio.skyblockapi.utils.lazy.RegistryBoundLazy
import tech.evberio.skyblockapi.utils.regex.CommonRegexes

/**
 * As a Kotlin object this is a single lazily created instance. Its only state is the list below,
 * so the first access to either member builds that list before anything else runs.
 */
object SkyblockAPIModules {
    /**
     * Each entry is a bare type name used as a value, which Kotlin resolves to an object
     * declaration or to a class's companion object. A nested name such as HypixelSkillAPI.Skill
     * resolves the same way. The element type is Any so that unrelated types can sit in one list,
     * which leaves it to the applicator to check for whatever capability it needs. The list is
     * read-only and keeps the written order, and that order is both the order of singleton
     * initialization here and the order in which init applies them. If any listed singleton throws
     * while initializing, building this list fails, so this object fails to initialize and none of
     * its entries can be handed out.
     */
    val collected: List<Any> = listOf<Any>(
        DevToggleScreen,
            ImcHandler,
            ChestDump,
            ProfileDeleter,
            HypixelPackLoader,
            GiveCommands,
            RepoReloadCommand,
            ScoreboardEventHandler,
            HypixelEventHandler,
            PacketEventHandler,
            ScreenEventHandler,
            ProfileLevelEventHandler,
            TabListEventHandler,
            MiscEventHandler,
            ActionBarEventHandler,
            DebugPackets,
            DebugEntities,
            DebugItems,
            DebugCommands,
            DebugChat,
            WorldRenderDebug,
            DebugInventory,
            DebugTabWidgets,
            AbstractComponentViewer,
            DebugHudElement,
            DebugActionBar,
            DebugTooltips,
            CommonRegexes,
            RegistryBoundLazy,
            SkyBlockApiDevUtils,
            SkyBlockAPI,
            SlayerAPI,
            RiftAPI,
            DungeonAPI,
            TrophyFrogAPI,
            MineshaftAPI,
            MiningBlock,
            HollowsAPI,
            CommissionsAPI,
            GlaciteAPI,
            GoblinRaidEvent,
            RaffleMiningEvent,
            TrapperAPI,
            PrivateIslandAPI,
            CarnivalAPI,
            SpookyFestivalAPI,
            ElectionAPI,
            FarmhouseAPI,
            TrophyFishingAPI,
            LocationAPI,
            LoreDataTypes,
            GenericDataTypes,
            MiningDataTypes,
            PersonalAccessoryDataTypes,
            DateTimeAPI,
            WeatherAPI,
            PetsAPI,
            SlayerProgressAPI,
            PartyAPI,
            PartyFinderAPI,
            PlotAPI,
            WhispersAPI,
            HotfAPI,
            ReputationAPI,
            QuiverAPI,
            AttributeAPI,
            StatsAPI,
            ProfileAPI,
            FriendsAPI,
            SkillExpAPI,
            StorageAPI,
            LoadoutAPI,
            EquipmentWardrobeAPI,
            ArmorWardrobeAPI,
            SacksAPI,
            ForgeAPI,
            MuseumAPI,
            EquipmentAPI,
            VaultAPI,
            HotmAPI,
            CrystalAPI,
            PowderAPI,
            CommunityCenterAPI,
            MaxwellAPI,
            EffectsAPI,
            CurrencyAPI,
            GuildAPI,
            EntityEvents,
            SkyBlockCategory,
            StoredData,
            PlayerStorageStorage,
            AttributeStorage,
            PlayerCacheStorage,
            CrystalStorage,
            MuseumStorage,
            SacksStorage,
            RepoQueryCommands,
            SkyBlockAttributesRepo,
            SkyBlockPetsRepo,
            SkyBlockRunesRepo,
            SkyBlockPotionsRepo,
            SkyBlockEnchantmentsRepo,
            PvLoadingHelper,
            HypixelSkillAPI.Skill,
            ItemData,
            MuseumData,
            BazaarAPI,
            LowestBinAPI,
            SimpleItemAPI,
            IdResolverKind,
            RepoSlayerData,
            SkyBlockEntity,
    )

    /**
     * Passes each entry of collected to applicator exactly once, in list order, synchronously on
     * the calling thread, and returns nothing. Nothing records that init has already run, so a
     * second call applies every module again. Because the loop has no error handling, an exception
     * from applicator propagates at once and leaves later entries unapplied. For example, if
     * applicator throws on ChestDump, then DevToggleScreen and ImcHandler have been applied and
     * every entry after ChestDump has not.
     */
    fun init(applicator: (Any) -> Unit) {
        // Iterating collected forces this object's initialization first, so every listed singleton
        // exists before the first applicator call.
        for (module in collected) {
            // The applicator receives the singleton itself, not a copy, so any state it sets on
            // the module persists.
            applicator(module)
        }
    }
}
