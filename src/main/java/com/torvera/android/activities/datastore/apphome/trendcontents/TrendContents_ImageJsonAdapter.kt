/*
 * Converts an image description between JSON and TrendContents.Image, and all four of its keys are
 * optional: url, raw_width, raw_height and tofu_image_params. Unlike the adapters here that
 * require their keys, fromJson does not reject a null or absent value. It leaves that property
 * null. toJson writes the four keys in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TrendContents_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "raw_width", "raw_height",
            "tofu_image_params")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "url")

    /**
     * One nullable Int adapter, resolved from the boxed Integer type so that a JSON null can come
     * back as null, serves both raw_width and raw_height.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "rawWidth")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    public override fun fromJson(reader: JsonReader): TrendContents.Image {
        var _reader: JsonReader = reader
        var url: String? = null
        var rawWidth: Int? = null
        var rawHeight: Int? = null
        var tofuImageParams: TofuImageParams? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                // Each branch stores the result as it is, including null. For example,
                // {"url":"x","raw_width":640} gives url x, rawWidth 640, and null for rawHeight
                // and tofuImageParams.
                0 -> url = nullableStringAdapter.fromJson(_reader)
                1 -> rawWidth = nullableIntAdapter.fromJson(_reader)
                2 -> rawHeight = nullableIntAdapter.fromJson(_reader)
                3 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        // Missing keys need no check here because every constructor argument accepts null.
        return TrendContents.Image(url = url, rawWidth = rawWidth, rawHeight = rawHeight, tofuImageParams =
                tofuImageParams)
    }

    public override fun toJson(writer: JsonWriter, value_: TrendContents.Image?) {
        var _writer: JsonWriter = writer
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        // All four names are written even when their values are null; whether a null pair actually
        // appears in the output depends on the writer's serializeNulls setting.
        _writer.name("url")
        nullableStringAdapter.toJson(_writer, value_.url)
        _writer.name("raw_width")
        nullableIntAdapter.toJson(_writer, value_.rawWidth)
        _writer.name("raw_height")
        nullableIntAdapter.toJson(_writer, value_.rawHeight)
        _writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(_writer, value_.tofuImageParams)
        _writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("TrendContents.Image")
        append(')')
    }
}
