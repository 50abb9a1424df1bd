/*
 * Maps UserSentTsukurepoContainer.User to a JSON object with "id", "name" and "tofu_image_params".
 * fromJson matches each key against options by index. It reads id as a long and name as a string,
 * both required and non-null, while tofu_image_params is optional and may be null. Unknown keys
 * are skipped with their values. toJson writes all three keys in that fixed order, whatever order
 * they arrived in.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.torvera.android.activities.datasource.usersenttsukurepos.UserSentTsukurepoContainer.User
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSentTsukurepoContainer_UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * Index order here fixes the branch numbers in fromJson: 0 is id, 1 is name, 2 is
     * tofu_image_params.
     */
    private val options: Options = Options.of("id", "name", "tofu_image_params")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): User {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // No null check here: both an explicit null and an absent key leave
                // tofuImageParams null.
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id and name are checked only after endObject, so {"name":"a"} fails on the missing id
        // only once the object has been fully read.
        return User(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tofu_image_params")
        // The key is written even when tofuImageParams is null; how that value is written is left
        // to the nested adapter.
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSentTsukurepoContainer.User)"
}
