// Stand-in for the SkyBlock API library's event posted once the repo data is ready.
package tech.evberio.skyblockapi.api.events.remote

class RepoReadyEvent
