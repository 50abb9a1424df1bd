/*
 * Converts between a JSON object and a TsukurepoV2 value with seven required fields: id, comment,
 * created, hashtags, items, recipe and user. The constructor fetches one delegate adapter per
 * field type from the Moshi instance, so every nested type (ZonedDateTime, Hashtag, Item, Recipe,
 * User) must already be resolvable there when this adapter is built. fromJson matches each key
 * against a fixed name table and hands its value to the matching delegate. It builds the object
 * only after the closing brace, once it knows every field was seen. toJson walks the same fields
 * in the same order and writes each through the same delegate.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.threeten.bp.ZonedDateTime

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2>() {
    /**
     * selectName reads this name table, and the position of each name is the branch number in
     * fromJson, so reordering or inserting a name here means renumbering the when branches to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "comment", "created", "hashtags",
            "items", "recipe", "user")

    /**
     * The last argument names the field in Moshi's error message if no adapter can be found for
     * the type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    /**
     * Built from a parameterized List<Hashtag> type so that each list entry is read and written
     * through the Hashtag adapter.
     */
    private val listOfHashtagAdapter:
            JsonAdapter<List<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Hashtag>> =
            moshi.adapter(newParameterizedType(List::class.java,
                    DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Hashtag::class.java), emptySet(),
                    "hashtags")

    private val listOfItemAdapter:
            JsonAdapter<List<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item>> =
            moshi.adapter(newParameterizedType(List::class.java,
                    DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item::class.java), emptySet(), "items")

    private val recipeAdapter: JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe> =
            moshi.adapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe::class.java,
                    emptySet(), "recipe")

    private val userAdapter: JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User> =
            moshi.adapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User::class.java, emptySet(),
                    "user")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader):
            DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2 {
        // Each field starts as null to mean not seen yet; a key that appears twice simply
        // overwrites the earlier value.
        var id: Long? = null

        var comment: String? = null

        var created: ZonedDateTime? = null

        var hashtags:
                List<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Hashtag>? = null

        var items:
                List<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item>? = null

        var recipe: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe? = null

        var user: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for a key not in
            // the table; for example a key "recipe" gives 5.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull,
                // separately from the missing-key check below.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> comment = stringAdapter.fromJson(reader) ?: throw unexpectedNull("comment", "comment", reader)

                2 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("created", "created",
                        reader)

                3 -> hashtags = listOfHashtagAdapter.fromJson(reader) ?: throw unexpectedNull("hashtags",
                        "hashtags", reader)

                4 -> items = listOfItemAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items",
                        reader)

                5 -> recipe = recipeAdapter.fromJson(reader) ?: throw unexpectedNull("recipe", "recipe", reader)

                6 -> user = userAdapter.fromJson(reader) ?: throw unexpectedNull("user", "user", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null means its key never appeared, so missingProperty throws before a
        // partial object is built; an object such as {"id":1} fails on comment, the first absent
        // field checked.
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2(
                id = id ?: throw missingProperty("id", "id", reader), comment = comment ?: throw
                        missingProperty("comment", "comment", reader), created = created ?: throw
                        missingProperty("created", "created", reader), hashtags = hashtags ?: throw
                        missingProperty("hashtags", "hashtags", reader), items = items ?: throw
                        missingProperty("items", "items", reader), recipe = recipe ?: throw
                        missingProperty("recipe", "recipe", reader), user = user ?: throw
                        missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2?):
            Unit {
        // A null value is refused rather than written as JSON null; callers that need null support
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the name table, and all seven are emitted on every
        // call.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value_.created)
        writer.name("hashtags")
        listOfHashtagAdapter.toJson(writer, value_.hashtags)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value_.items)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value_.recipe)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2" + ")"
}
