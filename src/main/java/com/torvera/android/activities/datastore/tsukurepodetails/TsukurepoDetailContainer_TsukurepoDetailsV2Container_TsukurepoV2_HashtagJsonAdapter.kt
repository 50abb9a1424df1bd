/*
 * Converts a Hashtag to and from a JSON object with the keys id and name, reading through a Long
 * and a String delegate from Moshi. Both keys are required: fromJson throws if either is absent or
 * null and skips any other key. toJson writes id, then name.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TsukurepoDetailContainer_TsukurepoDetailsV2Container_TsukurepoV2_HashtagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag>() {
    /**
     * Index 0 is id and index 1 is name in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")


    /**
     * For example, {"name":"soup","id":5,"color":"red"} yields Hashtag(id = 5, name = "soup"): key
     * order does not matter and color is skipped. If "name" is missing, it throws at the
     * constructor call after endObject.
     */
    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag {
        var idValue: Long? = null
        var nameValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idValue =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    nameValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }
        reader.endObject()
        return TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            name = nameValue ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        hashtag: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag?
    ) {
        // Rejected before beginObject, so nothing has been written when this throws.
        if (hashtag == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, hashtag.id)
        writer.name("name")
        stringAdapter.toJson(writer, hashtag.name)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag)"
}
