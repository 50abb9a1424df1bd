/*
 * Converts AdsSlot to and from a JSON object with the fields key and creatives, passing each value
 * to a Moshi adapter built once in the constructor. Reading matches field names against a prebuilt
 * options table and gathers values into nullable locals. The slot is built only after the object
 * closes, so a missing or null field throws rather than yielding a partial object.
 */
package com.torvera.android.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdsSlotJsonAdapter(moshi: Moshi) : JsonAdapter<AdsSlot>() {
    /**
     * The index order here sets the branches in fromJson: 0 is key and 1 is creatives.
     */
    private val options =
        JsonReader.Options.of(
            "key",
            "creatives"
        )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "key"
    )

    private val listOfListOfAdsCreativeAdapter = moshi.adapter<List<List<AdsCreative>>>(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(
                List::class.java,
                AdsCreative::class.java
            )
        ),
        emptySet(),
        "creatives"
    )

    override fun fromJson(reader: JsonReader): AdsSlot {
        var key: String? = null
        var creatives: List<List<AdsCreative>>? = null
        reader.beginObject()
        while (reader.hasNext())
            // Unknown names give -1 and are skipped together with their values; if a field appears
            // twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> creatives = listOfListOfAdsCreativeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("creatives", "creatives", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // Both checks run only after endObject, so an object that lacks key, such as one holding
        // only creatives, fails with a missing-property error.
        return AdsSlot(key = key ?: throw Util.missingProperty("key", "key", reader),
            creatives =
            creatives ?: throw Util.missingProperty("creatives", "creatives", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdsSlot?) {
        if (value == null) {
            // A null slot is rejected here; callers that must write null have to wrap this adapter
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("creatives")
        listOfListOfAdsCreativeAdapter.toJson(writer, value.creatives)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdsSlot)"

}
