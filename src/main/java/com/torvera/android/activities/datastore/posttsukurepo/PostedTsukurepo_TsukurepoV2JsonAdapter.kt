/*
 * Converts a posted tsukurepo record (PostedTsukurepo.TsukurepoV2) to and from a JSON object with
 * seven keys, all of them required. fromJson reads the keys in any order into nullable locals. It
 * throws as soon as a key's value decodes to null, and it throws after the object closes if any
 * key never appeared. toJson writes every key in one fixed order. Field values are handed to
 * adapters taken from the Moshi instance at construction, so the lists of items and hashtags go
 * through whatever adapters Moshi supplies for those element types.
 */
package com.torvera.android.activities.datastore.posttsukurepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.ZonedDateTime

class PostedTsukurepo_TsukurepoV2JsonAdapter(moshi: Moshi) : JsonAdapter<PostedTsukurepo.TsukurepoV2>() {
    /**
     * The position of each name here is the index that selectName returns, so 0 is "id" and 6 is
     * "hashtags". These indexes must stay in step with the branches of the when in fromJson;
     * reordering this list without updating the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe_id", "created", "comment", "items", "status", "hashtags")

    /**
     * One Long adapter serves both "id" and "recipe_id".
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    /**
     * Shared by "comment" and "status", since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    /**
     * Built from a parameterized List<Item> type, so Moshi decodes each element with the adapter
     * it resolves for Item.
     */
    private val listOfItemAdapter: JsonAdapter<List<PostedTsukurepo.TsukurepoV2.Item>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PostedTsukurepo.TsukurepoV2.Item::class.java
        ),
        emptySet(),
        "items"
    )

    private val listOfHashtagAdapter: JsonAdapter<List<PostedTsukurepo.TsukurepoV2.Hashtag>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PostedTsukurepo.TsukurepoV2.Hashtag::class.java
        ),
        emptySet(),
        "hashtags"
    )

    override fun fromJson(reader: JsonReader): PostedTsukurepo.TsukurepoV2 {
        // Each local starts as null, which means "not seen yet". After the loop, a null here can
        // only mean the key was absent, because a present null value throws inside the loop.
        var id: Long? = null
        var recipeId: Long? = null
        var created: ZonedDateTime? = null
        var comment: String? = null
        var items: List<PostedTsukurepo.TsukurepoV2.Item>? = null
        var status: String? = null
        var hashtags: List<PostedTsukurepo.TsukurepoV2.Hashtag>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name outside options gives -1, and both its name and value are skipped.
                    // Extra keys in the payload are therefore ignored instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If "id" appears twice, the later value overwrites the earlier one.
                    id = longAdapter.fromJson(reader)
                    // A key that is present but decodes to null fails right away. The exception
                    // names both the Kotlin property and the JSON key.
                    if (id == null) {
                        throw unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }

                1 -> {
                    recipeId = longAdapter.fromJson(reader)
                    if (recipeId == null) {
                        throw unexpectedNull(
                            "recipeId",
                            "recipe_id",
                            reader
                        )
                    }
                }

                2 -> {
                    created = zonedDateTimeAdapter.fromJson(reader)
                    if (created == null) {
                        throw unexpectedNull(
                            "created",
                            "created",
                            reader
                        )
                    }
                }

                3 -> {
                    comment = stringAdapter.fromJson(reader)
                    if (comment == null) {
                        throw unexpectedNull(
                            "comment",
                            "comment",
                            reader
                        )
                    }
                }

                4 -> {
                    items = listOfItemAdapter.fromJson(reader)
                    if (items == null) {
                        throw unexpectedNull(
                            "items",
                            "items",
                            reader
                        )
                    }
                }

                5 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw unexpectedNull(
                            "status",
                            "status",
                            reader
                        )
                    }
                }

                6 -> {
                    hashtags = listOfHashtagAdapter.fromJson(reader)
                    if (hashtags == null) {
                        throw unexpectedNull(
                            "hashtags",
                            "hashtags",
                            reader
                        )
                    }
                }
            }
        }
        // This consumes the closing brace before the missing-key checks, so a parse that succeeds
        // leaves the reader just past this object.
        reader.endObject()
        // The missing-key checks run in argument order, so only the first absent key is reported.
        // For example, an object holding only "comment" fails on "id" and never gets as far as
        // checking "recipe_id".
        return PostedTsukurepo.TsukurepoV2(
            id = id ?: throw missingProperty(
                "id",
                "id",
                reader
            ),
            recipeId = recipeId
                ?: throw missingProperty(
                    "recipeId",
                    "recipe_id",
                    reader
                ),
            created = created
                ?: throw missingProperty(
                    "created",
                    "created",
                    reader
                ),
            comment = comment
                ?: throw missingProperty(
                    "comment",
                    "comment",
                    reader
                ),
            items = items
                ?: throw missingProperty(
                    "items",
                    "items",
                    reader
                ),
            status = status
                ?: throw missingProperty(
                    "status",
                    "status",
                    reader
                ),
            hashtags = hashtags
                ?: throw missingProperty(
                    "hashtags",
                    "hashtags",
                    reader
                )
        )
    }

    /**
     * A null value is rejected here instead of being written as JSON null. Callers that need nulls
     * must wrap this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: PostedTsukurepo.TsukurepoV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys always come out in this order, whatever order the input used. No key is ever
        // omitted, because every property is non-null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(
            writer,
            value_.id
        )
        writer.name("recipe_id")
        longAdapter.toJson(
            writer,
            value_.recipeId
        )
        writer.name("created")
        zonedDateTimeAdapter.toJson(
            writer,
            value_.created
        )
        writer.name("comment")
        stringAdapter.toJson(
            writer,
            value_.comment
        )
        writer.name("items")
        listOfItemAdapter.toJson(
            writer,
            value_.items
        )
        writer.name("status")
        stringAdapter.toJson(
            writer,
            value_.status
        )
        writer.name("hashtags")
        listOfHashtagAdapter.toJson(
            writer,
            value_.hashtags
        )
        writer.endObject()
    }

    /**
     * The capacity matches the exact length: 21 characters for "GeneratedJsonAdapter(", 27 for the
     * type name and 1 for the closing parenthesis, which makes 49.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("PostedTsukurepo.TsukurepoV2")
        append(')')
    }
}
