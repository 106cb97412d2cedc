// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.impl.commands objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.impl.commands

object GiveCommands
object RepoReloadCommand
