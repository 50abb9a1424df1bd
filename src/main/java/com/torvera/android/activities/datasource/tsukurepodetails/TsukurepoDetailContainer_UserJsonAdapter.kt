/*
 * Converts a User between JSON and objects using the keys "id", "name" and "tofu_image_params",
 * and writes them back under the same keys. Parsing accepts the keys in any order and hands each
 * value to a per-type adapter that Moshi builds once, at construction. Unknown keys are skipped.
 * id and name are required and must not be null. tofu_image_params may be absent or null.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.torvera.android.activities.datasource.tsukurepodetails.TsukurepoDetailContainer.User
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TsukurepoDetailContainer_UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("id", "name", "tofu_image_params"))
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet<Annotation>(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "name")
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java, emptySet<Annotation>(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): User? {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options. Both the name and its value are skipped so the
            // reader stays positioned at the next key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader)
                    // A null from the adapter is reported as an unexpected null, which is a
                    // different error from the missing-key check after the loop.
                    id ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    name ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> tofuImageParams = this.nullableTofuImageParamsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and is reported as a missing property.
        // If a key repeats, the last value read wins.
        id ?: throw Util.missingProperty("id", "id", reader)
        name ?: throw Util.missingProperty("name", "name", reader)
        return User(id, name, tofuImageParams)
    }

    /**
     * All three keys are written on every call, in a fixed order, including tofu_image_params when
     * its value is null.
     */
    override fun toJson(writer: JsonWriter, user: User?) {
        // A null User is refused here rather than written as a JSON null.
        if (user == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, user.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, user.name)
        writer.name("tofu_image_params")
        this.nullableTofuImageParamsAdapter.toJson(writer, user.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TsukurepoDetailContainer.User" + ")"
    }
}
