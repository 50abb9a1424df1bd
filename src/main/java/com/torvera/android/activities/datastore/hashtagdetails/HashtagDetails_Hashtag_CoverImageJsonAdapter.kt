/*
 * Maps HashtagDetails.Hashtag.CoverImage to and from a JSON object whose only known key is
 * "tofu_image_params"; that value is handed to the TofuImageParams adapter from the given Moshi
 * instance. Reading does not fail just because the value is missing or null: either case leaves
 * tofuImageParams null, so {} yields CoverImage(null). Writing always emits the key and passes the
 * value on unchanged.
 */
package com.torvera.android.activities.datastore.hashtagdetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HashtagDetails_Hashtag_CoverImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetails.Hashtag.CoverImage>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("tofu_image_params")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): HashtagDetails.Hashtag.CoverImage {
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than "tofu_image_params" yields -1 and is skipped along with its
            // value, so {"url":"x"} also produces CoverImage(null).
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return HashtagDetails.Hashtag.CoverImage(
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, image: HashtagDetails.Hashtag.CoverImage?) {
        if (image == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, image.tofuImageParams)
        writer.endObject()
    }

    /**
     * The 55-character label fits within the 58 reserved.
     */
    override fun toString(): String =
        buildString(capacity = 58) {
            append("GeneratedJsonAdapter(")
            append("HashtagDetails.Hashtag.CoverImage")
            append(')')
        }
}
