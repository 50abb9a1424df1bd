/*
 * Converts the JSON object for DeauArticleContent.Tsukurepo to and from that Kotlin type with
 * Moshi. The constructor asks the given Moshi for one adapter per field type. fromJson walks the
 * object's keys, hands each value to the matching adapter and builds the object only after the
 * closing brace. toJson writes the seven keys back in a fixed order through the same adapters.
 * Nested values such as user, image and tsukurepo2 are parsed by whatever adapters Moshi supplies
 * for those types.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to look up delegate adapters, and every field of this class is set
 * once in the constructor.
 */
class DeauArticleContent_TsukurepoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeauArticleContent.Tsukurepo>() {
    /**
     * Key table for selectName: the position of each name is the case number in fromJson, so
     * adding or reordering names here must be matched there. The JSON key staff_hashtags maps to
     * the property staffHashtags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "id",
        "comment",
        "staff_hashtags",
        "user",
        "image",
        "tsukurepo2"
    )

    /**
     * Shared by type and comment. The last argument only labels errors, so it names the first
     * property that uses the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "staffHashtags")

    private val userAdapter: JsonAdapter<DeauArticleContent.User> = moshi.adapter(
            DeauArticleContent.User::class.java, emptySet(), "user")

    private val imageAdapter: JsonAdapter<DeauArticleContent.Tsukurepo.Image> =
            moshi.adapter(DeauArticleContent.Tsukurepo.Image::class.java, emptySet(), "image")

    private val tsukurepoV2ContainerAdapter: JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container> =
            moshi.adapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container::class.java, emptySet(),
            "tsukurepo2")

    /**
     * Debugging label that names the model type this adapter handles.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"DeauArticleContent.Tsukurepo"})"

    /**
     * Every key is required and non-null. The loop only collects values, and the constructor call
     * afterwards throws if any of the seven was never seen. Key order in the input does not
     * matter, and a repeated key overwrites the earlier value. For example, an object holding all
     * seven keys plus one extra key succeeds with the extra ignored, while one lacking image fails
     * only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo {
        var type: String? = null
        var id: Long? = null
        var comment: String? = null
        var staffHashtags: List<String>? = null
        var user: DeauArticleContent.User? = null
        var image: DeauArticleContent.Tsukurepo.Image? = null
        var tsukurepo2: DeauArticleContent.Tsukurepo.TsukurepoV2Container? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field is rejected at that key, with both its property name
                // and JSON name, instead of waiting for the later missing-property check.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                3 -> staffHashtags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("staffHashtags", "staff_hashtags", reader)
                4 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                5 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                6 -> tsukurepo2 = tsukurepoV2ContainerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tsukurepo2", "tsukurepo2", reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // whole value, even a nested object or array, must be skipped to keep the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauArticleContent.Tsukurepo(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                staffHashtags = staffHashtags ?: throw Util.missingProperty("staffHashtags", "staff_hashtags", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                tsukurepo2 = tsukurepo2 ?: throw Util.missingProperty("tsukurepo2", "tsukurepo2", reader)
        )
    }

    /**
     * Writes all seven keys in the same order as the options table, since every property is
     * non-null. A null value_ is not accepted here, so callers that need to write null must use
     * this adapter's nullSafe() form.
     */
    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        // The key stays snake_case on output, matching what fromJson accepts, so a read followed
        // by a write keeps the same key name.
        writer.name("staff_hashtags")
        listOfStringAdapter.toJson(writer, value_.staffHashtags)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("tsukurepo2")
        tsukurepoV2ContainerAdapter.toJson(writer, value_.tsukurepo2)
        writer.endObject()
    }
}
