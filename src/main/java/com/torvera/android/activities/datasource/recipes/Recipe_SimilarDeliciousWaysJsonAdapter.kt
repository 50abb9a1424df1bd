/*
 * Maps a JSON object with four required keys, "type", "content_id", "label" and "carousel", to and
 * from a SimilarDeliciousWays. The two strings share one adapter. Label and carousel go to
 * adapters the Moshi instance supplies for their nested types, so each nested object is read or
 * written whole at its key. fromJson gathers locals in any key order and constructs after
 * endObject, and toJson writes the keys in this order.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_SimilarDeliciousWaysJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe.SimilarDeliciousWays>() {
    /**
     * Indices 0 to 3 select the when branches in fromJson, so the order here and there must stay
     * in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content_id", "label", "carousel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val labelAdapter: JsonAdapter<Recipe.SimilarDeliciousWays.Label> =
            moshi.adapter<Recipe.SimilarDeliciousWays.Label>(Recipe.SimilarDeliciousWays.Label::class.java,
            emptySet(), "label")

    private val carouselAdapter: JsonAdapter<Recipe.SimilarDeliciousWays.Carousel> =
            moshi.adapter<Recipe.SimilarDeliciousWays.Carousel>(Recipe.SimilarDeliciousWays.Carousel::class.java,
            emptySet(), "carousel")

    public override fun toString(): String = "GeneratedJsonAdapter(Recipe.SimilarDeliciousWays)"

    public override fun fromJson(reader: JsonReader): Recipe.SimilarDeliciousWays {
        var type: String? = null
        var contentId: String? = null
        var label: Recipe.SimilarDeliciousWays.Label? = null
        var carousel: Recipe.SimilarDeliciousWays.Carousel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key (-1) is skipped together with any nested value it holds. A repeated
            // known key replaces the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                // The error carries both the Kotlin name contentId and the JSON key content_id.
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                        "content_id", reader)
                2 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                3 -> carousel = carouselAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carousel",
                        "carousel", reader)
            }
        }
        reader.endObject()
        // Absent keys are checked in the order type, contentId, label, carousel, so only the first
        // missing one is reported through missingProperty.
        return Recipe.SimilarDeliciousWays(
                type = type ?: throw Util.missingProperty("type", "type",
                reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id",
                    reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                carousel = carousel ?: throw Util.missingProperty("carousel", "carousel",
                    reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value_: Recipe.SimilarDeliciousWays?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.name("carousel")
        carouselAdapter.toJson(writer, value_.carousel)
        writer.endObject()
    }
}
