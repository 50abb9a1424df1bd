/*
 * Converts between a JSON object and a Menu by walking the reader and writer by hand. Each
 * property is handed to an adapter taken from the Moshi instance at construction. Reading accepts
 * the five keys in any order and holds them in nullable locals. It rejects an explicit null as
 * soon as it is read, but rejects a missing key only after the whole object is consumed. Writing
 * emits the same five keys in a fixed order, so unknown keys seen while reading are not kept.
 */
package com.torvera.android.activities.datastore.menus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuJsonAdapter(moshi: Moshi) : JsonAdapter<Menu>() {

    /**
     * These names fix the indices 0 to 4 that selectName returns and the when branches below match
     * on. Reordering one without the other would store values in the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "user", "media", "members")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val userAdapter: JsonAdapter<Menu.User> =
        moshi.adapter(Menu.User::class.java, emptySet(), "user")

    private val mediaAdapter: JsonAdapter<Menu.Media> =
        moshi.adapter(Menu.Media::class.java, emptySet(), "media")

    /**
     * The parameterized List<Recipe> type makes Moshi return a list adapter that reads each
     * element through the Recipe adapter.
     */
    private val listOfRecipeAdapter: JsonAdapter<List<Menu.Recipe>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Menu.Recipe::class.java), emptySet(), "members")

    override fun toString(): String {
        // The capacity 26 is the exact result length: 21 prefix characters, 4 for "Menu" and 1
        // closing parenthesis.
        return buildString(26) { append("GeneratedJsonAdapter(").append("Menu").append(')') }
    }

    /**
     * Each local stays null until its key is seen, which lets the final step tell a missing key
     * apart from a present one.
     */
    override fun fromJson(reader: JsonReader): Menu? {
        var id: Long? = null
        var title: String? = null
        var user: Menu.User? = null
        var media: Menu.Media? = null
        var members: List<Menu.Recipe>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // An unknown key yields -1, and both its name and value are skipped so the reader
            // lands on the next key. A repeated known key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val valueGot = longAdapter.fromJson(reader)
                    // A null coming back from the adapter is thrown at once as a JsonDataException
                    // naming the property and the reader path, so null is never treated as absent.
                    id = valueGot ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    val valueGot = stringAdapter.fromJson(reader)
                    title = valueGot ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    val valueGot = userAdapter.fromJson(reader)
                    user = valueGot ?: throw Util.unexpectedNull("user", "user", reader)
                }
                3 -> {
                    val valueGot = mediaAdapter.fromJson(reader)
                    media = valueGot ?: throw Util.unexpectedNull("media", "media", reader)
                }
                4 -> {
                    val valueGot = listOfRecipeAdapter.fromJson(reader)
                    members = valueGot ?: throw Util.unexpectedNull("members", "members", reader)
                }
            }
        }

        // The object must be closed before the checks below, so that a failure still leaves the
        // reader past this object.
        reader.endObject()

        // Missing keys are checked in constructor order. An object holding only id and title
        // therefore fails on user, even though media and members are absent too.
        return Menu(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            user ?: throw Util.missingProperty("user", "user", reader),
            media ?: throw Util.missingProperty("media", "media", reader),
            members ?: throw Util.missingProperty("members", "members", reader)
        )
    }

    /**
     * A null Menu throws instead of writing JSON null; nested values go through the same adapters
     * used for reading.
     */
    override fun toJson(writer: JsonWriter, value: Menu?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("media")
        mediaAdapter.toJson(writer, value.media)
        writer.name("members")
        listOfRecipeAdapter.toJson(writer, value.members)
        writer.endObject()
    }
}
