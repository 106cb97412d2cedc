/*
 * Parses an OK answer's body as a JSON object; any other answer fails with its body text.
 */
package me.taldenor.skyblockpv.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import tech.evberio.skyblockapi.utils.http.HttpResponse

internal fun parseCollectionResponse(gson: Gson, response: HttpResponse): Result<JsonObject> = if (response.isOk()) {
    Result.success(gson.fromJson(response.asText(), JsonObject::class.java))
} else {
    // The body text becomes the message that loadTable logs.
    Result.failure(RuntimeException(response.asText()))
}
