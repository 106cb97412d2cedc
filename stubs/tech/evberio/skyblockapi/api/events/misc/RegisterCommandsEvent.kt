// Stand-in for the SkyBlock API library's command registration event; commands land in one shared map the host runs.
package tech.evberio.skyblockapi.api.events.misc

class RegisterCommandsEvent {
    /** [callback] gets the rest of the command line ("" when none). */
    fun registerWithCallback(name: String, callback: (args: String) -> Unit) {
        commands[name] = callback
    }

    companion object {
        val commands: MutableMap<String, (String) -> Unit> = java.util.concurrent.ConcurrentHashMap()
    }
}
