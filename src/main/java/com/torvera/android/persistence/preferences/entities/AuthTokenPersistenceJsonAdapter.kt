/*
 * Reads and writes AuthTokenPersistence as a JSON object with the keys user_id and token. user_id
 * is required and non-null, while token may be null or absent. When token is absent, fromJson
 * calls the Kotlin defaults constructor through reflection with a bit mask, so the class's own
 * default for token applies. That Constructor is looked up once and then kept in constructorRef.
 */
package com.torvera.android.persistence.preferences.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthTokenPersistenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthTokenPersistence>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "userId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "token")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads. If two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<AuthTokenPersistence>? = null

    override fun fromJson(reader: JsonReader): AuthTokenPersistence {
        var userId: String? = null
        var token: String? = null
        // Bit 1 is cleared once "token" has been read; otherwise its default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userId", "user_id", reader)
                }
                1 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    // In binary, -3 is ...11111101, so only the bit with value 2 is cleared. That
                    // bit belongs to the second parameter, token.
                    mask0 = -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once token has been read, no default is needed and the ordinary constructor is called.
        // For example, {"user_id":"a","token":null} gives a token of null rather than the default.
        if (mask0 == -3) {
            return AuthTokenPersistence(
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                token = token ,
            )
        }
        // The lookup matches the defaults constructor's signature: two String parameters, an int
        // mask and the marker type.
        val localConstructor: Constructor<AuthTokenPersistence> = this.constructorRef
            ?: AuthTokenPersistence::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Here mask0 is still -1, so every bit is set and the constructor substitutes the declared
        // default for token. The marker argument is passed as null.
        return localConstructor.newInstance(
            userId ?: throw Util.missingProperty("userId", "user_id", reader),
            token,
            mask0,
            null
        )
    }

    /**
     * A null token is written as JSON null only when the writer serializes nulls. Otherwise the
     * token key is dropped.
     */
    override fun toJson(writer: JsonWriter, value_: AuthTokenPersistence?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is 21 characters for "GeneratedJsonAdapter(", 20 for the type name and 1 for ")".
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("AuthTokenPersistence").append(')')
        }
    }
}
