/*
 * Decodes a pronouns entry into an optional decoration name and a list of pronoun sets, each
 * matched to a ProunounSet by its subject form.
 */
package me.taldenor.skyblockpv.api.pronouns

import com.google.gson.JsonObject

data class PronounDbData(val decoration: String?, val sets: List<ProunounSet>) {
    companion object {
        /**
         * A JSON null decoration becomes null instead of being read as a string.
         */
        fun decode(json: JsonObject) = PronounDbData(
            json.get("decoration")?.takeUnless { it.isJsonNull }?.asString,
            json.getAsJsonArray("sets")?.map { ProunounSet.of(it.asString) } ?: emptyList(),
        )
    }
}

/** A set of pronouns: [head] and [tail] are its subject and object forms. */
enum class ProunounSet(val head: String, val tail: String) {
    HE("he", "him"), SHE("she", "her"), IT("it", "its"), THEY("they", "them"),
    ANY("any", "any"), ASK("ask", "ask"), AVOID("avoid", "avoid"), OTHER("other", "other");

    /**
     * Capitalises the first letter only, for example THEY gives "They".
     */
    val label: String get() = head.replaceFirstChar(Char::titlecase)
    val suffixLabel: String get() = head

    companion object {
        /**
         * The id is lowercased first, so "He" finds HE; any id with no match becomes OTHER.
         */
        fun of(id: String) = entries.find { it.head == id.lowercase() } ?: OTHER
    }
}
