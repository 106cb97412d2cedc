// Stand-in for Fabric Loader's net.fabricmc.loader.api.FabricLoader and ModContainer: mods registered by the host, read from their resource roots.
package net.fabricmc.loader.api

import java.nio.file.Files
import java.nio.file.Path
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap

/** A mod whose resources lie under [root] (a folder, or the root of a jar's file system). */
class ModContainer(val id: String, private val root: Path) {
    /** The file at [path] relative to the resource root; empty where there is none. */
    fun findPath(path: String): Optional<Path> =
        Optional.of(root.resolve(path.trimStart('/'))).filter { Files.exists(it) }
}

class FabricLoader private constructor() {
    private val mods = ConcurrentHashMap<String, ModContainer>()

    fun register(container: ModContainer) {
        mods[container.id] = container
    }

    fun getModContainer(id: String): Optional<ModContainer> = Optional.ofNullable(mods[id])

    companion object {
        private val instance = FabricLoader()
        @JvmStatic fun getInstance(): FabricLoader = instance
    }
}
