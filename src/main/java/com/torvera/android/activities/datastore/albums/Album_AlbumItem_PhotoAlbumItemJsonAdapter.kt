/*
 * Reads and writes PhotoAlbumItem as a JSON object with keys id, item_type, tofu_image_params and
 * created. Each value goes to an adapter fetched from the supplied Moshi instance at construction.
 * fromJson fills nullable locals in a single pass over the object and builds the item only after
 * all four keys have been seen with non-null values. toJson writes the same four keys back in a
 * fixed order.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.datastore.albums.Album.AlbumItem.PhotoAlbumItem
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class Album_AlbumItem_PhotoAlbumItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhotoAlbumItem>() {

    /**
     * Positions 0 to 3 are the branch numbers in fromJson's when, so this order and those branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "tofu_image_params", "created")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemType")

    /**
     * TofuImageParams is parsed by whatever adapter the Moshi instance supplies for that type;
     * this class does not inspect it.
     */
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Album.AlbumItem.PhotoAlbumItem").append(')')
    }

    /**
     * All four fields are required: a JSON null throws unexpectedNull during the loop, and an
     * absent key throws missingProperty after it. Keys outside the list, such as a stray "name",
     * are skipped. item_type is stored as any string, with no check of its value.
     */
    override fun fromJson(reader: JsonReader): PhotoAlbumItem {
        var id: Long? = null
        var itemType: String? = null
        var tofuImageParams: TofuImageParams? = null
        var created: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> itemType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemType", "item_type", reader)
                2 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                3 -> created = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("created", "created", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown key's whole value so reading continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoAlbumItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader)
        )
    }

    /**
     * Writes exactly the four keys parsed above, so extra keys skipped on read are not reproduced.
     */
    override fun toJson(writer: JsonWriter, item: PhotoAlbumItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, item.id)
        writer.name("item_type")
        stringAdapter.toJson(writer, item.itemType)
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, item.tofuImageParams)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, item.created)
        writer.endObject()
    }
}
