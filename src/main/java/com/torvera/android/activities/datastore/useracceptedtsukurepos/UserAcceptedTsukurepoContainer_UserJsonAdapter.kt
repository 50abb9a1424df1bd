/*
 * Converts a User object to and from JSON: id and name are required, while tofu_image_params may
 * be absent or null. The reader loop collects values by key index, skipping unknown keys. The
 * constructor call checks that id and name were set. Writing always emits the three names in a
 * fixed order.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_UserJsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.User>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tofu_image_params")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.User {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id or name is rejected at once. A repeated key keeps the
                // last value read.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A missing or null tofu_image_params leaves this holder null, and the User is
                // still built.
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"name":"a"} gives User(7, "a", null), while {"name":"a"} throws
        // missingProperty for id.
        return UserAcceptedTsukurepoContainer.User(id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader), tofuImageParams = tofuImageParams)
    }

    override fun toJson(writer: JsonWriter, value: UserAcceptedTsukurepoContainer.User?) {
        // A null User is refused, so callers with nullable values must wrap this adapter in
        // nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.User)"
}
