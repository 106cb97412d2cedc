package me.taldenor.skyblockpv.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import tech.evberio.skyblockapi.utils.http.HttpResponse

class PlayerDbAPIClosure(
    private val gson: Gson,
) : suspend (HttpResponse) -> Result<JsonObject> {

    // A successful response is parsed as JSON; otherwise the body becomes the failure message
    override suspend fun invoke(response: HttpResponse): Result<JsonObject> {
        return if (response.isOk()) {
            Result.success(gson.fromJson<JsonObject>(response.asText(), typeOf<JsonObject>().javaType))
        } else {
            Result.failure(RuntimeException(response.asText()))
        }
    }
}
