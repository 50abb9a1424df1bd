/*
 * Converts a recipe object to and from TrendContents.Recipe, which mixes required and optional
 * keys. id, name and user must be present and non-null, while caption, media and tokka_tags may be
 * absent or null and then stay null. Each value goes through an adapter fetched from Moshi once in
 * the constructor. fromJson builds the Recipe only after the object ends, and toJson writes the
 * six keys in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TrendContents_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.Recipe>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "caption", "media",
            "user", "tokka_tags")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Used only for name; caption goes through the nullable adapter so it can hold null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "caption")

    /**
     * media and user are nested types whose parsing is left to the adapters Moshi returns, and
     * only user is checked for null afterwards.
     */
    private val nullableMediaAdapter: JsonAdapter<TrendContents.Media?> =
        moshi.adapter<TrendContents.Media?>(TrendContents.Media::class.java, emptySet(), "media")

    private val userAdapter: JsonAdapter<TrendContents.User> =
        moshi.adapter<TrendContents.User>(TrendContents.User::class.java, emptySet(), "user")

    /**
     * Built as a parameterized List of String so that Moshi supplies a list adapter for the tag
     * strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "tokkaTags")

    public override fun fromJson(reader: JsonReader): TrendContents.Recipe {
        var _reader: JsonReader = reader
        var id: Long? = null
        var name: String? = null
        var caption: String? = null
        var media: TrendContents.Media? = null
        var user: TrendContents.User? = null
        var tokkaTags: List<String>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                // A null id, name or user throws at once, naming both the property and the JSON
                // key, while the three optional branches store whatever they get.
                0 -> id = longAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id", _reader)
                1 -> name = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("name", "name", _reader)
                2 -> caption = nullableStringAdapter.fromJson(_reader)
                3 -> media = nullableMediaAdapter.fromJson(_reader)
                4 -> user = userAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("user", "user", _reader)
                5 -> tokkaTags = nullableListOfStringAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        // For {"id":5,"name":"a","user":{...}} the result has null caption, media and tokkaTags.
        // Dropping user instead throws a missing-property error for user.
        return TrendContents.Recipe(id = id ?: throw Util.missingProperty("id", "id", _reader), name = name ?:
                throw Util.missingProperty("name", "name", _reader), caption = caption, media = media, user = user ?:
                throw Util.missingProperty("user", "user", _reader), tokkaTags = tokkaTags)
    }

    public override fun toJson(writer: JsonWriter, value_: TrendContents.Recipe?) {
        var _writer: JsonWriter = writer
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional properties are still written by name, and their null values are left to the
        // writer's null handling.
        _writer.beginObject()
        _writer.name("id")
        longAdapter.toJson(_writer, value_.id)
        _writer.name("name")
        stringAdapter.toJson(_writer, value_.name)
        _writer.name("caption")
        nullableStringAdapter.toJson(_writer, value_.caption)
        _writer.name("media")
        nullableMediaAdapter.toJson(_writer, value_.media)
        _writer.name("user")
        userAdapter.toJson(_writer, value_.user)
        _writer.name("tokka_tags")
        nullableListOfStringAdapter.toJson(_writer, value_.tokkaTags)
        _writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("TrendContents.Recipe")
        append(')')
    }
}
