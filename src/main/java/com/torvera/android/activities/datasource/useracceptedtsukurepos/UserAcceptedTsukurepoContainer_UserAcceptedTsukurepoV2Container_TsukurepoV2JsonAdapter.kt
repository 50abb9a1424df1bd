/*
 * Converts one TsukurepoV2 record between a JSON object and its Kotlin class, in both directions.
 * Moshi supplies one child adapter per value type, and those adapters handle the nested items,
 * recipe, user and hashtags, so a single call reads or writes the whole tree. On reading, all nine
 * keys must be present with non-null values. Unknown keys are skipped, and a repeated key keeps
 * its last value. On writing, the nine keys always come out in a fixed order, whatever order they
 * had in the input.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

/**
 * Holds no state between calls beyond the child adapters it resolves once at construction, so one
 * instance can serve many reads and writes.
 */
class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2Container_TsukurepoV2JsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2>() {

    /**
     * The position of each name here is the number that selectName returns in fromJson. For
     * example "status" is 7 and "hashtags" is 8, so reordering this list without renumbering the
     * when branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "created", "comment", "items", "recipe", "user", "status", "hashtags")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * One String adapter serves url, comment and status, because all three are plain strings. The
     * "url" label only tags this lookup in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")
    /**
     * The list type is built at runtime with Types.newParameterizedType, so Moshi resolves the
     * adapter for Item elements and runs it once per array entry.
     */
    private val listOfItemAdapter: JsonAdapter<List<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item>> = moshi.adapter(Types.newParameterizedType(List::class.java, UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item::class.java), emptySet(), "items")
    private val recipeAdapter: JsonAdapter<UserAcceptedTsukurepoContainer.Recipe> = moshi.adapter(UserAcceptedTsukurepoContainer.Recipe::class.java, emptySet(), "recipe")
    private val userAdapter: JsonAdapter<UserAcceptedTsukurepoContainer.User> = moshi.adapter(UserAcceptedTsukurepoContainer.User::class.java, emptySet(), "user")
    private val listOfHashtagAdapter: JsonAdapter<List<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Hashtag>> = moshi.adapter(Types.newParameterizedType(List::class.java, UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Hashtag::class.java), emptySet(), "hashtags")

    /**
     * Collects each value into a nullable local, then checks them all after the object closes.
     * Field order in the input does not matter, and a missing key is reported only once the whole
     * object has been read.
     */
    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2 {
        reader.beginObject()
        var id: Long? = null
        var url: String? = null
        var created: ZonedDateTime? = null
        var comment: String? = null
        var items: List<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item>? = null
        var recipe: UserAcceptedTsukurepoContainer.Recipe? = null
        var user: UserAcceptedTsukurepoContainer.User? = null
        var status: String? = null
        var hashtags: List<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Hashtag>? = null

        while (reader.hasNext()) {
            // Matches the next key against options without allocating a string. It returns the
            // key's index, or -1 when the key is not one of the nine.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here with the property name and the
                    // reader's path, which is a different error from the key being absent.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                2 -> {
                    created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                }
                3 -> {
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                }
                4 -> {
                    items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                5 -> {
                    recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                }
                6 -> {
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                }
                7 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                8 -> {
                    hashtags = listOfHashtagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashtags", "hashtags", reader)
                }
                -1 -> {
                    // On -1 the name has not been consumed yet, so both the name and its whole
                    // value (even a nested object or array) must be skipped to keep the reader
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared, and missingProperty reports the
        // first such one in constructor order. For example, an object with only "id" and "url"
        // fails on "created".
        return UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2(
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

    /**
     * Refuses null, because every property is required. Callers that need to write a nullable
     * TsukurepoV2 must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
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
     * The capacity equals the exact output length: 21 for the prefix, 75 for the type name and 1
     * for the closing parenthesis, which makes 97.
     */
    override fun toString(): String = buildString(capacity = 97) {
        append("GeneratedJsonAdapter(")
        append("UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2")
        append(')')
    }
}
