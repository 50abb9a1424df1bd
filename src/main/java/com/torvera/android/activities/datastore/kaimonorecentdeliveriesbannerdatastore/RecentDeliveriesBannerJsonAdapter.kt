/*
 * Decodes and encodes RecentDeliveriesBanner, requiring all three keys. fromJson walks the object
 * once, matching each name against the options table and storing values in nullable locals. Only
 * after endObject does it build the banner, throwing if any field never arrived. toJson writes the
 * three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonorecentdeliveriesbannerdatastore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RecentDeliveriesBannerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecentDeliveriesBanner>() {

    /**
     * Position in this list is the index selectName returns, and the when branches below rely on
     * it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label_text", "acceptable_orders_exists", "visibility")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "labelText")

    /**
     * This one Boolean adapter is shared by both boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "acceptableOrdersExists")

    override fun fromJson(reader: JsonReader): RecentDeliveriesBanner {
        var labelText: String? = null
        var acceptableOrdersExists: Boolean? = null
        // Nullable holders tell "not yet seen" apart from a decoded false.
        var visibility: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader positioned at the next name. For
                    // example, an extra "id": 5 is consumed whole.
                    reader.skipValue()
                }

                0 -> labelText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "labelText",
                    "label_text",
                    reader
                )

                // A JSON null for a boolean throws unexpectedNull, which names both the Kotlin
                // property and the JSON key.
                1 -> acceptableOrdersExists =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "acceptableOrdersExists",
                        "acceptable_orders_exists",
                        reader
                    )

                2 -> visibility =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "visibility",
                        "visibility",
                        reader
                    )
            }
        }
        reader.endObject()

        // A duplicated key keeps its later value, since each branch overwrites its holder. A
        // missing key throws missingProperty. For example, {"label_text":"x","visibility":true}
        // fails on acceptable_orders_exists.
        return RecentDeliveriesBanner(
            labelText = labelText ?: throw Util.missingProperty("labelText", "label_text", reader),
            acceptableOrdersExists = acceptableOrdersExists ?: throw Util.missingProperty(
                "acceptableOrdersExists",
                "acceptable_orders_exists",
                reader
            ),
            visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecentDeliveriesBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label_text")
        stringAdapter.toJson(writer, value.labelText)
        writer.name("acceptable_orders_exists")
        booleanAdapter.toJson(writer, value.acceptableOrdersExists)
        writer.name("visibility")
        booleanAdapter.toJson(writer, value.visibility)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentDeliveriesBanner)"
}
