/*
 * Unwraps and wraps the result envelope around TipReplyPreviewDTO, handing the inner object to the
 * TipReplyPreviewDTO adapter obtained from Moshi. fromJson reads only the result key and skips any
 * others; toJson writes just that key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TipReplyPreviewResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TipReplyPreviewResultDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Delegates the whole nested object, so decoding failures inside it surface from this
     * adapter's fromJson.
     */
    private val tipReplyPreviewDTOAdapter: JsonAdapter<TipReplyPreviewDTO>  =
        moshi.adapter(TipReplyPreviewDTO::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): TipReplyPreviewResultDTO {
        var result: TipReplyPreviewDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result is rejected here; if the key is repeated, the last value wins.
                0 -> result = tipReplyPreviewDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when the object had no result key, for example for {}.
        return TipReplyPreviewResultDTO(result ?: throw Util.missingProperty("result", "result", reader))
    }

    override fun toJson(writer: JsonWriter, value: TipReplyPreviewResultDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        tipReplyPreviewDTOAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TipReplyPreviewResultDTO"})"
    }
}
