/*
 * Converts an item's media object to and from JSON. The object holds a single required key,
 * "tofu_image_params", whose value is decoded and encoded by the TofuImageParams adapter that
 * Moshi supplies. fromJson skips other keys, throws if the value is null and throws after the
 * object closes if the key never appeared. toJson writes exactly that one key.
 */
package com.torvera.android.activities.datastore.posttsukurepo

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PostedTsukurepo_TsukurepoV2_Item_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostedTsukurepo.TsukurepoV2.Item.Media>() {
    /**
     * The options list has one entry, so selectName returns only 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tofu_image_params")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(
        TofuImageParams::class.java,
        emptySet(),
        "tofuImageParams"
    )

    override fun fromJson(reader: JsonReader): PostedTsukurepo.TsukurepoV2.Item.Media {
        var tofuImageParams: TofuImageParams? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value. A present null value is
                    // rejected right away, not left to the missing-key check.
                    tofuImageParams = tofuImageParamsAdapter.fromJson(reader)
                    if (tofuImageParams == null) {
                        throw unexpectedNull(
                            "tofuImageParams",
                            "tofu_image_params",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // This point is reached only after endObject, so an empty object {} fails here with a
        // missing-property error.
        return PostedTsukurepo.TsukurepoV2.Item.Media(
            tofuImageParams = tofuImageParams
                ?: throw missingProperty(
                    "tofuImageParams",
                    "tofu_image_params",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostedTsukurepo.TsukurepoV2.Item.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(
            writer,
            value_.tofuImageParams
        )
        writer.endObject()
    }

    /**
     * The capacity of 60 is 21 for "GeneratedJsonAdapter(", 38 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
        append("PostedTsukurepo.TsukurepoV2.Item.Media")
        append(')')
    }
}
