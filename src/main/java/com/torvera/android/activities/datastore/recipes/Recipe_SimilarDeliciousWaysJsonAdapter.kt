/*
 * Converts Recipe.SimilarDeliciousWays to and from a JSON object with four required fields. Two
 * are strings, and the other two are a label object and a carousel object, each parsed by an
 * adapter Moshi looks up at construction. fromJson fills locals key by key and constructs the
 * result only after endObject, when it can tell which keys were never seen. toJson writes the four
 * keys back in options order, passing each value to its adapter.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class Recipe_SimilarDeliciousWaysJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<Recipe.SimilarDeliciousWays>() {
    /**
     * Indices 0 to 3 follow this list and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content_id", "label", "carousel")

    /**
     * The type and content_id fields share this String adapter. A JSON null read through it comes
     * back as null, and the calling branch rejects it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )
    private val labelAdapter: JsonAdapter<Recipe.SimilarDeliciousWays.Label> =
        moshi.adapter(
            Recipe.SimilarDeliciousWays.Label::class.java,
            emptySet(),
            "label",
        )
    private val carouselAdapter: JsonAdapter<Recipe.SimilarDeliciousWays.Carousel> =
        moshi.adapter(
            Recipe.SimilarDeliciousWays.Carousel::class.java,
            emptySet(),
            "carousel",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.SimilarDeliciousWays)"

    /**
     * Locals start as null to mean "not yet seen". A key present with a JSON null fails at once in
     * its branch through unexpectedNull, which names both the Kotlin property and the JSON key. A
     * key that never appears fails after the loop through missingProperty. Repeated keys
     * overwrite, so the last occurrence wins. Unknown keys, even ones holding nested objects, are
     * skipped whole.
     */
    override fun fromJson(reader: JsonReader): Recipe.SimilarDeliciousWays {
        var type: String? = null
        var contentId: String? = null
        var label: Recipe.SimilarDeliciousWays.Label? = null
        var carousel: Recipe.SimilarDeliciousWays.Carousel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )

                1 ->
                    contentId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "contentId",
                                "content_id",
                                reader,
                            )

                2 ->
                    label =
                        labelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "label",
                                "label",
                                reader,
                            )

                3 ->
                    carousel =
                        carouselAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "carousel",
                                "carousel",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in constructor-argument order. If both type and label
        // are absent, the error reports type, and label is never reached.
        return Recipe.SimilarDeliciousWays(
            type =
                type
                    ?: throw Util.missingProperty(
                        "type",
                        "type",
                        reader,
                    ),
            contentId =
                contentId
                    ?: throw Util.missingProperty(
                        "contentId",
                        "content_id",
                        reader,
                    ),
            label =
                label
                    ?: throw Util.missingProperty(
                        "label",
                        "label",
                        reader,
                    ),
            carousel =
                carousel
                    ?: throw Util.missingProperty(
                        "carousel",
                        "carousel",
                        reader,
                    ),
        )
    }

    /**
     * The key order here matches options. A value read and then written back keeps the same key
     * sequence, minus any unknown keys that fromJson skipped.
     */
    override fun toJson(
        writer: JsonWriter,
        ways: Recipe.SimilarDeliciousWays?,
    ) {
        if (ways == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, ways.type)

        writer.name("content_id")
        stringAdapter.toJson(writer, ways.contentId)

        writer.name("label")
        labelAdapter.toJson(writer, ways.label)

        writer.name("carousel")
        carouselAdapter.toJson(writer, ways.carousel)

        writer.endObject()
    }
}
