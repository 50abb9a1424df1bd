/*
 * Converts a tsukurepo record between JSON and the TsukurepoV2 type, reading and writing ten keys.
 * The constructor resolves one nested adapter per value type from Moshi. fromJson and toJson then
 * hand each value to its nested adapter. Item lists and hashtag lists go through the Item and
 * Hashtag adapters in this package. fromJson keeps each value in a nullable local until the object
 * closes, and only then enforces the nine required properties. toJson writes all ten keys in a
 * fixed order under the same JSON names that fromJson matches.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class RecipeTsukurepoContainer_RecipeTsukurepoV2Container_TsukurepoV2JsonAdapter(moshi: Moshi) : JsonAdapter<RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2>() {

    /**
     * Positions in this list are the indices selectName returns, so each name's position must
     * match its branch in fromJson. For example, "items" sits at index 4 and is handled by branch
     * 4. Inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "url", "created", "comment", "items", "recipe", "user", "status", "hashtags",
            "reply")

    /**
     * This Long adapter is looked up by the primitive type. The last argument names the property
     * Moshi reports if no adapter can be resolved.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(),
            "id")

    /**
     * One String adapter serves url, comment and status, because the lookup depends on the type
     * and not on the property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "url")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            setOf(), "created")

    private val listOfItemAdapter: JsonAdapter<List<TsukurepoV2.Item>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            TsukurepoV2.Item::class.java), setOf(), "items")

    private val recipeAdapter: JsonAdapter<RecipeTsukurepoContainer.Recipe> = moshi.adapter(RecipeTsukurepoContainer.Recipe::class.java,
            setOf(), "recipe")

    private val userAdapter: JsonAdapter<RecipeTsukurepoContainer.User> = moshi.adapter(RecipeTsukurepoContainer.User::class.java,
            setOf(), "user")

    private val listOfHashtagAdapter: JsonAdapter<List<TsukurepoV2.Hashtag>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            TsukurepoV2.Hashtag::class.java), setOf(), "hashtags")

    /**
     * Reply is the only nullable property of this type, so the value this adapter reads is stored
     * without a null check.
     */
    private val nullableReplyAdapter: JsonAdapter<RecipeTsukurepoContainer.Reply?> = moshi.adapter(RecipeTsukurepoContainer.Reply::class.java,
            setOf(), "reply")

    override fun toString(): String = "GeneratedJsonAdapter(RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2)"

    /**
     * Keys may arrive in any order, and each one fills its own local. If a key appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2 {
        var id: Long? = null
        var url: String? = null
        var created: ZonedDateTime? = null
        var comment: String? = null
        var items: List<TsukurepoV2.Item>? = null
        var recipe: RecipeTsukurepoContainer.Recipe? = null
        var user: RecipeTsukurepoContainer.User? = null
        var status: String? = null
        var hashtags: List<TsukurepoV2.Hashtag>? = null
        var reply: RecipeTsukurepoContainer.Reply? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails right here. The exception
                    // names both the Kotlin property and the JSON key.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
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

                9 -> {
                    // An explicit null and an absent "reply" both leave reply null, and neither is
                    // an error.
                    reply = nullableReplyAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unrecognised key is consumed together with its value, so extra fields in
                    // the payload don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required-property checks run only after endObject, so a missing key is reported once the
        // whole object has been read. For example, an object lacking "status" throws for status at
        // this point.
        return RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                created = created ?: throw Util.missingProperty("created", "created", reader),
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                hashtags = hashtags ?: throw Util.missingProperty("hashtags", "hashtags", reader),
                reply = reply
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2?) {
        if (value_ == null) {
            // A null value itself cannot be written here; callers that need that must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options, under the JSON names fromJson
        // expects.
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
        writer.name("reply")
        nullableReplyAdapter.toJson(writer, value_.reply)
        writer.endObject()
    }
}
