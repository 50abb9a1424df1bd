/*
 * Converts UserFeaturePattern.Pattern to and from a JSON object holding code and name. Both are
 * required strings and share one String adapter fetched once from Moshi. fromJson ignores unknown
 * keys and throws if either value is null or absent. toJson always writes code, then name.
 */
package com.torvera.android.activities.datastore.userfeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class UserFeaturePattern_PatternJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserFeaturePattern.Pattern>() {

    /**
     * selectName returns 0 for "code" and 1 for "name", matching the when branches below.
     */
    private val options = JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(), "code"
    )

    override fun toString(): String = "GeneratedJsonAdapter(UserFeaturePattern.Pattern)"

    override fun fromJson(reader: JsonReader): UserFeaturePattern.Pattern {
        reader.beginObject()
        var code: String? = null
        var name: String? = null

        // A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"code":"c"} reaches here with name still null and throws
        // missingProperty for name.
        return UserFeaturePattern.Pattern(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserFeaturePattern.Pattern?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
