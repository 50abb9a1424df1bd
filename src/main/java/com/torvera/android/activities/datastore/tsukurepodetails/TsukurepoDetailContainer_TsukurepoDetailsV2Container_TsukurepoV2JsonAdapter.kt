/*
 * Converts JSON objects to and from TsukurepoV2 values through Moshi. It matches snake_case keys
 * such as recipe_id to Kotlin properties and passes each value to a delegate adapter fetched once
 * from the Moshi instance at construction. fromJson reads keys in any order into locals and builds
 * the object only after endObject, so all eight keys must be present and non-null. toJson writes
 * the same eight keys back in a fixed order. The nested items, user, recipe and hashtags are read
 * and written entirely by their delegates.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util

class TsukurepoDetailContainer_TsukurepoDetailsV2Container_TsukurepoV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2>() {
    /**
     * Key positions fix the indexes that selectName returns in fromJson: id is 0, recipe_id is 1,
     * up to hashtags at 7. Adding or reordering a name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe_id", "created",
        "comment", "items", "user", "recipe", "hashtags")

    /**
     * One Long delegate serves both id and recipe_id; the "id" argument is only the field name
     * Moshi reports if the lookup fails.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "comment")

    /**
     * The parameterized List<Item> type makes Moshi return its collection adapter, which hands
     * each element to the Item adapter.
     */
    private val listOfItemAdapter: JsonAdapter<List<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item::class.java),
            emptySet(), "items")

    private val userAdapter: JsonAdapter<TsukurepoDetailContainer.User> =
        moshi.adapter(TsukurepoDetailContainer.User::class.java, emptySet(), "user")

    private val recipeAdapter: JsonAdapter<TsukurepoDetailContainer.Recipe> =
        moshi.adapter(TsukurepoDetailContainer.Recipe::class.java, emptySet(), "recipe")

    private val listOfHashtagAdapter: JsonAdapter<List<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag::class.java),
            emptySet(), "hashtags")


    /**
     * A repeated key overwrites the earlier value, since each branch just reassigns its local. A
     * key given as JSON null throws at that key through unexpectedNull. A key that never appears
     * throws through missingProperty, but only after the whole object is consumed. For example,
     * {"id":1,"recipe_id":2} fails on created, the first absent property checked in the
     * constructor call.
     */
    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2 {
        var idValue: Long? = null
        var recipeIdValue: Long? = null
        var createdValue: ZonedDateTime? = null
        var commentValue: String? = null
        var itemsValue: List<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item>? =
            null
        var userValue: TsukurepoDetailContainer.User? = null
        var recipeValue: TsukurepoDetailContainer.Recipe? = null
        var hashtagsValue: List<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag>? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with options. "recipe_id" returns 1, while an
            // unlisted key such as "extra" returns -1 without consuming the name, which is why
            // that branch calls skipName first.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idValue =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    recipeIdValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId",
                        "recipe_id", reader)
                }
                2 -> {
                    createdValue = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("created", "created", reader)
                }
                3 -> {
                    commentValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comment", "comment", reader)
                }
                4 -> {
                    itemsValue = listOfItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                }
                5 -> {
                    userValue = userAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user", "user", reader)
                }
                6 -> {
                    recipeValue = recipeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                }
                7 -> {
                    hashtagsValue = listOfHashtagAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hashtags", "hashtags", reader)
                }
            }
        }
        // Closing the object before the checks below leaves the reader just past it, so a caller
        // such as a list adapter can continue with the next value.
        reader.endObject()
        return TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            recipeId = recipeIdValue ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
            created = createdValue ?: throw Util.missingProperty("created", "created", reader),
            comment = commentValue ?: throw Util.missingProperty("comment", "comment", reader),
            items = itemsValue ?: throw Util.missingProperty("items", "items", reader),
            user = userValue ?: throw Util.missingProperty("user", "user", reader),
            recipe = recipeValue ?: throw Util.missingProperty("recipe", "recipe", reader),
            hashtags = hashtagsValue ?: throw Util.missingProperty("hashtags", "hashtags", reader)
        )
    }

    /**
     * Output key order is the order of the name calls below; each value is written by the same
     * delegate that reads it.
     */
    override fun toJson(
        writer: JsonWriter,
        value: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2?
    ) {
        // The check runs before beginObject, so when it throws nothing has been written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("recipe_id")
        longAdapter.toJson(writer, value.recipeId)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value.items)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.name("hashtags")
        listOfHashtagAdapter.toJson(writer, value.hashtags)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2)"
}
