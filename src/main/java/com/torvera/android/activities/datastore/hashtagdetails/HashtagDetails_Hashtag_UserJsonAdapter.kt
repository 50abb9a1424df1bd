/*
 * Reads and writes a hashtag user as a JSON object with a required numeric id and optional image
 * params. fromJson collects the keys in any order, ignores unknown ones, and checks for a missing
 * id only after the object closes. toJson always writes both names, id first.
 */
package com.torvera.android.activities.datastore.hashtagdetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for one of the hashtag's users: the id is required, the image params may be null or absent.
 */
class HashtagDetails_Hashtag_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetails.Hashtag.User>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "tofu_image_params")

    /**
     * Uses the primitive long class, so the lookup yields Moshi's adapter for long rather than one
     * for a boxed Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): HashtagDetails.Hashtag.User {
        var id: Long? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value.
                    reader.skipValue()
                }
                // A repeated id key keeps the last value read.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // There is no null check here, so a JSON null and a missing key both leave
                // tofuImageParams null.
                1 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HashtagDetails.Hashtag.User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            tofuImageParams = tofuImageParams
        )
    }

    /**
     * A null user throws instead of producing JSON null; the nullable image params are handed
     * straight to their own adapter.
     */
    override fun toJson(writer: JsonWriter, user: HashtagDetails.Hashtag.User?) {
        if (user == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, user.id)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, user.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagDetails.Hashtag.User)"
}
