/*
 * Converts between a JSON object with "id" and "name" keys and HonorRecipe.User using Moshi's
 * streaming reader and writer. Reading matches each key against a fixed option list, passes values
 * to a Long or String adapter, and checks for missing fields only after the object closes. Writing
 * emits both keys in the same fixed order.
 */
package com.torvera.android.activities.datasource.honorrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class HonorRecipe_UserJsonAdapter(moshi: Moshi) : JsonAdapter<HonorRecipe.User>() {

    /**
     * The position of each name here is the index selectName returns, so "id" is 0 and "name" is
     * 1, matching the when branches below.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "name"
    )

    override fun fromJson(reader: JsonReader): HonorRecipe.User? {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values are skipped, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, while an absent key throws only later in
                // missingProperty.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        return HonorRecipe.User(
            id = (id ?: throw Util.missingProperty("id", "id", reader)),
            name = (name ?: throw Util.missingProperty("name", "name", reader))
        )
    }

    override fun toJson(writer: JsonWriter, value_: HonorRecipe.User?) {
        // A null value throws instead of writing JSON null; callers must use nullSafe() to allow
        // nulls.
        val value = Objects.requireNonNull<HonorRecipe.User>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(HonorRecipe.User)"
}
