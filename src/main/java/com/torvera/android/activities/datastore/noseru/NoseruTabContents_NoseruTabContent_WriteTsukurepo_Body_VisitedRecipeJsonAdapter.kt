/*
 * Converts a VisitedRecipe between JSON and its Kotlin object using the keys id, name,
 * tofu_image_params, author_name and author_id. Values are gathered into nullable locals while the
 * object is scanned, and the VisitedRecipe is built only after endObject, when missing keys can be
 * detected. Four properties are required and reject both an absent key and a JSON null;
 * tofu_image_params alone may be absent or null. One Long adapter is shared by id and author_id,
 * and one String adapter by name and author_name.
 */
package com.torvera.android.activities.datastore.noseru

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoseruTabContents_NoseruTabContent_WriteTsukurepo_Body_VisitedRecipeJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body.VisitedRecipe>() {
    /**
     * Index order here must match the when branches in fromJson: 0 id, 1 name, 2
     * tofu_image_params, 3 author_name, 4 author_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "tofu_image_params", "author_name", "author_id")

    /**
     * This adapter is requested for the primitive long type, yet the nullable Long locals in
     * fromJson still let the code tell an absent key from a present one.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String =
        "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body.VisitedRecipe)"

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body.VisitedRecipe {
        reader.beginObject()
        // Starting at null separates "never seen" from a real 0, so an id of 0 is accepted while a
        // missing id is not.
        var id: Long? = null
        var _name: String? = null
        var tofuImageParams: TofuImageParams? = null
        var authorName: String? = null
        var authorId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    _name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // There is no elvis check here: a JSON null or an absent key both leave
                    // tofuImageParams null, and the constructor accepts that.
                    tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                }
                3 -> {
                    authorName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authorName", "author_name", reader)
                }
                4 -> {
                    authorId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authorId", "author_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":1,"name":"n","author_name":"a"} builds nothing, because authorId is still
        // null and missingProperty throws for author_id.
        return NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body.VisitedRecipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = _name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams = tofuImageParams,
            authorName = authorName ?: throw Util.missingProperty("authorName", "author_name", reader),
            authorId = authorId ?: throw Util.missingProperty("authorId", "author_id", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body.VisitedRecipe?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tofu_image_params")
        // This is the only property that can be null when written; a null is handed to the
        // TofuImageParams adapter as it is.
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("author_name")
        stringAdapter.toJson(writer, value.authorName)
        writer.name("author_id")
        longAdapter.toJson(writer, value.authorId)
        writer.endObject()
    }
}
