/*
 * Reads and writes one CardCarouselItem with four required JSON keys: label, ranking, query and
 * media. Nothing here is optional, so parsing fails when a key carries null or never appears, and
 * the error names the offending key. label and query share one String adapter, and ranking uses an
 * Int adapter. media is handed to the adapter Moshi provides for the nested Media type.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_PsPopularTypicalRecipes_CardCarouselItemJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.PsPopularTypicalRecipes.CardCarouselItem>() {
    /**
     * This option order fixes the indices 0 to 3 used in the when block of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "ranking", "query", "media")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "ranking")

    private val mediaAdapter: JsonAdapter<Recipe.PsPopularTypicalRecipes.CardCarouselItem.Media?> = moshi.adapter(Recipe.PsPopularTypicalRecipes.CardCarouselItem.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): Recipe.PsPopularTypicalRecipes.CardCarouselItem {
        var label: String? = null
        var ranking: Int? = null
        var query: String? = null
        var media: Recipe.PsPopularTypicalRecipes.CardCarouselItem.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null is rejected as soon as it is read, before later keys are examined, so
                    // the error carries the reader's path at this value.
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    ranking = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ranking", "ranking", reader)
                }
                2 -> {
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
                }
                3 -> {
                    media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This point is passed only when every key was seen, and the first missing key in argument
        // order is reported. For example, {"label":"a","ranking":1,"query":"q"} fails on media.
        return Recipe.PsPopularTypicalRecipes.CardCarouselItem(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            ranking = ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
            query = query ?: throw Util.missingProperty("query", "query", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipe.PsPopularTypicalRecipes.CardCarouselItem?) {
        // All four keys are written on every call, because every property of the item is non-null.
        val value: Recipe.PsPopularTypicalRecipes.CardCarouselItem = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("ranking")
        intAdapter.toJson(writer, (value.ranking))
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("media")
        mediaAdapter.toJson(writer, (value.media))
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GeneratedJsonAdapter(").append("Recipe.PsPopularTypicalRecipes.CardCarouselItem").append(')')
        return sb.toString()
    }
}
