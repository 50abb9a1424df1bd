/*
 * Converts a User JSON object to and from the User type, with a required id and name and an
 * optional tofu_image_params. Reading gathers each value into a nullable local. Once the object
 * closes, it checks the required ones. Writing emits all three names in table order.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_UserJsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
    "name",
    "tofu_image_params")

    /**
     * Uses the primitive long type, so id maps to a non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("UserAcceptedTsukurepoContainer.User").append(')')
    }

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.User {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id fails here at once. An absent id is caught only after
                    // endObject, by the missing-property check below.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id",
                    reader)
                }
                1 -> {
                    // A JSON null for name is rejected here the same way as for id.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name",
                    reader)
                }
                2 -> {
                    // A null or absent image-params value is accepted and stays null.
                    tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, {"id":5} fails here because name is missing. {"id":5,"name":"a"} yields a
        // User with null tofuImageParams.
        return UserAcceptedTsukurepoContainer.User(
        id = id ?: throw Util.missingProperty("id",
        "id",
        reader),
        name = name ?: throw Util.missingProperty("name",
        "name",
        reader),
        tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserAcceptedTsukurepoContainer.User?) {
        // A null User can't be written directly. Callers must wrap the adapter with nullSafe().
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
}
