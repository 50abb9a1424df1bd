/*
 * Converts a photo album item JSON object to and from PhotoAlbumItem. fromJson requires all four
 * keys and skips any others. toJson writes the same four keys back in a fixed order. The id, type
 * string, image parameters and timestamp are each handled by a separate adapter taken from the
 * Moshi instance in the constructor.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.torvera.android.activities.datasource.kirokutop.KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.PhotoAlbumItem
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class KirokuTopContent_AlbumContent_AlbumBody_Album_AlbumItem_PhotoAlbumItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhotoAlbumItem>() {
    /**
     * The when branches in fromJson use these positions as indexes, from 0 for id to 3 for
     * created, so the order here and the branch numbers must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "item_type",
            "tofu_image_params",
            "created",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "itemType",
        )
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
        moshi.adapter(
            TofuImageParams::class.java,
            emptySet(),
            "tofuImageParams",
        )
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(
            ZonedDateTime::class.java,
            emptySet(),
            "created",
        )

    /**
     * The capacity is the exact length of the result: 21 of prefix, 70 of type name and 1
     * parenthesis give 92.
     */
    override fun toString(): String = buildString(92) {
        append("GeneratedJsonAdapter(")
        append("KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.PhotoAlbumItem")
        append(')')
    }

    /**
     * Every field is required, so the result is either a fully filled PhotoAlbumItem or an
     * exception. A null value throws as soon as it is read, while an absent key throws after
     * endObject. If a key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): PhotoAlbumItem {
        reader.beginObject()
        var id: Long? = null
        var itemType: String? = null
        var tofuImageParams: TofuImageParams? = null
        var created: ZonedDateTime? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is left unconsumed by selectName, so both its name and
                    // its value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }

                // Example: "id": 7 stores 7, while "id": null throws unexpectedNull naming id,
                // before any later keys are read.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "item_type", reader)
                2 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                3 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
            }
        }
        // The object is closed first, so an absent key such as tofu_image_params is reported only
        // after the whole object has been consumed.
        reader.endObject()
        return PhotoAlbumItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PhotoAlbumItem?,
    ) {
        // Null is refused here; a nullable value needs nullSafe() around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and all four are always present.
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
