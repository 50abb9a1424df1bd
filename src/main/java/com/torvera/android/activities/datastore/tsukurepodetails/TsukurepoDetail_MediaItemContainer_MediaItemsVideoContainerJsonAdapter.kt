/*
 * Converts the video variant of a media item container, a JSON object with a required item_type
 * string and an optional video object. The item_type value is not checked, so any non-null string
 * is accepted. video is delegated to Moshi's adapter for Video, and a null or absent video leaves
 * the result's video null.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TsukurepoDetail_MediaItemContainer_MediaItemsVideoContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer>() {
    /**
     * Index 0 is "item_type" and index 1 is "video", matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("item_type", "video")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "itemType")
    /**
     * Typed nullable because video is optional; fromJson stores whatever comes back without
     * checking it.
     */
    private val nullableVideoAdapter =
        moshi.adapter<TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video?>(
            TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video::class.java,
            emptySet(),
            "video"
        )

    /**
     * 81 is the exact result length: 21 for the prefix, 59 for the nested class path and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(").append("TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer {
        var itemType: String? = null
        var video: TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value so reading carries on at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for item_type fails immediately with unexpectedNull, naming
                // both itemType and item_type.
                0 -> itemType =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "itemType",
                        "item_type",
                        reader
                    )

                1 -> video = nullableVideoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only itemType is checked after the loop: {"video":null} fails here with missingProperty,
        // but {"item_type":"x"} succeeds with video null.
        return TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer(
            itemType = itemType ?: throw missingProperty("itemType", "item_type", reader),
            video = video
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer?,
    ) {
        if (value == null) {
            // The adapter will not write null; wrap it with nullSafe() when a container can be
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value.video)
        writer.endObject()
    }
}
