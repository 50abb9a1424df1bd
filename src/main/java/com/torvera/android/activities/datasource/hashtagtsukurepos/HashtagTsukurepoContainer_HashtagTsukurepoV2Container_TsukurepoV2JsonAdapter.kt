/*
 * Converts a TsukurepoV2 record to and from JSON through Moshi. Construction asks the Moshi
 * instance for one adapter per field type, including list adapters for the nested Item and Hashtag
 * types. `fromJson` reads keys in any order, matches each against a fixed name table and passes
 * the value to the matching adapter. It then builds the record only if every field except `url`
 * was present and non-null. `toJson` writes the same nine keys in a fixed order through the same
 * adapters.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

/**
 * A [JsonAdapter] for [HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2].
 */
class HashtagTsukurepoContainer_HashtagTsukurepoV2Container_TsukurepoV2JsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2>() {
    /**
     * The position of each name is the index `selectName` returns, so "id" gives 0, "status" gives
     * 7, "hashtags" gives 8, and any other key gives -1; the `when` branches in `fromJson` depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "created", "comment", "items", "recipe", "user", "status", "hashtags")

    /**
     * The trailing string is only the property name handed to Moshi with the type and an empty
     * annotation set, so no qualifier annotation affects which adapter is found.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * This is kept apart from `stringAdapter` because `url` alone may hold JSON null; `comment`
     * and `status` go through the non-null adapter and are null-checked below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "url")

    /**
     * `created` is parsed and written by whatever adapter the Moshi instance supplies for
     * `ZonedDateTime`.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "created")

    /**
     * This adapter is shared by both `comment` and `status`; the "comment" label is just the name
     * used at lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "comment")

    /**
     * `Types.newParameterizedType` builds the runtime type `List<Item>`, so Moshi returns a list
     * adapter that hands each element to its adapter for `Item`.
     */
    private val listOfItemAdapter: JsonAdapter<List<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item>> =
            moshi.adapter<List<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item>>(Types.newParameterizedType(List::class.java, HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item::class.java), emptySet(), "items")

    private val recipeAdapter: JsonAdapter<HashtagTsukurepoContainer.Recipe> =
            moshi.adapter<HashtagTsukurepoContainer.Recipe>(HashtagTsukurepoContainer.Recipe::class.java, emptySet(), "recipe")

    private val userAdapter: JsonAdapter<HashtagTsukurepoContainer.User> =
            moshi.adapter<HashtagTsukurepoContainer.User>(HashtagTsukurepoContainer.User::class.java, emptySet(), "user")

    private val listOfHashtagAdapter: JsonAdapter<List<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag>> =
            moshi.adapter<List<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag>>(Types.newParameterizedType(List::class.java, HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag::class.java), emptySet(), "hashtags")

    /**
     * Every local starts as null, so after the loop a null means the key never appeared. If a key
     * is repeated, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2 {
        var id: Long? = null
        var url: String? = null
        var created: ZonedDateTime? = null
        var comment: String? = null
        var items: List<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item>? = null
        var recipe: HashtagTsukurepoContainer.Recipe? = null
        var user: HashtagTsukurepoContainer.User? = null
        var status: String? = null
        var hashtags: List<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here through `unexpectedNull`. An absent key is
                // reported later through `missingProperty`, so the two cases give different
                // errors.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                // A JSON null and an absent "url" key both leave `url` null without any error.
                1 -> url = nullableStringAdapter.fromJson(reader)

                2 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)

                3 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)

                4 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)

                5 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe", reader)

                6 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)

                // `status` reuses the same non-null String adapter as `comment`.
                7 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)

                8 -> hashtags = listOfHashtagAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hashtags", "hashtags", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its whole value, including any nested object or array,
                    // must be consumed so the next `hasNext` and `selectName` start at the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first absent key is the one reported. For
        // example, input lacking both "recipe" and "hashtags" fails naming "recipe".
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2(id = id ?: throw Util.missingProperty("id", "id", reader),
                url = url,
                created = created ?: throw Util.missingProperty("created", "created", reader),
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                hashtags = hashtags ?: throw Util.missingProperty("hashtags", "hashtags", reader))
    }

    /**
     * A null record is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are always written in this order. Whether a null `url` comes out as
        // "url":null or is dropped follows the writer's `serializeNulls` setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value_.created)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value_.items)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value_.recipe)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("hashtags")
        listOfHashtagAdapter.toJson(writer, value_.hashtags)
        writer.endObject()
    }

    /**
     * The capacity 87 is the exact label length: 21 characters for "GeneratedJsonAdapter(", 65 for
     * the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(87) {
        append("GeneratedJsonAdapter(").append("HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2").append(')')
    }
}
