/*
 * Maps a User JSON object to the Kotlin type and back. The object has a required numeric "id", a
 * required "name" string and an optional "tofu_image_params" object. fromJson collects each field
 * into a local while scanning keys and builds the User after endObject, so key order does not
 * matter. Unlike the other two fields, the image parameters accept null or may be left out, and
 * the property is then null. toJson writes all three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagTsukurepoContainer_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagTsukurepoContainer.User>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "tofu_image_params"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * This adapter is typed as nullable, so its fromJson result is used as is, with no null check.
     * The last argument is the Kotlin property name, while the JSON key is "tofu_image_params".
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(
        TofuImageParams::class.java,
        emptySet(), "tofuImageParams"
    )

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.User {
        reader.beginObject()
        var userId: Long? = null
        var userName: String? = null
        var userTofuImageParams: TofuImageParams? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = longAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader)

                1 -> userName = stringAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)

                // An explicit JSON null gives null here, and an absent key leaves the local at its
                // initial null, so both cases produce a null tofuImageParams.
                2 -> userTofuImageParams = nullableTofuImageParamsAdapter.fromJson(
                    reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HashtagTsukurepoContainer.User(
            id = userId ?: throw Util.missingProperty("id", "id", reader),
            name = userName ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams = userTofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: HashtagTsukurepoContainer.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepoContainer.User)"
}
