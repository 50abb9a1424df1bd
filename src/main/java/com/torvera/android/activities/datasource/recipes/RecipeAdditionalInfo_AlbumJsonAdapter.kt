/*
 * Converts RecipeAdditionalInfo.Album to and from a JSON object whose id, created and items keys
 * are all required. The delegate adapters for Long, ZonedDateTime and the AlbumItem list are
 * fetched from the Moshi instance at construction, so that instance must be able to supply them.
 * fromJson collects the values in any key order and validates them only after the object closes.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.ZonedDateTime

class RecipeAdditionalInfo_AlbumJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    JsonAdapter<RecipeAdditionalInfo.Album>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "created", "items")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    private val listOfAlbumItemAdapter: JsonAdapter<List<RecipeAdditionalInfo.Album.AlbumItem>> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                List::class.java,
                RecipeAdditionalInfo.Album.AlbumItem::class.java
            ), emptySet(), "items"
        )


    override fun toString(): String = "GeneratedJsonAdapter(RecipeAdditionalInfo.Album)"

    override fun fromJson(reader: JsonReader): RecipeAdditionalInfo.Album {
        reader.beginObject()

        // These nullable locals record which keys have been seen, and a repeated key overwrites
        // the earlier value.
        var id: Long? = null
        var created: ZonedDateTime? = null
        var items: List<RecipeAdditionalInfo.Album.AlbumItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id is rejected at once with an unexpected-null error. This is
                // separate from the missing-property error raised after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "created",
                    "created",
                    reader
                )

                // Each element is parsed by the AlbumItem adapter, so which subclass an item
                // becomes depends on that adapter.
                2 -> items = listOfAlbumItemAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "items",
                    "items",
                    reader
                )

                -1 -> {
                    // Unknown keys, such as a "title", are consumed name first and then value, so
                    // the loop moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so an object lacking both id and items reports id.
        if (id == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
        }
        if (created == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("created", "created", reader)
        }
        if (items == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("items", "items", reader)
        }

        return RecipeAdditionalInfo.Album(
            id = id,
            created = created,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeAdditionalInfo.Album?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Fields are always written in the order id, created, items, whatever order they were read
        // in.
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("items")
        listOfAlbumItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
