/*
 * Converts the link of a carousel item to and from a JSON object holding four required strings:
 * url, type, resource and keywords. A single String adapter serves all four fields. fromJson reads
 * into nullable locals and builds the Link only after endObject. Every key must therefore appear
 * at least once with a non-null value. toJson writes the four keys in options order.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class Recipe_SimilarDeliciousWays_Carousel_CarouselItem_LinkJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Link>() {
    /**
     * Indices 0 to 3 follow this list and must stay aligned with both the when branches and the
     * constructor arguments in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "resource", "keywords")

    /**
     * The field is named after url but is reused for type, resource and keywords. A JSON null read
     * through it comes back as null, and each branch rejects that value.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Link)"

    /**
     * Take {"url":"u","type":"t","resource":"r","keywords":"k","x":0}. It builds a Link from the
     * four strings and skips x. If keywords is dropped, the loop finishes normally, and
     * missingProperty then fires for keywords alone because the first three are non-null. A
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Link {
        var url: String? = null
        var type: String? = null
        var resource: String? = null
        var keywords: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    url =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "url",
                                "url",
                                reader,
                            )

                1 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )

                2 ->
                    resource =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "resource",
                                "resource",
                                reader,
                            )

                3 ->
                    keywords =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "keywords",
                                "keywords",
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
        // The fields are checked in the order url, type, resource, keywords, so the first absent
        // one in that order is the one reported.
        return Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Link(
            url =
                url
                    ?: throw Util.missingProperty(
                        "url",
                        "url",
                        reader,
                    ),
            type =
                type
                    ?: throw Util.missingProperty(
                        "type",
                        "type",
                        reader,
                    ),
            resource =
                resource
                    ?: throw Util.missingProperty(
                        "resource",
                        "resource",
                        reader,
                    ),
            keywords =
                keywords
                    ?: throw Util.missingProperty(
                        "keywords",
                        "keywords",
                        reader,
                    ),
        )
    }

    /**
     * The four keys are always written in this order, each through the same String adapter used
     * for reading.
     */
    override fun toJson(
        writer: JsonWriter,
        link: Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Link?,
    ) {
        if (link == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, link.url)

        writer.name("type")
        stringAdapter.toJson(writer, link.type)

        writer.name("resource")
        stringAdapter.toJson(writer, link.resource)

        writer.name("keywords")
        stringAdapter.toJson(writer, link.keywords)

        writer.endObject()
    }
}
