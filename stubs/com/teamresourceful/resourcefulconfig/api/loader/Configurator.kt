// Stand-in for Resourceful Config's Configurator: a mod registers its config class with it; the config screen shows that class's options.
package com.teamresourceful.resourcefulconfig.api.loader

class Configurator(private val modid: String) {
    /** Keeps [config] as this mod's config. */
    fun register(config: Class<*>) {
        configs[modid] = config
    }

    companion object {
        /** The registered config classes by mod id. */
        val configs = mutableMapOf<String, Class<*>>()
    }
}
