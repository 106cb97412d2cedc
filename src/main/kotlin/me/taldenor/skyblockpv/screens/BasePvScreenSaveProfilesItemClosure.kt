/*
 * Encodes class_1799 values for the Gson in BasePvScreen.saveProfiles through the codec
 * field_24671 with JsonOps; a null stack becomes JSON null.
 */
package me.taldenor.skyblockpv.screens

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.mojang.serialization.JsonOps
import java.lang.reflect.Type
import net.minecraft.class_1799

class BasePvScreenSaveProfilesItemClosure internal constructor() : JsonSerializer<class_1799?> {

    override fun serialize(src: class_1799?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE;
        } else {
            val result = class_1799.field_24671.encodeStart(JsonOps.INSTANCE, src)

            // An encoding error is written as its message string rather than thrown, so one bad
            // stack does not stop the rest of the file from being written.
            if (result.isError) {
                return JsonPrimitive(result.error().get().messageSupplier().get())
            } else {
                return result.orThrow
            }
        }
    }

}
