/*
 * Reads and writes a FeedItem as a JSON object by handing each known key to a per-type adapter
 * fetched once from Moshi. fromJson collects values into nullable locals while scanning keys in
 * any order, then builds the item only after the object closes. toJson writes the five keys back
 * in a fixed order.
 */
package com.torvera.android.activities.datasource.feeds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class FeedItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedItem>() {

    /**
     * The position of each key here is the index that selectName returns in fromJson, from id at 0
     * to pinned_recipes at 4, so reordering this list without the when branches would route values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "media", "type", "created", "pinned_recipes"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nullableMediaAdapter: JsonAdapter<FeedItem.Media?> = moshi.adapter(
        FeedItem.Media::class.java, emptySet(), "media"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java, emptySet(), "created"
    )

    private val listOfPinnedRecipeAdapter: JsonAdapter<List<FeedItem.PinnedRecipe>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, FeedItem.PinnedRecipe::class.java
        ), emptySet(), "pinnedRecipes"
    )

    override fun fromJson(reader: JsonReader): FeedItem {
        reader.beginObject()
        var id: Long? = null
        var media: FeedItem.Media? = null
        var type: String? = null
        var created: ZonedDateTime? = null
        // Stays null until the key is seen; an empty JSON array still sets it, giving an empty
        // list rather than a missing-property error.
        var pinnedRecipe: List<FeedItem.PinnedRecipe>? = null
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value because
            // each branch assigns without checking.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                // No null check here, so a null from the media adapter is kept, and an absent key
                // also leaves media null.
                1 -> media = nullableMediaAdapter.fromJson(reader)

                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )

                3 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "created", "created", reader
                )

                4 -> pinnedRecipe = listOfPinnedRecipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pinnedRecipes", "pinned_recipes", reader
                )

                -1 -> {
                    // An unknown key is consumed along with its value, so extra fields are ignored
                    // instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject: an object with id, type and
        // created but no pinned_recipes is read to the end, and only then does missingProperty
        // fail on pinnedRecipes.
        return FeedItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            media = media,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            pinnedRecipes = pinnedRecipe ?: throw Util.missingProperty(
                "pinnedRecipes", "pinned_recipes", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter, value_: FeedItem?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, in the same order as the options list.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value_.created)
        writer.name("pinned_recipes")
        listOfPinnedRecipeAdapter.toJson(writer, value_.pinnedRecipes)
        writer.endObject()
    }

    /**
     * Label used in debug output; it does not affect parsing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedItem)"
    }
}
