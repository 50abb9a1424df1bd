/*
 * Converts the Hashtag model to and from a JSON object with the keys "id" and "name", and both
 * keys are required and must not be null. fromJson reads the keys in any order into local nullable
 * slots and builds the model only after endObject. A missing key therefore fails at the end with
 * missingProperty, and an explicit JSON null fails at once with unexpectedNull.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSentTsukurepoContainer_UserSentTsukurepoV2Container_TsukurepoV2_HashtagJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Hashtag>() {

    /**
     * selectName returns an index into this list, so 0 selects the id branch and 1 selects name;
     * reordering these strings would swap the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Hashtag {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Keys not in options return -1, and both the name and the value are skipped,
                    // so extra fields in the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Hashtag(id = id ?: throw Util.missingProperty("id", "id", reader), name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Hashtag?) {
        if (value_ == null) {
            // Null is rejected here, so a nullable Hashtag field must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * The capacity of 97 is the exact result length: 21 for the prefix, 75 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(97) {
        append("GeneratedJsonAdapter(").append("UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Hashtag").append(')')
    }

}
