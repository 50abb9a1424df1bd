/*
 * Converts one category entry to and from HonorContents.Category. The entry is an object with a
 * numeric id, a name and optional image parameters, and each field is read by its own adapter from
 * Moshi. The id and name are required, tofu_image_params may be absent or null, and unrecognised
 * keys are skipped.
 */
package com.torvera.android.activities.datastore.apphome.honorcontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HonorContents_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<HonorContents.Category>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "name", "tofu_image_params")

    /**
     * In Kotlin, Long::class.java is the primitive long class, so Moshi resolves its adapter for
     * primitive long here.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
            moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String = "GeneratedJsonAdapter(HonorContents.Category)"

    override fun fromJson(reader: JsonReader): HonorContents.Category {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The id follows the reader's long rules, so 42 parses, while a fractional number
                // such as 4.5 fails instead of being truncated.
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                // There is no null check on this field, so a JSON null leaves tofuImageParams
                // null, the same as an absent key.
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missingProperty checks run only after endObject, so a required key may appear
        // anywhere in the object.
        return HonorContents.Category(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value: HonorContents.Category?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }
}
