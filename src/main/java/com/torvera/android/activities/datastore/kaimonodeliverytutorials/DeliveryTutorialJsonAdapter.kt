/*
 * Converts DeliveryTutorial to and from a JSON object keyed by card_image_url and
 * circle_icon_image_url. Reading matches each key by its index in options, so the when branches
 * must keep the same order as those names. Writing always emits both keys in that order.
 */
package com.torvera.android.activities.datastore.kaimonodeliverytutorials

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryTutorialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryTutorial>() {
    /**
     * selectName returns the index of a matched name here, so 0 is card_image_url and 1 is
     * circle_icon_image_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_image_url",
            "circle_icon_image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cardImageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "circleIconImageUrl")

    override fun fromJson(reader: JsonReader): DeliveryTutorial {
        var cardImageUrl: String? = null
        var circleIconImageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options; such keys and their values are consumed and
            // dropped, so extra fields do not fail the parse.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cardImageUrl = stringAdapter.fromJson(reader)
                    // An explicit null for the required URL fails at once, e.g.
                    // {"card_image_url":null}.
                    if (cardImageUrl == null) {
                        throw Util.unexpectedNull("cardImageUrl",
                                "card_image_url", reader)
                    }
                }
                1 -> {
                    circleIconImageUrl = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // If card_image_url never appeared, the variable is still null and parsing fails as a
        // missing property. An absent or null icon URL simply stays null. A repeated key keeps its
        // last value.
        return DeliveryTutorial(
            cardImageUrl = cardImageUrl ?: throw Util.missingProperty("cardImageUrl",
                    "card_image_url", reader),
            circleIconImageUrl = circleIconImageUrl
        )
    }

    override fun toJson(writer: JsonWriter, tutorial: DeliveryTutorial?) {
        if (tutorial == null) {
            // Null input is rejected, so nullable values need the nullSafe wrapper the message
            // names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_image_url")
        stringAdapter.toJson(writer, tutorial.cardImageUrl)
        writer.name("circle_icon_image_url")
        nullableStringAdapter.toJson(writer, tutorial.circleIconImageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "DeliveryTutorial" +
            ")"
}
