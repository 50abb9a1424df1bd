/*
 * Converts one tsukurepo entry, the object nested under tsukurepo2.tsukurepo, which has seven
 * required fields. The constructor fetches one adapter per field type from Moshi, including list
 * adapters built with Types.newParameterizedType. fromJson fills local variables key by key and
 * constructs the object only after endObject. toJson writes the same keys in the same order.
 * Parsing of lists and of the nested recipe, user, hashtag and item objects is delegated entirely
 * to those adapters.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2>() {
    /**
     * Names must stay in the order of the when branches in fromJson, because selectName returns
     * the index into this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "comment",
        "created",
        "hashtags",
        "items",
        "recipe",
        "user"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "comment")

    /**
     * Not null-tolerant: a JSON null for created is rejected, unlike photo_saved_at in the image
     * adapter. The given Moshi must provide a ZonedDateTime adapter, or construction fails.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    /**
     * Requests a list adapter for MutableList with the Hashtag element type, so each element is
     * parsed by the Hashtag adapter Moshi resolves for that class. An empty JSON array gives an
     * empty list, which passes the null check.
     */
    private val listOfHashtagAdapter: JsonAdapter<MutableList<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Hashtag>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Hashtag::class.java),
            emptySet(), "hashtags")

    /**
     * Same shape for items, with element parsing left to whatever adapter Moshi has for Item.
     */
    private val listOfItemAdapter: JsonAdapter<MutableList<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item::class.java),
            emptySet(), "items")

    private val recipeAdapter: JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe> =
            moshi.adapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe::class.java,
            emptySet(), "recipe")

    private val userAdapter: JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User> =
            moshi.adapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User::class.java,
            emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(${"DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2"})"

    /**
     * An explicit null throws at once in the matching branch, while an absent key throws only
     * after the object has been fully read. Key order in the input is free, and a repeated key
     * keeps its last value. For example, an entry with all seven keys plus an unknown one
     * succeeds, while one whose hashtags is null fails at that key and names the property
     * hashtags.
     */
    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2 {
        var id: Long? = null
        var comment: String? = null
        var created: ZonedDateTime? = null
        var hashtags: MutableList<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Hashtag>? = null
        var items: MutableList<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item>? = null
        var recipe: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe? = null
        var user: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                        "comment", reader)
                2 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
                        "created", reader)
                3 -> hashtags = listOfHashtagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashtags",
                        "hashtags", reader)
                4 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                5 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe",
                        "recipe", reader)
                6 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The ?: checks run in argument order, so when several keys are missing the error names
        // the first absent one among id, comment, created, hashtags, items, recipe and user.
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                created = created ?: throw Util.missingProperty("created", "created", reader),
                hashtags = hashtags ?: throw Util.missingProperty("hashtags", "hashtags", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    /**
     * Writes every property unconditionally, since none is nullable. Passing null instead of a
     * value throws, so call sites that allow null need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("created")
        // The text written for created comes from the registered ZonedDateTime adapter, so its
        // format is whatever that adapter produces.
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
}
