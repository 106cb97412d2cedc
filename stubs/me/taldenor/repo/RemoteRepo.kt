// Stand-in for the remote repo: reads files from the folder named by the `skyblockpv.repo.dir` setting.
package me.taldenor.repo

import java.nio.file.Files
import java.nio.file.Path

object RemoteRepo {
    /** The file's text, or null when the setting is missing or the file is not there. */
    fun getFileContent(path: String): String? {
        val root = Path.of(System.getProperty("skyblockpv.repo.dir") ?: return null).toAbsolutePath().normalize()
        val file = root.resolve(path.trimStart('/')).normalize()
        return if (file.startsWith(root) && Files.isRegularFile(file)) Files.readString(file) else null
    }
}
