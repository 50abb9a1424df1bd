/*
 * Converts one V2 tsukurepo entry between JSON and the TsukurepoV2 model. It follows the same
 * read-then-build pattern as the V1 entry adapter, with two differences. The two list fields,
 * items and hashtags, are handled by collection adapters built from parameterized List types. No
 * field is optional: all eight keys must be present and non-null, or fromJson throws an exception
 * naming the property and the JSON key. toJson writes all eight keys in the same order as the
 * options table.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class UserSentTsukurepoContainer_UserSentTsukurepoV2Container_TsukurepoV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2>() {

    /**
     * This order differs from V1: url is index 1 and created is index 2. The when branches below
     * must follow this table, not the V1 one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "url",
        "created",
        "comment",
        "items",
        "user",
        "recipe",
        "hashtags"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    /**
     * url and comment share this adapter because both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "created"
    )

    /**
     * Types.newParameterizedType builds the List<Item> type, so Moshi can return a collection
     * adapter that parses each element with the Item adapter.
     */
    private val listOfItemAdapter: JsonAdapter<List<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item::class.java
            ),
            emptySet(),
            "items"
        )

    /**
     * These are the same User and Recipe types that the V1 entry adapter uses, so both versions
     * parse nested users and recipes the same way.
     */
    private val userAdapter: JsonAdapter<UserSentTsukurepoContainer.User> = moshi.adapter(
        UserSentTsukurepoContainer.User::class.java,
        emptySet(),
        "user"
    )

    private val recipeAdapter: JsonAdapter<UserSentTsukurepoContainer.Recipe> = moshi.adapter(
        UserSentTsukurepoContainer.Recipe::class.java,
        emptySet(),
        "recipe"
    )

    /**
     * This is built the same way as the items adapter, but its elements are Hashtag values.
     */
    private val listOfHashtagAdapter: JsonAdapter<List<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Hashtag>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Hashtag::class.java
            ),
            emptySet(),
            "hashtags"
        )

    /**
     * A key that appears twice overwrites the earlier value. All eight fields end up required.
     */
    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2 {
        reader.beginObject()
        var id: Long? = null
        var url: String? = null
        var created: ZonedDateTime? = null
        var comment: String? = null
        var items: List<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item>? =
            null
        var user: UserSentTsukurepoContainer.User? = null
        var recipe: UserSentTsukurepoContainer.Recipe? = null
        var hashtags: List<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Hashtag>? =
            null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                2 -> {
                    created = zonedDateTimeAdapter.fromJson(reader)
                    if (created == null) {
                        throw Util.unexpectedNull("created", "created", reader)
                    }
                }
                3 -> {
                    comment = stringAdapter.fromJson(reader)
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader)
                    }
                }
                4 -> {
                    // The null check guards only the list itself. An empty array such as [] yields
                    // an empty list and is accepted.
                    items = listOfItemAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
                // The elvis form works the same as the if-blocks in the other branches: a JSON
                // null for user throws at once.
                5 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "user",
                        "user",
                        reader
                    )
                6 -> recipe = recipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "recipe",
                        "recipe",
                        reader
                    )
                7 -> {
                    hashtags = listOfHashtagAdapter.fromJson(reader)
                    if (hashtags == null) {
                        throw Util.unexpectedNull("hashtags", "hashtags", reader)
                    }
                }
                -1 -> {
                    // An unknown name is not consumed by selectName, so both the name and its
                    // value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so for {} the missing id is reported first, before url or
        // the lists.
        return UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            hashtags = hashtags ?: throw Util.missingProperty("hashtags", "hashtags", reader)
        )
    }

    /**
     * A null value throws here instead of writing null. Use nullSafe() if nulls must be written.
     */
    override fun toJson(writer: JsonWriter, value_: UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2?) {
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
        // The lists are written as JSON arrays through the same adapters used for reading.
        writer.name("items")
        listOfItemAdapter.toJson(writer, value_.items)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value_.recipe)
        writer.name("hashtags")
        listOfHashtagAdapter.toJson(writer, value_.hashtags)
        writer.endObject()
    }

    /**
     * The capacity 89 is 21 characters for the prefix, 67 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(89) {
        append("GeneratedJsonAdapter(")
            .append("UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2")
            .append(')')
    }
}
