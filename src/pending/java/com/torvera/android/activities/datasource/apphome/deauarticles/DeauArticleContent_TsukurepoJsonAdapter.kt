/*
 * Converts a Tsukurepo value to and from a JSON object with seven keys. Each field goes through an
 * adapter fetched once from the Moshi instance in the constructor. fromJson reads the keys in any
 * order, stores each one in a local variable and skips keys it does not know. Only after the
 * object is closed does it check that all seven keys were present. toJson writes the same seven
 * keys back in a fixed order, using the same snake_case names.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeauArticleContent_TsukurepoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeauArticleContent.Tsukurepo>() {

    /**
     * selectName returns the index of the matched name in this list, so the numbered branches in
     * fromJson must follow this order. Inserting or reordering a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "id", "comment", "staff_hashtags", "user", "image", "tsukurepo2"
    )

    /**
     * One adapter serves both type and comment. The last argument only labels this lookup and does
     * not limit the adapter to that key.
     */
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "type")

    private val longAdapter = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * The adapter is requested with a parameterized List<String> type, so Moshi picks a list
     * adapter for String elements rather than one for a raw List.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "staffHashtags"
    )

    private val userAdapter =
        moshi.adapter(DeauArticleContent.User::class.java, emptySet(), "user")

    private val imageAdapter = moshi.adapter(DeauArticleContent.Tsukurepo.Image::class.java,
        emptySet(), "image")

    private val tsukurepoV2ContainerAdapter =
        moshi.adapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container::class.java, emptySet(),
            "tsukurepo2")

    /**
     * Every field is required and non-null. Nested objects are read by their own adapters, which
     * move the reader forward past the whole nested value.
     */
    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo {
        reader.beginObject()
        var type: String? = null
        var id: Long? = null
        var comment: String? = null
        var staffHashtags: List<String>? = null
        var user: DeauArticleContent.User? = null
        var image: DeauArticleContent.Tsukurepo.Image? = null
        var tsukurepo2: DeauArticleContent.Tsukurepo.TsukurepoV2Container? = null
        // If a key appears twice, the later value overwrites the earlier one without an error.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value must be consumed. If the value were
                    // left, the next selectName call would be positioned on a value instead of a
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here through unexpectedNull, which reports both the
                // Kotlin name and the JSON name. A key that is absent is only caught after the
                // loop.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                2 -> comment = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comment", "comment", reader)

                // The Kotlin property is staffHashtags and the JSON key is staff_hashtags. Errors
                // pass both so the message can show each.
                3 -> staffHashtags = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("staffHashtags", "staff_hashtags", reader)

                4 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)

                5 -> image = imageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)

                6 -> tsukurepo2 = tsukurepoV2ContainerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tsukurepo2", "tsukurepo2", reader)
            }
        }
        // The object must be fully consumed before the result is built, so the reader is left just
        // after the closing brace.
        reader.endObject()
        // Missing keys are checked in argument order. For example, an object holding only type and
        // id fails at comment with missingProperty.
        return DeauArticleContent.Tsukurepo(
            type ?: throw Util.missingProperty("type", "type", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            comment ?: throw Util.missingProperty("comment", "comment", reader),
            staffHashtags ?: throw Util.missingProperty("staffHashtags", "staff_hashtags", reader),
            user ?: throw Util.missingProperty("user", "user", reader),
            image ?: throw Util.missingProperty("image", "image", reader),
            tsukurepo2 ?: throw Util.missingProperty("tsukurepo2", "tsukurepo2", reader)
        )
    }

    /**
     * A null value is rejected outright. As the message says, callers that need nulls wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DeauArticleContent.Tsukurepo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written in this order, whatever order they had when read.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("staff_hashtags")
        listOfStringAdapter.toJson(writer, value.staffHashtags)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("tsukurepo2")
        tsukurepoV2ContainerAdapter.toJson(writer, value.tsukurepo2)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeauArticleContent.Tsukurepo)"
    }
}
