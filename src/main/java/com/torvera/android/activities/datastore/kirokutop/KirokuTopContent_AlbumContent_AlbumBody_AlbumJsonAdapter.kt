/*
 * Converts one Album of KirokuTopContent to and from a flat JSON object with nine keys. Reading
 * fills one nullable local per key by dispatching on the index that selectName returns. After the
 * closing brace it requires eight of them and leaves recipe nullable. Adapters are shared across
 * keys of the same type, and the timestamps and thumbnail come from whatever adapters the Moshi
 * instance supplies. Writing emits all nine keys in the same order as options.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.torvera.android.activities.datastore.kirokutop.KirokuTopContent.AlbumContent.AlbumBody.Album
import com.torvera.android.activities.datastore.kirokutop.KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.threeten.bp.ZonedDateTime

class KirokuTopContent_AlbumContent_AlbumBody_AlbumJsonAdapter(moshi: Moshi) : JsonAdapter<Album>() {
    /**
     * selectName returns the position in this list, so this order fixes the when branch numbers 0
     * to 8, and inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "recipe_id",
        "max_count",
        "created",
        "display_datetime",
        "thumbnail_item",
        "item_size",
        "recipe_linked",
        "recipe"
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * One Int adapter is reused for recipe_id, max_count and item_size.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "recipeId")
    /**
     * created and display_datetime share this adapter, so both use the same datetime format,
     * whichever one the Moshi instance registers for ZonedDateTime.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")
    private val albumItemAdapter: JsonAdapter<AlbumItem> =
        moshi.adapter(AlbumItem::class.java, emptySet(), "thumbnailItem")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "recipeLinked")
    /**
     * Only recipe is nullable, and either a null value or an absent key leaves it null.
     */
    private val nullableRecipeAdapter: JsonAdapter<Album.Recipe?> =
        moshi.adapter(Album.Recipe::class.java, emptySet(), "recipe")

    override fun toString(): String = "GeneratedJsonAdapter(KirokuTopContent.AlbumContent.AlbumBody.Album)"

    override fun fromJson(reader: JsonReader): Album {
        var id: Long? = null
        var recipeId: Int? = null
        var maxCount: Int? = null
        var created: ZonedDateTime? = null
        var displayDatetime: ZonedDateTime? = null
        var thumbnailItem: AlbumItem? = null
        var itemSize: Int? = null
        var recipeLinked: Boolean? = null
        var recipe: Album.Recipe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required key throws as soon as it holds an explicit null. For example,
                // "item_size":null fails with unexpectedNull naming itemSize and item_size.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> recipeId = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("recipeId", "recipe_id", reader)
                2 -> maxCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("maxCount", "max_count", reader)
                3 -> created = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("created", "created", reader)
                4 -> displayDatetime = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("displayDatetime", "display_datetime", reader)
                5 -> thumbnailItem = albumItemAdapter.fromJson(reader)
                    ?: throw unexpectedNull("thumbnailItem", "thumbnail_item", reader)
                6 -> itemSize = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("itemSize", "item_size", reader)
                7 -> recipeLinked = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("recipeLinked", "recipe_linked", reader)
                // recipe_linked and recipe are read independently of each other, and nothing here
                // ties the flag to whether a recipe object is present.
                8 -> recipe = nullableRecipeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence checks run after endObject in constructor order, so if both id and created are
        // missing the error names id. A complete object with "recipe" omitted yields an Album
        // whose recipe is null.
        return Album(
            id = id ?: throw missingProperty("id", "id", reader),
            recipeId = recipeId ?: throw missingProperty("recipeId", "recipe_id", reader),
            maxCount = maxCount ?: throw missingProperty("maxCount", "max_count", reader),
            created = created ?: throw missingProperty("created", "created", reader),
            displayDatetime = displayDatetime ?: throw missingProperty("displayDatetime", "display_datetime", reader),
            thumbnailItem = thumbnailItem ?: throw missingProperty("thumbnailItem", "thumbnail_item", reader),
            itemSize = itemSize ?: throw missingProperty("itemSize", "item_size", reader),
            recipeLinked = recipeLinked ?: throw missingProperty("recipeLinked", "recipe_linked", reader),
            recipe = recipe
        )
    }

    /**
     * Every key is written, including recipe. With default writer settings a null recipe drops the
     * name, while serializeNulls keeps "recipe":null.
     */
    override fun toJson(writer: JsonWriter, value: Album?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("recipe_id")
        intAdapter.toJson(writer, value.recipeId)
        writer.name("max_count")
        intAdapter.toJson(writer, value.maxCount)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("display_datetime")
        zonedDateTimeAdapter.toJson(writer, value.displayDatetime)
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
