/*
 * Converts one album JSON object to and from AlbumBody.Album, mapping snake_case keys to Kotlin
 * properties. fromJson reads keys in any order into local nullable slots, matching each name to
 * its index in options. It builds the Album only after the object is closed. toJson writes every
 * property back under its JSON key in one fixed order. Nested and scalar values go through
 * adapters obtained once from the Moshi instance when this adapter is built.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.torvera.android.activities.datasource.kirokutop.KirokuTopContent.AlbumContent.AlbumBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class KirokuTopContent_AlbumContent_AlbumBody_AlbumJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlbumBody.Album>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; inserting a key in the middle shifts every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "recipe_id",
            "max_count",
            "created",
            "thumbnail_item",
            "item_size",
            "recipe_linked",
            "recipe",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )
    /**
     * One Int adapter serves recipe_id, max_count and item_size alike.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "recipeId",
        )
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(
            ZonedDateTime::class.java,
            emptySet(),
            "created",
        )
    private val albumItemAdapter: JsonAdapter<AlbumBody.Album.AlbumItem> =
        moshi.adapter(
            AlbumBody.Album.AlbumItem::class.java,
            emptySet(),
            "thumbnailItem",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "recipeLinked",
        )
    /**
     * The only adapter whose result is allowed to be null: recipe is optional in Album, while
     * every other property is required.
     */
    private val nullableRecipeAdapter: JsonAdapter<AlbumBody.Album.Recipe?> =
        moshi.adapter(
            AlbumBody.Album.Recipe::class.java,
            emptySet(),
            "recipe",
        )

    /**
     * The capacity is the exact length of the result: 21 characters of prefix, 45 of type name and
     * 1 closing parenthesis make 67.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(")
        append("KirokuTopContent.AlbumContent.AlbumBody.Album")
        append(')')
    }

    /**
     * If a key appears twice, the later value overwrites the earlier one. An explicit null for a
     * required key fails at once with unexpectedNull. An absent required key fails only after the
     * object ends, with missingProperty. For recipe, an absent key or a null value both give null.
     */
    override fun fromJson(reader: JsonReader): AlbumBody.Album {
        reader.beginObject()
        var id: Long? = null
        var recipeId: Int? = null
        var maxCount: Int? = null
        var created: ZonedDateTime? = null
        var thumbnailItem: AlbumBody.Album.AlbumItem? = null
        var itemSize: Int? = null
        var recipeLinked: Boolean? = null
        var recipe: AlbumBody.Album.Recipe? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options without consuming it, so the
                    // name and then its value must both be skipped; otherwise unknown keys would
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // Example: "id": 42 stores 42, while "id": null throws here with the Kotlin name
                // id and the JSON name id.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> recipeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "recipe_id", reader)
                2 -> maxCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxCount", "max_count", reader)
                3 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                4 -> thumbnailItem = albumItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailItem", "thumbnail_item", reader)
                5 -> itemSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemSize", "item_size", reader)
                6 -> recipeLinked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeLinked", "recipe_linked", reader)
                // No null check here, so a later "recipe": null clears a recipe read earlier from
                // a duplicate key.
                7 -> recipe = nullableRecipeAdapter.fromJson(reader)
            }
        }
        // The object is closed before the required checks run, so a missing key is reported only
        // after the whole object has been consumed.
        reader.endObject()
        // Example: an object that has every key except created fails here with missingProperty for
        // created; if created is present but recipe is not, an Album with recipe null is returned.
        return AlbumBody.Album(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
            maxCount = maxCount ?: throw Util.missingProperty("maxCount", "max_count", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            thumbnailItem = thumbnailItem ?: throw Util.missingProperty("thumbnailItem", "thumbnail_item", reader),
            itemSize = itemSize ?: throw Util.missingProperty("itemSize", "item_size", reader),
            recipeLinked = recipeLinked ?: throw Util.missingProperty("recipeLinked", "recipe_linked", reader),
            recipe = recipe,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AlbumBody.Album?,
    ) {
        // Only non-null values are accepted; a caller that may hold a null Album must wrap this
        // adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written every time, in options order, and the recipe name is written
        // even when the property is null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("recipe_id")
        intAdapter.toJson(writer, value.recipeId)
        writer.name("max_count")
        intAdapter.toJson(writer, value.maxCount)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("thumbnail_item")
        albumItemAdapter.toJson(writer, value.thumbnailItem)
        writer.name("item_size")
        intAdapter.toJson(writer, value.itemSize)
        writer.name("recipe_linked")
        booleanAdapter.toJson(writer, value.recipeLinked)
        writer.name("recipe")
        nullableRecipeAdapter.toJson(writer, value.recipe)
        writer.endObject()
    }
}
