/*
 * Reads and writes TsukurepoDetailContainer.User as a JSON object with id, name and
 * tofu_image_params. fromJson walks the keys once, matching each against options by position and
 * filling nullable locals. After the object closes, it checks that the two required fields were
 * found before calling the constructor. toJson writes all three keys in a fixed order through the
 * same three delegate adapters.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
[Generated code]
 **/
class TsukurepoDetailContainer_UserJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetailContainer.User>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String = "GeneratedJsonAdapter(TsukurepoDetailContainer.User)"

    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.User {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; both the
            // name and value of an unknown key are skipped, so extra fields do not fail parsing. A
            // repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id fails here with unexpectedNull, while a missing
                    // id is only caught after endObject with missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // No null check: a missing key and a JSON null both leave tofuImageParams
                    // null.
                    tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return TsukurepoDetailContainer.User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: TsukurepoDetailContainer.User?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }
}
