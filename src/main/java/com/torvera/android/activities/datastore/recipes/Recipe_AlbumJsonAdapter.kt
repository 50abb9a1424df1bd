/*
 * Converts Recipe.Album to and from JSON with the keys id, created and items, each handled by an
 * adapter taken from Moshi. It keeps no presence mask, because all three properties are required
 * and non-null. fromJson fails on a JSON null as soon as it reads one. It fails on a missing key
 * only after the object is closed. Both errors name the property and its JSON key. toJson writes
 * the three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.Album
import com.torvera.android.activities.datastore.recipes.Recipe.Album.AlbumItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class Recipe_AlbumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Album>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "created",
        "items"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    /**
     * Moshi has no built-in adapter for java.time types, so the Moshi passed in must have one
     * registered for ZonedDateTime, or this lookup throws when the adapter is built.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "created"
    )

    /**
     * Types.newParameterizedType builds the List<AlbumItem> type at runtime, because a class
     * literal cannot carry the element type; each element is then handled by Moshi's adapter for
     * AlbumItem.
     */
    private val listOfAlbumItemAdapter: JsonAdapter<List<AlbumItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AlbumItem::class.java
        ),
        emptySet(),
        "items"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.Album)"

    override fun fromJson(reader: JsonReader): Album {
        var id: Long? = null
        var created: ZonedDateTime? = null
        var items: List<AlbumItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here at once with
                    // unexpectedNull, rather than later as a missing property.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }
                1 -> {
                    created = zonedDateTimeAdapter.fromJson(reader)
                    if (created == null) {
                        throw Util.unexpectedNull(
                            "created",
                            "created",
                            reader
                        )
                    }
                }
                2 -> {
                    // If a key appears twice, the later value replaces the earlier one; this holds
                    // for every key here.
                    items = listOfAlbumItemAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull(
                            "items",
                            "items",
                            reader
                        )
                    }
                }
                else -> {}
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, and the elvis throws missingProperty. The
        // arguments are checked in order, so if both id and items are absent, the error names id.
        return Album(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            created = created ?: throw Util.missingProperty(
                "created",
                "created",
                reader
            ),
            items = items ?: throw Util.missingProperty(
                "items",
                "items",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: Album?) {
        // A caller that may hold null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)

        writer.name("items")
        // Each element of the list goes through the AlbumItem adapter, so the element type decides
        // how each item is written.
        listOfAlbumItemAdapter.toJson(writer, value.items)

        writer.endObject()
    }
}
