/*
 * Turns CompletableFuture values into JSON for the Gson that BasePvScreen.saveProfiles builds: a
 * null future becomes JSON null, and any other future becomes a JSON string.
 */
package me.taldenor.skyblockpv.screens

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture
import tg7.tji4vf.kuafyn.I1o

class BasePvScreenSaveProfilesFutureClosure internal constructor() : JsonSerializer<CompletableFuture<*>?> {
    override fun serialize(
        src: CompletableFuture<*>?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE;
        } else {
            // get() blocks until the future completes and throws if it failed; the value is
            // appended, via its string form, to what I1o.Il0QO returns.
            return JsonPrimitive(I1o.Il0QO("") + src.get())
        }
    }
}
