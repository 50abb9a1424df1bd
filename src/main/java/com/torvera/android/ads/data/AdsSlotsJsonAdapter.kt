/*
 * Reads and writes the JSON object that holds all slots, passing the slots array to a Moshi list
 * adapter that converts each element as an AdsSlot. Only the name slots is recognised, and any
 * other field is skipped.
 */
package com.torvera.android.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdsSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<AdsSlots>() {
    private val options =
        JsonReader.Options.of("slots")

    private val listOfAdsSlotAdapter =
        moshi.adapter<List<AdsSlot>>(
            Types.newParameterizedType(List::class.java, AdsSlot::class.java),
            emptySet(),
            "slots"
        )

    override fun fromJson(reader: JsonReader): AdsSlots {
        var slots: List<AdsSlot>? = null
        reader.beginObject()
        while (reader.hasNext())
            // Index 0 is slots; -1 covers every other name, whose value is skipped. A slots value
            // of JSON null throws at once.
            when (reader.selectName(options)) {
                0 -> slots = listOfAdsSlotAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slots", "slots", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // An object with no slots field, for example {}, throws a missing-property error here.
        return AdsSlots(slots = slots ?: throw Util.missingProperty("slots", "slots", reader))
    }

    override fun toJson(writer: JsonWriter, value: AdsSlots?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slots")
        listOfAdsSlotAdapter.toJson(writer, value.slots)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdsSlots)"

}
