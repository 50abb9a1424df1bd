/*
 * Converts the Photo object, whose single tofu_image_params key is passed to Moshi's adapter for
 * TofuImageParams. No key is required, so an empty object {} produces a Photo whose
 * tofuImageParams is null.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TsukurepoDetail_MediaItemContainer_MediaItemsPhotoContainer_PhotoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer.Photo>() {
    private val options = JsonReader.Options.of("tofu_image_params")
    private val nullableTofuImageParamsAdapter =
        moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    /**
     * 87 is the exact result length: 21 for the prefix, 65 for the nested class path ending in
     * ".Photo" and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(87) {
        append("GeneratedJsonAdapter(").append("TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer.Photo")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer.Photo {
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Every key other than tofu_image_params is skipped by name and value, so it
                    // is ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // No null check: an explicit null and an absent key both leave tofuImageParams
                // null, and a repeated key keeps its last value.
                0 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer.Photo(
            tofuImageParams = tofuImageParams
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer.Photo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tofu_image_params")
        // A null tofuImageParams goes to the delegate as null; whether the key is written depends
        // on the writer's serializeNulls setting.
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }
}
