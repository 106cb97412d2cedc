// Stand-in for Fabric's net.fabricmc.api: the client entrypoint interface.
package net.fabricmc.api

fun interface ClientModInitializer {
    fun onInitializeClient()
}
