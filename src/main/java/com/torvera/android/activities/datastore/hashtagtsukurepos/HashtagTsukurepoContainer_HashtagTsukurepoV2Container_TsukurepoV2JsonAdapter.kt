/*
 * Converts one TsukurepoV2 record between JSON and its Kotlin object using Moshi's streaming
 * reader and writer. The constructor fetches a delegate adapter from the given Moshi for each
 * field type once, and fromJson and toJson both reuse those delegates. The Moshi instance must
 * therefore be able to supply adapters for ZonedDateTime, Recipe, User and the Item and Hashtag
 * lists. Reading stores each known key in a local, skips unknown keys, and builds the object only
 * after the closing brace, throwing if a required field was absent. Writing emits all nine keys in
 * a fixed order.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HashtagTsukurepoContainer_HashtagTsukurepoV2Container_TsukurepoV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2>() {
    /**
     * The position of each name here is the number selectName returns, so the branches in fromJson
     * depend on this order. For example, "status" is index 7, and inserting or reordering a name
     * without renumbering the when branches would send values into the wrong fields.
     */
    private val options: Options =
        Options.of("id", "url", "created", "comment", "items", "recipe", "user", "status",
            "hashtags")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * This is looked up with String::class.java exactly like stringAdapter below, so the two
     * differ only in declared type. Non-null is enforced by the ?: throw checks in fromJson, not
     * by the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * How "created" is parsed and formatted is decided by whatever ZonedDateTime adapter the
     * supplied Moshi returns, not by this class.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")
    /**
     * Shared by the "comment" and "status" fields, both of which must be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "comment")
    private val listOfItemAdapter: JsonAdapter<List<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item::class.java),
            emptySet(), "items")
    private val recipeAdapter: JsonAdapter<HashtagTsukurepoContainer.Recipe> =
        moshi.adapter(HashtagTsukurepoContainer.Recipe::class.java, emptySet(), "recipe")
    private val userAdapter: JsonAdapter<HashtagTsukurepoContainer.User> =
        moshi.adapter(HashtagTsukurepoContainer.User::class.java, emptySet(), "user")
    private val listOfHashtagAdapter: JsonAdapter<List<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag::class.java),
            emptySet(), "hashtags")

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2)"

    /**
     * Every local starts as null, so after the loop null means the key never appeared. If a key
     * appears twice, the later value overwrites the earlier one. An explicit JSON null for any
     * field except url throws at once through unexpectedNull.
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
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // url is the only field that may be null or absent: it is stored as read, and a
                // missing "url" key leaves it null without an error.
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        unexpectedNull("created", "created", reader)
                3 -> comment = stringAdapter.fromJson(reader) ?: throw unexpectedNull("comment", "comment", reader)
                4 -> items = listOfItemAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
                5 -> recipe = recipeAdapter.fromJson(reader) ?: throw unexpectedNull("recipe", "recipe", reader)
                6 -> user = userAdapter.fromJson(reader) ?: throw unexpectedNull("user", "user", reader)
                7 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                8 -> hashtags = listOfHashtagAdapter.fromJson(reader) ?: throw unexpectedNull("hashtags", "hashtags", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object is consumed. So an object
        // lacking only "hashtags" is read completely and then fails with missingProperty naming
        // hashtags. Extra keys never cause a failure.
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2(id = id
            ?: throw missingProperty("id", "id", reader), url = url, created = created
            ?: throw missingProperty("created", "created", reader), comment = comment
            ?: throw missingProperty("comment", "comment", reader), items = items
            ?: throw missingProperty("items", "items", reader), recipe = recipe
            ?: throw missingProperty("recipe", "recipe", reader), user = user
            ?: throw missingProperty("user", "user", reader), status = status
            ?: throw missingProperty("status", "status", reader), hashtags = hashtags
            ?: throw missingProperty("hashtags", "hashtags", reader))
    }

    /**
     * Writes the nine keys in the same order as the options list, each through the adapter used to
     * read it, so a value read by fromJson writes back under the same names. A null url is passed
     * to the writer, whose serializeNulls setting decides whether the "url" key is kept.
     */
    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value.items)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("hashtags")
        listOfHashtagAdapter.toJson(writer, value.hashtags)
        writer.endObject()
    }
}
