/*
 * Function object that builds PersonalBests from JSON through its constructor.
 */
package me.taldenor.skyblockpv.data.api.skills

import com.google.gson.JsonObject

internal object ForagingDataPersonalBestsClosure : (JsonObject) -> PersonalBests by ::PersonalBests
