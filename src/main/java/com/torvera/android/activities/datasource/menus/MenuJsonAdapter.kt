/*
 * Reads and writes Menu as a JSON object with the keys id, title, user, media and members, passing
 * each value to an adapter taken from the given Moshi instance. fromJson collects values into
 * nullable locals as keys arrive in any order and skips unknown keys. It builds the Menu only
 * after the object closes, throwing if any of the five keys is null or absent. toJson writes all
 * five keys in this fixed order.
 */
package com.torvera.android.activities.datasource.menus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuJsonAdapter(moshi: Moshi) : JsonAdapter<Menu>() {

    /**
     * selectName returns the position of a key in this list, so the when branches 0 to 4 must
     * follow this order. Reordering the list alone would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "user", "media", "members")

    /**
     * The primitive long class is used because Menu.id is a non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val userAdapter: JsonAdapter<Menu.User> = moshi.adapter(Menu.User::class.java, emptySet(), "user")

    private val mediaAdapter: JsonAdapter<Menu.Media> = moshi.adapter(Menu.Media::class.java, emptySet(), "media")

    /**
     * Built from the parameterized type List<Menu.Recipe>, so Moshi can resolve the element
     * adapter for Recipe.
     */
    private val listOfRecipeAdapter: JsonAdapter<List<Menu.Recipe>> = moshi.adapter(Types.newParameterizedType(List::class.java, Menu.Recipe::class.java), emptySet(), "members")

    override fun fromJson(reader: JsonReader): Menu {
        reader.beginObject()

        var id: Long? = null
        var title: String? = null
        var user: Menu.User? = null
        var media: Menu.Media? = null
        var members: List<Menu.Recipe>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                3 -> media = mediaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("media", "media", reader)
                4 -> members = listOfRecipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("members", "members", reader)
                -1 -> {
                    // For an unknown key, both the name and its value are consumed so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with id, title, user and media but no members throws the
        // missingProperty error for members, even though the other four values were read.
        return Menu(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            members = members ?: throw Util.missingProperty("members", "members", reader)
        )
    }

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

    override fun toString(): String = "GeneratedJsonAdapter(Menu)"
}
