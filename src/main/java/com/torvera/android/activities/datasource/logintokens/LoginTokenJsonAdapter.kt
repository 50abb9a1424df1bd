/*
 * Converts LoginToken to and from a JSON object with a single "token" key, passing the string
 * value to an adapter taken from the given Moshi instance. Reading skips unknown keys and throws
 * if the token is null or absent. Writing throws on a null value.
 */
package com.torvera.android.activities.datasource.logintokens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginTokenJsonAdapter(moshi: Moshi) : JsonAdapter<LoginToken>() {

    /**
     * selectName returns index 0 for "token" and -1 for any other key, which is what the when
     * branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): LoginToken {
        reader.beginObject()

        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "token" appears more than once, the last value wins. If it never appears, the error
        // is thrown here, after the object has been fully consumed.
        return LoginToken(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginToken)"
}
