/*
 * Converts a video album item between JSON objects and Album.AlbumItem.VideoAlbumItem, mapping
 * snake_case keys such as item_type onto the Kotlin properties. Each field is delegated to an
 * adapter obtained once from the supplied Moshi instance, and the nested video object goes to
 * whatever adapter Moshi returns for Tonyu. Reading collects fields in any key order and builds
 * the item only after the whole object is consumed. All four fields are required.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

public class Album_AlbumItem_VideoAlbumItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Album.AlbumItem.VideoAlbumItem>() {
    /**
     * The position of each key here is the branch number selectName returns in fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "created",
            "video")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "itemType")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    private val tonyuAdapter: JsonAdapter<Album.AlbumItem.VideoAlbumItem.Tonyu> =
            moshi.adapter(Album.AlbumItem.VideoAlbumItem.Tonyu::class.java, emptySet(), "video")

    override fun toString(): String = "GeneratedJsonAdapter(Album.AlbumItem.VideoAlbumItem)"

    override fun fromJson(reader: JsonReader): Album.AlbumItem.VideoAlbumItem {
        var id: Long? = null
        var itemType: String? = null
        var created: ZonedDateTime? = null
        var video: Album.AlbumItem.VideoAlbumItem.Tonyu? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null for any field
            // throws at once, while an absent key is only caught after endObject.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemType", "item_type", reader)
                2 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "created", "created", reader)
                3 -> video = tonyuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video",
                        "video", reader)
                -1 -> {
                    // Unknown keys such as an extra "foo" are skipped together with their value,
                    // nested objects included, so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Album.AlbumItem.VideoAlbumItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
                created = created ?: throw Util.missingProperty("created", "created", reader),
                video = video ?: throw Util.missingProperty("video", "video", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Album.AlbumItem.VideoAlbumItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, id first and video last, with video serialized
        // through the Tonyu adapter.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("video")
        tonyuAdapter.toJson(writer, value.video)
        writer.endObject()
    }
}
