/*
 * Maps an Author object to and from JSON with three members, every one of them optional and
 * nullable. fromJson copies whatever of id, name and media it finds and skips everything else.
 * Even an empty object {} yields an Author with all three null, and no missing-property error can
 * arise here. toJson writes the three keys in a fixed order, with media delegated to the adapter
 * Moshi resolves for Author.Media.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_Tier2RecipeSearchResults_Tier2Recipe_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author>() {
    private val options = JsonReader.Options.of("id", "name", "media")
    /**
     * Resolved from the boxed Long class and typed Long?, matching a nullable id; its result is
     * stored without any null check.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableMediaAdapter: JsonAdapter<SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author.Media?> = moshi.adapter(SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var media: SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author.Media? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so a later JSON null clears an id
                // set earlier in the same object.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no elvis checks, so absent and null members both become null properties.
        return SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author(
                id = id,
                name = name,
                media = media
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author?) {
        // Null is refused here; writing a nullable Author needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(").append("SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author")
                .append(')')
    }
}
