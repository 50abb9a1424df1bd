/*
 * Reads and writes UserInfoContentBody, a JSON object whose only recognized key is the required
 * user object. fromJson skips every other key and builds the body only when user was read with a
 * non-null value. toJson always emits exactly one user key through the nested User adapter.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_UserInfoContent_UserInfoContentBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody>() {
    /**
     * Index 0 is the only match selectName can return here; every other name comes back as -1 and
     * is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user")
    private val userAdapter: JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody.User> = moshi.adapter(KitchenContent.UserInfoContent.UserInfoContentBody.User::class.java,
        emptySet(), "user")

    override fun toString(): String {
        return buildString(72) { append("GeneratedJsonAdapter(KitchenContent.UserInfoContent.UserInfoContentBody)") }
    }

    override fun fromJson(reader: JsonReader): KitchenContent.UserInfoContent.UserInfoContentBody {
        reader.beginObject()
        var user: KitchenContent.UserInfoContent.UserInfoContentBody.User? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If user appears twice, the later value replaces the earlier one, because
                    // each match simply reassigns the local.
                    user = this.userAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (user != null) {
            return KitchenContent.UserInfoContent.UserInfoContentBody(user!!)
        } else {
            // Reached for an empty object {} or one holding only unknown keys, e.g. {"x":1},
            // because user was never assigned.
            throw Util.missingProperty("user", "user", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KitchenContent.UserInfoContent.UserInfoContentBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("user")
            this.userAdapter.toJson(writer, value_.user)
            writer.endObject()
        }
    }
}
