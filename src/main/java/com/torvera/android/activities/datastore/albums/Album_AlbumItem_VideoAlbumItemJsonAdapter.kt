/*
 * Converts VideoAlbumItem to and from a JSON object with keys id, item_type, created and video.
 * Each value goes through a delegate adapter obtained once from the supplied Moshi instance; the
 * video object is handed to the Tonyu adapter that Moshi holds. Parsing gathers values in one pass
 * and builds the item only when all four are present and non-null. Writing emits the same four
 * keys in the same order.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.datastore.albums.Album.AlbumItem.VideoAlbumItem
import com.torvera.android.activities.datastore.albums.Album.AlbumItem.VideoAlbumItem.Tonyu
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class Album_AlbumItem_VideoAlbumItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoAlbumItem>() {

    /**
     * Positions 0 to 3 here are the branch numbers in fromJson, so reordering this list requires
     * reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "created", "video")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "itemType")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    /**
     * Non-null adapter type, so a video value of JSON null is rejected in fromJson even though
     * Tonyu's own fields may be null.
     */
    private val tonyuAdapter: JsonAdapter<Tonyu> =
        moshi.adapter(Tonyu::class.java, emptySet(), "video")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Album.AlbumItem.VideoAlbumItem").append(')')
    }

    /**
     * A null value throws unexpectedNull immediately, and an absent key throws missingProperty
     * once the object is closed. For an object with id, item_type and created but no video, the
     * error names video.
     */
    override fun fromJson(reader: JsonReader): VideoAlbumItem {
        var id: Long? = null
        var itemType: String? = null
        var created: ZonedDateTime? = null
        var video: Tonyu? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> itemType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemType", "item_type", reader)

                2 -> created = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("created", "created", reader)

                3 -> video = tonyuAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("video", "video", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's entire value so the next hasNext sees the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoAlbumItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            video = video ?: throw Util.missingProperty("video", "video", reader)
        )
    }

    /**
     * Output keys match the names parsed above, so a written item reads back unchanged apart from
     * any extra keys that were skipped on read.
     */
    override fun toJson(writer: JsonWriter, item: VideoAlbumItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, item.id)
        writer.name("item_type")
        stringAdapter.toJson(writer, item.itemType)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, item.created)
        writer.name("video")
        tonyuAdapter.toJson(writer, item.video)
        writer.endObject()
    }
}
