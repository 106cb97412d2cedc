// Stand-in for Minecraft's net.minecraft.data.registries.VanillaRegistries: the built-in registries' look-up.
package net.minecraft.data.registries

import net.minecraft.core.HolderLookup

object VanillaRegistries {
    private val lookup = object : HolderLookup.Provider {}

    @JvmStatic fun createLookup(): HolderLookup.Provider = lookup
}
