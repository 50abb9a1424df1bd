/*
 * Converts a recipe author object to MyRecipe.Recipe.Author and back, with a required id and name
 * and optional image params. fromJson reads the three known keys in any order and skips the rest.
 * It fails with unexpectedNull on a null id or name, or with missingProperty if the object ends
 * without one. toJson always writes all three names in the order id, name, tofu_image_params.
 */
package com.torvera.android.activities.datastore.myrecipes

import com.torvera.android.activities.datastore.myrecipes.MyRecipe.Recipe.Author
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("CovariantEquals", "DEPRECATION", "internal_api")
class MyRecipe_Recipe_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {

    /**
     * selectName returns 0, 1 or 2 in this order, and -1 for any name outside it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String = "GeneratedJsonAdapter(MyRecipe.Recipe.Author)"

    override fun fromJson(reader: JsonReader): Author {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // Left unchecked, so a null value and an absent key both give null.
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName runs before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":3,"tofu_image_params":null} reaches here with name null and throws
        // missingProperty for name.
        return Author(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams = tofuImageParams
        )
    }

    /**
     * A null author throws rather than being written as JSON null; a null tofuImageParams is
     * passed on to its adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Author?) {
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
