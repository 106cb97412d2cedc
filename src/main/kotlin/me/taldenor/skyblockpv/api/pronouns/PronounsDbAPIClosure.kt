/*
 * Turns an HTTP response into a Result holding the parsed JSON object, and can be passed anywhere
 * a suspend response handler is expected.
 */
package me.taldenor.skyblockpv.api.pronouns

import com.google.gson.Gson
import com.google.gson.JsonObject
import tech.evberio.skyblockapi.utils.http.HttpResponse

class PronounsDbAPIClosure(private val gson: Gson) : suspend (HttpResponse) -> Result<JsonObject> {
    override suspend operator fun invoke(response: HttpResponse): Result<JsonObject> = if (response.isOk()) {
        Result.success(response.asText().let { gson.fromJson(it, JsonObject::class.java)!! })
    } else {
        // A non-OK response becomes a failure whose exception message is the raw response body.
        Result.failure(RuntimeException(response.asText()))
    }
}
