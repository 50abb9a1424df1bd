/*
 * Converts Album objects to and from JSON objects with snake_case keys, using Moshi. The
 * constructor fetches one delegate adapter per field type from the given Moshi instance. Both
 * fromJson and toJson route each key through those delegates, so the nested items, the thumbnail
 * and the recipe are handled by whatever adapters that Moshi instance holds. Parsing collects
 * values into nullable locals and checks the required ones only after the whole object has been
 * read. Writing emits every key in a fixed order.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.datastore.albums.Album.AlbumItem
import com.torvera.android.activities.datastore.albums.Album.Recipe
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class AlbumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Album>() {

    /**
     * Order matters: selectName returns a position in this list, so index 0 is id and 9 is memo,
     * matching the branches in fromJson. Inserting a name in the middle of the list shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "recipe_id", "max_count", "display_datetime", "item_size", "items", "thumbnail_item",
        "recipe_linked", "recipe", "memo"
    )

    /**
     * Each delegate is looked up once here and reused on every call; the third argument names the
     * field for lookup error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One Int adapter serves recipe_id, max_count and item_size alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "recipeId")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "displayDatetime")

    private val listOfAlbumItemAdapter: JsonAdapter<List<AlbumItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AlbumItem::class.java),
        emptySet(), "items"
    )

    private val albumItemAdapter: JsonAdapter<AlbumItem> =
        moshi.adapter(AlbumItem::class.java, emptySet(), "thumbnailItem")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "recipeLinked")

    /**
     * Declared nullable, so a JSON null for recipe is accepted and stored, unlike the fields read
     * through non-null adapters.
     */
    private val nullableRecipeAdapter: JsonAdapter<Recipe?> =
        moshi.adapter(Recipe::class.java, emptySet(), "recipe")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "memo")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Album").append(')')
    }

    /**
     * Returns a fully populated Album or throws. For example, {"id":null} fails at once with
     * unexpectedNull, while an object lacking id entirely fails only after endObject, with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): Album {
        // Locals stay null until their key is seen, which is how a missing key is detected after
        // the loop; a repeated key simply overwrites the earlier value.
        var id: Long? = null
        var recipeId: Int? = null
        var maxCount: Int? = null
        var displayDatetime: ZonedDateTime? = null
        var itemSize: Int? = null
        var items: List<AlbumItem>? = null
        var thumbnailItem: AlbumItem? = null
        var recipeLinked: Boolean? = null
        var recipe: Recipe? = null
        var memo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> recipeId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipeId", "recipe_id", reader)

                2 -> maxCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxCount", "max_count", reader)

                3 -> displayDatetime = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayDatetime", "display_datetime", reader)

                4 -> itemSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemSize", "item_size", reader)

                5 -> items = listOfAlbumItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)

                6 -> thumbnailItem = albumItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumbnailItem", "thumbnail_item", reader)

                7 -> recipeLinked = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipeLinked", "recipe_linked", reader)

                // recipe and memo skip the null check, so an explicit null and an absent key both
                // leave them null.
                8 -> recipe = nullableRecipeAdapter.fromJson(reader)
                9 -> memo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's value, however deeply nested, so the
                    // loop resumes on the next key.
                    reader.skipValue()
                }
            }
        }
        // Closes the object before the required-field checks below, so the reader has consumed the
        // whole object whether or not those checks pass.
        reader.endObject()
        return Album(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
            maxCount = maxCount ?: throw Util.missingProperty("maxCount", "max_count", reader),
            displayDatetime = displayDatetime ?: throw Util.missingProperty(
                "displayDatetime",
                "display_datetime",
                reader
            ),
            itemSize = itemSize ?: throw Util.missingProperty("itemSize", "item_size", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            thumbnailItem = thumbnailItem
                ?: throw Util.missingProperty("thumbnailItem", "thumbnail_item", reader),
            recipeLinked = recipeLinked
                ?: throw Util.missingProperty("recipeLinked", "recipe_linked", reader),
            recipe = recipe,
            memo = memo
        )
    }

    /**
     * Writes all ten keys under the same names fromJson accepts, so output reads back in. A null
     * recipe or memo is passed to the writer as null, and whether it appears depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Album?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("recipe_id")
        intAdapter.toJson(writer, value_.recipeId)
        writer.name("max_count")
        intAdapter.toJson(writer, value_.maxCount)
        writer.name("display_datetime")
        zonedDateTimeAdapter.toJson(writer, value_.displayDatetime)
        writer.name("item_size")
        intAdapter.toJson(writer, value_.itemSize)
        writer.name("items")
        listOfAlbumItemAdapter.toJson(writer, value_.items)
        writer.name("thumbnail_item")
        albumItemAdapter.toJson(writer, value_.thumbnailItem)
        writer.name("recipe_linked")
        booleanAdapter.toJson(writer, value_.recipeLinked)
        writer.name("recipe")
        nullableRecipeAdapter.toJson(writer, value_.recipe)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, value_.memo)
        writer.endObject()
    }
}
