// Stand-in for the SkyBlock API library's extension helpers (time since an instant).
package tech.evberio.skyblockapi.utils.extentions

import kotlin.time.Duration
import kotlin.time.Instant
import tech.evberio.skyblockapi.utils.time.currentInstant

fun Instant.since(): Duration = currentInstant() - this
