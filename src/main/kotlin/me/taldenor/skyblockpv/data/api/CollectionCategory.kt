/*
 * Holds one category's collection entries, looked up by string key; equality and copying come from
 * the data class.
 */
package me.taldenor.skyblockpv.data.api

data class CollectionCategory(val items: Map<String, CollectionEntry>)
