package me.taldenor.skyblockpv.screens

import com.google.gson.GsonBuilder
import com.mojang.authlib.GameProfile
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CompletableFuture
import me.taldenor.skyblockpv.api.ProfileAPI
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.utils.ChatUtils
import net.minecraft.class_1799
import net.minecraft.class_310
import net.minecraft.class_437
import tech.evberio.skyblockapi.helpers.McClient
import tech.evberio.skyblockapi.utils.text.Text

/** A viewer screen of [gameProfile]; without a profile it loads the player's profiles and opens on the selected one. */
abstract class BasePvScreen(val name: String, val gameProfile: GameProfile, private var selected: SkyBlockProfile?) : class_437(Text.of(name)) {
    val profile: SkyBlockProfile get() = selected ?: error("No profile of ${gameProfile.name()} loaded")
    private var loading = false

    /** Builds the page once [profile] is known. */
    protected abstract fun initScreen()

    override fun method_25426() {
        if (selected != null) return initScreen()
        if (loading) return
        loading = true
        ProfileAPI.getProfiles(gameProfile, "screen") { profiles ->
            McClient.runOrNextTick {
                selected = profiles.firstOrNull { it.selected } ?: profiles.firstOrNull()
                if (selected == null) ChatUtils.sendMessage(Text.of("No SkyBlock profiles found for ${gameProfile.name()}"))
                else if (class_310.method_1551().field_1755 === this) McClient.setScreen(this)
            }
        }
    }

    /** The save action: writes the player's loaded profiles to a JSON file and says where in chat. */
    fun saveProfiles() = ProfileAPI.getProfiles(gameProfile, "save") { profiles ->
        val file = saveProfiles(profiles)
        McClient.runOrNextTick { ChatUtils.sendMessage(Text.of("Saved profiles to $file")) }
    }

    /** Writes [profiles] as JSON (items in their codec form, futures as their values) to `<dir>/<name>-<uuid>.json`. */
    fun saveProfiles(profiles: List<SkyBlockProfile>, dir: Path = Path.of("config", "skyblockpv", "profiles")): Path {
        val gson = GsonBuilder().setPrettyPrinting()
            .registerTypeHierarchyAdapter(class_1799::class.java, BasePvScreenSaveProfilesItemClosure())
            .registerTypeHierarchyAdapter(CompletableFuture::class.java, BasePvScreenSaveProfilesFutureClosure())
            .create()
        val file = Files.createDirectories(dir).resolve("${gameProfile.name()}-${gameProfile.id()}.json")
        Files.writeString(file, gson.toJson(profiles))
        return file
    }
}
