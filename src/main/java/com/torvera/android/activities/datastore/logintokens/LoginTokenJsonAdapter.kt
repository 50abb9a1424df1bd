/*
 * Reads and writes a LoginToken as a JSON object with one required string field, token. fromJson
 * walks the object's names, skips unknown ones and builds the LoginToken only after the object
 * closes. toJson writes that same single field and throws if it is given null.
 */
package com.torvera.android.activities.datastore.logintokens

import com.torvera.android.activities.datasource.logintokens.LoginToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LoginTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginToken>() {
    /**
     * Name table for selectName: a name of token yields index 0, and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")
    override fun toString(): String = "GeneratedJsonAdapter(LoginToken)"
    override fun fromJson(reader: JsonReader): LoginToken {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name outside options gives -1, so the name and its value are both skipped
                    // and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token", "token",
                    reader
                )
            }
        }
        reader.endObject()
        // A token key that never appeared throws missingProperty here, while a JSON null throws
        // unexpectedNull earlier, inside the loop.
        return LoginToken(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
