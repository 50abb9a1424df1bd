/*
 * Converts HonorContents.User to and from a JSON object with the keys "name" and
 * "tofu_image_params" using Moshi. The per-field adapters are obtained from the Moshi instance
 * once, at construction. fromJson matches each key by its index in options and hands the value to
 * the matching field adapter. toJson writes both keys in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome.honorcontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class HonorContents_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HonorContents.User>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is "name" and 1 is
     * "tofu_image_params".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "tofu_image_params")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "name"
        )
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(
            TofuImageParams::class.java,
            emptySet(), "tofuImageParams"
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HonorContents.User").append(')')
    }

    override fun fromJson(reader: JsonReader): HonorContents.User {
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for name fails right away with unexpectedNull instead of reaching
                // the missing-property check after the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                // A JSON null is accepted and stored, and a repeated key overwrites the earlier
                // value.
                1 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys (selectName returns -1) are skipped together with their value,
                    // so the reader is positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "name" never appeared, name is still null and missingProperty throws.
        return HonorContents.User(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: HonorContents.User?) {
        // Null users are rejected here, so callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("tofu_image_params")
        // The key is written on every call, and a null image value is passed on to the nullable
        // adapter.
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }
}
