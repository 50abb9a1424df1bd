/*
 * Maps RecipeTsukurepoContainer.User to a JSON object with "id", "name" and "tofu_image_params".
 * fromJson reads id as a long and name as a string, both required and non-null. tofu_image_params
 * is optional and stays null when absent or null. Unknown keys are skipped. toJson always writes
 * all three keys in that order.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeTsukurepoContainer_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeTsukurepoContainer.User>() {

    /**
     * The indices map to the when branches: 0 is id, 1 is name, 2 is tofu_image_params.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "tofu_image_params")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    /**
     * Nullable type: a JSON null for tofu_image_params is a valid value, not an error.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
            moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): RecipeTsukurepoContainer.User {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                // Unlike id and name, this field has no unexpectedNull check.
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"id":1,"name":"a"}, the result has tofuImageParams null. Without id or name, it
        // throws after the object has been read.
        return RecipeTsukurepoContainer.User(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                tofuImageParams
        )
    }

    /**
     * The parameter is named user, while the null error text still says value_.
     */
    override fun toJson(writer: JsonWriter, user: RecipeTsukurepoContainer.User?) {
        if (user == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, user.id)
        writer.name("name")
        stringAdapter.toJson(writer, user.name)
        // Written on every call, so the output always has this key, even when the value is null.
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, user.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecipeTsukurepoContainer.User)"
}
