/*
 * Function object that builds TreeGifts from JSON through its constructor.
 */
package me.taldenor.skyblockpv.data.api.skills

import com.google.gson.JsonObject

internal object ForagingDataTreeGiftsClosure : (JsonObject) -> TreeGifts by ::TreeGifts
