/*
 * Converts the Video object, whose single tonyu_video_status key is passed to Moshi's adapter for
 * the nested TonyuVideoStatus type. Nothing is required, so {} gives a Video whose
 * tonyuVideoStatus is null.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TsukurepoDetail_MediaItemContainer_MediaItemsVideoContainer_VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video>() {
    private val options = JsonReader.Options.of("tonyu_video_status")
    /**
     * Typed nullable so that a JSON null or a missing key leaves tonyuVideoStatus null rather than
     * raising an error.
     */
    private val nullableTonyuVideoStatusAdapter =
        moshi.adapter<TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video.TonyuVideoStatus?>(
            TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video.TonyuVideoStatus::class.java,
            emptySet(), "tonyuVideoStatus"
        )

    /**
     * 87 is the exact result length: 21 for the prefix, 65 for the class path ending in ".Video"
     * and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(87) {
        append("GeneratedJsonAdapter(").append("TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video {
        var tonyuVideoStatus: TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video.TonyuVideoStatus? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than tonyu_video_status are skipped by name and value and so are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, so the last one wins; null is
                // stored as is.
                0 -> tonyuVideoStatus = nullableTonyuVideoStatusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video(
            tonyuVideoStatus = tonyuVideoStatus
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tonyu_video_status")
        // The delegate also gets a null status; whether the key then appears in the output depends
        // on the writer's serializeNulls setting.
        nullableTonyuVideoStatusAdapter.toJson(writer, value.tonyuVideoStatus)
        writer.endObject()
    }
}
