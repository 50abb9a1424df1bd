/*
 * Converts a recipe object to and from HonorContents.Recipe, reading five known keys through
 * adapters built from the given Moshi at construction. The id, name and user are required, so a
 * missing key or an explicit null throws. The user_history and tofu_image_params keys may be
 * absent or null. Unknown keys are skipped, a repeated key keeps its last value, and writing emits
 * all five keys in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome.honorcontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HonorContents_RecipeJsonAdapter(moshi: Moshi) :
        JsonAdapter<HonorContents.Recipe>() {

    /**
     * The indices 0 to 4 returned by selectName follow this list's order, so adding or moving a
     * name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "name", "user", "user_history", "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val userAdapter: JsonAdapter<HonorContents.User> = moshi.adapter(
            HonorContents.User::class.java, emptySet(), "user")

    /**
     * A second String adapter is held for user_history. It is typed nullable, so a JSON null
     * assigns null instead of failing the way name does.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "userHistory")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
            moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String = "GeneratedJsonAdapter(HonorContents.Recipe)"

    override fun fromJson(reader: JsonReader): HonorContents.Recipe {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var user: HonorContents.User? = null
        var userHistory: String? = null
        var tofuImageParams: TofuImageParams? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                2 -> user = userAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("user", "user", reader)
                // There is no null check here, so an explicit null and an absent key both give a
                // null userHistory.
                3 -> userHistory = nullableStringAdapter.fromJson(reader)
                4 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right. Example: an object with id and user but no name
        // leaves name null after the loop, and missingProperty throws for name before user is
        // checked.
        return HonorContents.Recipe(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                user ?: throw Util.missingProperty("user", "user", reader),
                userHistory,
                tofuImageParams
        )
    }
    override fun toJson(writer: JsonWriter, value: HonorContents.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("user_history")
        nullableStringAdapter.toJson(writer, value.userHistory)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }
}
