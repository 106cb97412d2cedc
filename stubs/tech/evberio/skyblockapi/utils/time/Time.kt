// Stand-in for the SkyBlock API library's time helpers over kotlin.time.
package tech.evberio.skyblockapi.utils.time

import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant

fun currentInstant(): Instant = Clock.System.now()

fun Instant.since(): Duration = currentInstant() - this
