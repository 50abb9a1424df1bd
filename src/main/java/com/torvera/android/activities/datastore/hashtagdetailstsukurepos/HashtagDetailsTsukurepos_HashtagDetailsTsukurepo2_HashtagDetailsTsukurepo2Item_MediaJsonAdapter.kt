/*
 * Maps the Media object to and from JSON; its only field is the optional tofu_image_params value,
 * parsed by the TofuImageParams adapter that moshi provides. No key is required, so fromJson never
 * raises a missing-property error. Both {} and {"tofu_image_params":null} yield Media with
 * tofuImageParams null, and unknown keys are skipped.
 */
package com.torvera.android.activities.datastore.hashtagdetailstsukurepos

import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.HashtagDetailsTsukurepo2Item.Media
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HashtagDetailsTsukurepos_HashtagDetailsTsukurepo2_HashtagDetailsTsukurepo2Item_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<Media>() {
    /**
     * With one name in the list, selectName yields only 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tofu_image_params")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): Media {
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Media(
            tofuImageParams = tofuImageParams
        )
    }

    /**
     * Writes an object with the single tofu_image_params key, whose value goes through the same
     * nullable adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, value: Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.HashtagDetailsTsukurepo2Item.Media)"
}
