/*
 * Converts the JSON object that wraps a user into UserInfoContentBody and back, handing the nested
 * "user" value to the User adapter obtained from Moshi. Reading walks the object's keys once,
 * keeps the last non-null "user" value, skips every other key, and builds the body only after the
 * closing brace, so a missing key is caught at that point.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_UserInfoContent_UserInfoContentBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody>() {
    /**
     * With a single name, selectName returns 0 only for "user" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user")
    private val userAdapter: JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody.User> =
        moshi.adapter<KitchenContent.UserInfoContent.UserInfoContentBody.User>(KitchenContent.UserInfoContent.UserInfoContentBody.User::class.java, emptySet(), "user")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): KitchenContent.UserInfoContent.UserInfoContentBody {
        var user: KitchenContent.UserInfoContent.UserInfoContentBody.User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "user" throws at once, naming both the property and
                // the JSON key, rather than leaving the local unset.
                0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value must be skipped before the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} or {"other":1} leaves user null and throws missingProperty here.
        return KitchenContent.UserInfoContent.UserInfoContentBody(
            user = user ?: throw Util.missingProperty("user", "user", reader))
    }

    /**
     * A null top-level value is rejected, so callers that need to write null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: KitchenContent.UserInfoContent.UserInfoContentBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString() = buildString(72) {
        append("GeneratedJsonAdapter(").append("KitchenContent.UserInfoContent.UserInfoContentBody").append(')')
    }
}
