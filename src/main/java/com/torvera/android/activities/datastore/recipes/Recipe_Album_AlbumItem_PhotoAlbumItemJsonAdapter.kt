/*
 * Converts Recipe.Album.AlbumItem.PhotoAlbumItem to and from JSON with four required keys: id,
 * item_type, tofu_image_params and created. fromJson reads each value through its own adapter and
 * throws at once on a JSON null. After the object closes, it throws for any key that never
 * appeared. toJson writes the same snake_case keys, so its output can be read back by fromJson.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.Album.AlbumItem.PhotoAlbumItem
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class Recipe_Album_AlbumItem_PhotoAlbumItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhotoAlbumItem>() {

    /**
     * The index order gives id 0, item_type 1, tofu_image_params 2 and created 3, and must match
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "item_type",
        "tofu_image_params",
        "created"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    /**
     * A non-null String adapter. "itemType" labels errors with the Kotlin name, while item_type is
     * the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "itemType"
    )

    /**
     * The whole nested tofu_image_params object is read and written by whatever adapter Moshi
     * returns for TofuImageParams.
     */
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(
        TofuImageParams::class.java,
        emptySet(),
        "tofuImageParams"
    )

    /**
     * The Moshi passed in must have a ZonedDateTime adapter registered, since java.time types have
     * no built-in one.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "created"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.Album.AlbumItem.PhotoAlbumItem)"

    override fun fromJson(reader: JsonReader): PhotoAlbumItem {
        var id: Long? = null
        var itemType: String? = null
        var tofuImageParams: TofuImageParams? = null
        var created: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch reads and null-checks in a single expression. unexpectedNull takes
                // the Kotlin name first and the JSON key second, such as itemType and item_type.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemType",
                    "item_type",
                    reader
                )
                // A present but null tofu_image_params fails here, before the remaining keys are
                // read.
                2 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tofuImageParams",
                    "tofu_image_params",
                    reader
                )
                3 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "created",
                    "created",
                    reader
                )
                else -> {}
            }
        }
        reader.endObject()
        // The locals are checked in argument order after the object is closed, so the first absent
        // key in the order id, item_type, tofu_image_params, created is the one reported. Example:
        // JSON with only id gives a missingProperty error for itemType.
        return PhotoAlbumItem(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            itemType = itemType ?: throw Util.missingProperty(
                "itemType",
                "item_type",
                reader
            ),
            tofuImageParams = tofuImageParams ?: throw Util.missingProperty(
                "tofuImageParams",
                "tofu_image_params",
                reader
            ),
            created = created ?: throw Util.missingProperty(
                "created",
                "created",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: PhotoAlbumItem?) {
        // A caller that may hold null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the fixed order id, item_type, tofu_image_params, created, whatever
        // order the input had.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)

        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)

        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)

        writer.endObject()
    }
}
