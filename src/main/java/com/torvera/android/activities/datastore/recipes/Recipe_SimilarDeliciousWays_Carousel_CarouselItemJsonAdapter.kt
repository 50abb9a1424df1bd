/*
 * Converts one carousel item to and from JSON. The item has a required label string, an optional
 * image-params object and a required link object. Each field uses its own adapter from Moshi, and
 * the link adapter parses the nested object under "link". fromJson collects the values in locals
 * and checks the required pair after the object ends. toJson writes the three keys back in the
 * same order.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class Recipe_SimilarDeliciousWays_Carousel_CarouselItemJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<Recipe.SimilarDeliciousWays.Carousel.CarouselItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "tofu_image_params", "link")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label",
        )
    /**
     * Typed as nullable because the image params may be absent or null. Unlike the other two
     * fields, its branch stores whatever the adapter returns without a null check.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(
            TofuImageParams::class.java,
            emptySet(),
            "tofuImageParams",
        )
    private val linkAdapter: JsonAdapter<Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Link> =
        moshi.adapter(
            Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Link::class.java,
            emptySet(),
            "link",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.SimilarDeliciousWays.Carousel.CarouselItem)"

    /**
     * For {"label":"A","link":{...}}, the result has label "A", the parsed link and null image
     * params. With "tofu_image_params":null the value is simply null. With "link":null,
     * unexpectedNull throws inside the loop, so keys after it are never read.
     */
    override fun fromJson(reader: JsonReader): Recipe.SimilarDeliciousWays.Carousel.CarouselItem {
        var label: String? = null
        var tofuImageParams: TofuImageParams? = null
        var link: Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Link? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    label =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "label",
                                "label",
                                reader,
                            )

                1 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                2 ->
                    link =
                        linkAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "link",
                                "link",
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
        // label is checked before link, so an object missing both reports only label.
        // tofuImageParams passes through unchecked.
        return Recipe.SimilarDeliciousWays.Carousel.CarouselItem(
            label =
                label
                    ?: throw Util.missingProperty(
                        "label",
                        "label",
                        reader,
                    ),
            tofuImageParams = tofuImageParams,
            link =
                link
                    ?: throw Util.missingProperty(
                        "link",
                        "link",
                        reader,
                    ),
        )
    }

    /**
     * The keys are written in options order. A null image-params value is still passed to its
     * adapter rather than skipped here.
     */
    override fun toJson(
        writer: JsonWriter,
        item: Recipe.SimilarDeliciousWays.Carousel.CarouselItem?,
    ) {
        if (item == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, item.label)

        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, item.tofuImageParams)

        writer.name("link")
        linkAdapter.toJson(writer, item.link)

        writer.endObject()
    }
}
