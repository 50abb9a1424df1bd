/*
 * Converts a TsukurepoDetail to and from a JSON object whose snake_case keys map to camelCase
 * properties. The constructor gets one delegate adapter per property type from the given Moshi,
 * and both fromJson and toJson route each field through its delegate, so nested hashtags, media
 * items, recipe and user are encoded by whatever adapters Moshi supplies for them. Reading accepts
 * keys in any order; writing always emits the eight keys in one fixed order.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.ZonedDateTime

class TsukurepoDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetail>() {
    /**
     * Key order fixes the index that selectName returns, so "id" is 0 and "user" is 7 to match the
     * when branches in fromJson; reordering or inserting a key means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "id", "entered_at", "comment", "reply", "hashtags", "media_items", "recipe", "user"
    )
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val zonedDateTimeAdapter =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "enteredAt")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "comment")
    /**
     * Same String type as stringAdapter but typed nullable, because reply is the one property
     * fromJson lets stay null.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "reply")
    private val listOfHashtagAdapter = moshi.adapter<List<TsukurepoDetail.Hashtag>>(
        Types.newParameterizedType(
            List::class.java,
            TsukurepoDetail.Hashtag::class.java
        ), emptySet(), "hashtags"
    )
    private val listOfMediaItemContainerAdapter =
        moshi.adapter<List<TsukurepoDetail.MediaItemContainer>>(
            Types.newParameterizedType(
                List::class.java,
                TsukurepoDetail.MediaItemContainer::class.java
            ), emptySet(), "mediaItems"
        )
    private val recipeAdapter =
        moshi.adapter<TsukurepoDetail.Recipe>(
            TsukurepoDetail.Recipe::class.java,
            emptySet(),
            "recipe"
        )
    private val userAdapter =
        moshi.adapter<TsukurepoDetail.User>(TsukurepoDetail.User::class.java, emptySet(), "user")

    /**
     * Capacity 37 is the exact length of the result: 21 for "GeneratedJsonAdapter(" plus 15 for
     * the class name plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TsukurepoDetail").append(')')
    }

    public override fun fromJson(reader: JsonReader): TsukurepoDetail {
        // Every slot starts null, so after the loop null means the key never appeared, or, for
        // reply only, appeared with a null value.
        var id: Long? = null
        var enteredAt: ZonedDateTime? = null
        var comment: String? = null
        var reply: String? = null
        var hashtags: List<TsukurepoDetail.Hashtag>? = null
        var mediaItems: List<TsukurepoDetail.MediaItemContainer>? = null
        var recipe: TsukurepoDetail.Recipe? = null
        var user: TsukurepoDetail.User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key has both its name and its value skipped, leaving the reader
                    // on the next key, so extra fields in the payload are ignored rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, so the last occurrence wins; a key
                // present with an explicit null fails at once via unexpectedNull, which names both
                // the property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> enteredAt = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("enteredAt", "entered_at", reader)

                2 -> comment = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "comment",
                    "comment",
                    reader
                )

                // No null check here: an absent reply and a null reply both end up as null.
                3 -> reply = nullableStringAdapter.fromJson(reader)
                4 -> hashtags = listOfHashtagAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "hashtags",
                    "hashtags",
                    reader
                )

                5 -> mediaItems = listOfMediaItemContainerAdapter.fromJson(reader)
                    ?: throw unexpectedNull("mediaItems", "media_items", reader)

                6 -> recipe = recipeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("recipe", "recipe", reader)

                7 -> user = userAdapter.fromJson(reader)
                    ?: throw unexpectedNull("user", "user", reader)

                else -> {}
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so an absent key fails via
        // missingProperty, apart from the unexpectedNull error for a key present with null; for
        // example {"id":1} fails at enteredAt, the first absent field checked.
        return TsukurepoDetail(
            id = id ?: throw missingProperty("id", "id", reader),
            enteredAt = enteredAt
                ?: throw missingProperty("enteredAt", "entered_at", reader),
            comment = comment ?: throw missingProperty("comment", "comment", reader),
            reply = reply,
            hashtags = hashtags
                ?: throw missingProperty("hashtags", "hashtags", reader),
            mediaItems = mediaItems
                ?: throw missingProperty("mediaItems", "media_items", reader),
            recipe = recipe ?: throw missingProperty("recipe", "recipe", reader),
            user = user ?: throw missingProperty("user", "user", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: TsukurepoDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("entered_at")
        zonedDateTimeAdapter.toJson(writer, value.enteredAt)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("reply")
        // The delegate gets a null reply as well; whether the "reply" key then shows up with null
        // in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.reply)
        writer.name("hashtags")
        listOfHashtagAdapter.toJson(writer, value.hashtags)
        writer.name("media_items")
        listOfMediaItemContainerAdapter.toJson(writer, value.mediaItems)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
