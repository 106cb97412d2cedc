// Stand-in for Fabric's net.fabricmc.api: the client entrypoint interface, EnvType and the Environment annotation.
package net.fabricmc.api

fun interface ClientModInitializer {
    fun onInitializeClient()
}

enum class EnvType { CLIENT, SERVER }

@Retention(AnnotationRetention.RUNTIME)
annotation class Environment(val value: EnvType)
