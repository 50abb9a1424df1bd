/*
 * Converts a media object with a single optional tofu_image_params key to and from
 * TrendContents.Media. An empty object, an unknown key or a JSON null each leave tofuImageParams
 * null, and toJson writes that one key back.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TrendContents_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tofu_image_params")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    public override fun fromJson(reader: JsonReader): TrendContents.Media {
        var _reader: JsonReader = reader
        var tofuImageParams: TofuImageParams? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // Any key other than tofu_image_params returns -1 and is skipped with its value, so
            // {"type":"photo"} still yields a Media with null tofuImageParams.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        return TrendContents.Media(tofuImageParams = tofuImageParams)
    }

    public override fun toJson(writer: JsonWriter, value_: TrendContents.Media?) {
        var _writer: JsonWriter = writer
        // Only the Media itself must be non-null here; its tofuImageParams may be null and is
        // handed to the nullable adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(_writer, value_.tofuImageParams)
        _writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("TrendContents.Media")
        append(')')
    }
}
