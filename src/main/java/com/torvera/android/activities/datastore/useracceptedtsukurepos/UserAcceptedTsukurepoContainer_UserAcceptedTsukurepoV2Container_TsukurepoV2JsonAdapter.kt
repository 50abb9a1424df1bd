/*
 * Converts a TsukurepoV2 to and from JSON, including its lists of Item and Hashtag, which are read
 * through list adapters that Moshi builds from parameterized List types. fromJson fills one local
 * per key while reading the object, then constructs TsukurepoV2 once the object closes. Every
 * property is required, so an absent or null key aborts with an exception from Moshi's Util
 * helpers. toJson writes all nine keys in a fixed order through the same delegates. Compared with
 * TsukurepoV1 there is no reply, body or tofu_image_params; the text is under comment, and status
 * and hashtags are added.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.Recipe
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.User
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Hashtag
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2Container_TsukurepoV2JsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2>() {
    /**
     * Positions here are the indices matched in fromJson, for example "comment" is 3 and
     * "hashtags" is 8. Keep both in step when adding keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "created", "comment", "items", "recipe", "user", "status", "hashtags")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Serves url, comment and status, all read as plain strings with no format checks.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")
    /**
     * Types.newParameterizedType builds the List<Item> type, so Moshi can pair its collection
     * handling with the Item adapter; a plain List::class lookup would carry no element type.
     */
    private val listOfItemAdapter: JsonAdapter<List<Item>> = moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "items")
    private val recipeAdapter: JsonAdapter<Recipe> = moshi.adapter(Recipe::class.java, emptySet(), "recipe")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")
    /**
     * Built the same way for List<Hashtag>.
     */
    private val listOfHashtagAdapter: JsonAdapter<List<Hashtag>> = moshi.adapter(Types.newParameterizedType(List::class.java, Hashtag::class.java), emptySet(), "hashtags")

    /**
     * Declaring the locals before beginObject changes nothing, because each stays null until its
     * key is read. Empty lists are valid for items and hashtags; only a null or missing list is
     * rejected.
     */
    override fun fromJson(reader: JsonReader): TsukurepoV2? {
        var id: Long? = null
        var url: String? = null
        var created: ZonedDateTime? = null
        var comment: String? = null
        var items: List<Item>? = null
        var recipe: Recipe? = null
        var user: User? = null
        var status: String? = null
        var hashtags: List<Hashtag>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed as name and value, so the loop continues at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                3 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                // An empty JSON array yields an empty list and passes. Only a JSON null for the
                // whole array throws.
                4 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                5 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                6 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                // status keeps whatever string arrives, because no set of allowed values is
                // enforced here.
                7 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                8 -> hashtags = listOfHashtagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashtags", "hashtags", reader)
            }
        }
        reader.endObject()
        // For example, {"id":5,"url":"u"} ends the loop with created still null, so construction
        // throws missingProperty for created before the remaining properties are checked.
        return TsukurepoV2(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            hashtags = hashtags ?: throw Util.missingProperty("hashtags", "hashtags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TsukurepoV2?) {
        // A null value is refused rather than written as JSON null; use nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("items")
        // The list delegate writes the items as a JSON array in list order.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2)"
    }
}
