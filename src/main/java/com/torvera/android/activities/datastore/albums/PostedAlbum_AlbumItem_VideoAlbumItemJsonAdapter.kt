/*
 * Converts a PostedAlbum.AlbumItem.VideoAlbumItem to and from a JSON object whose "video" key
 * holds a nested object. fromJson routes each key by its options index to one of four delegates
 * fetched from the Moshi passed in, and it keeps the values in locals until the object ends. All
 * four properties are required, and toJson writes them back in a fixed order through the same
 * delegates.
 */
package com.torvera.android.activities.datastore.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class PostedAlbum_AlbumItem_VideoAlbumItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostedAlbum.AlbumItem.VideoAlbumItem>() {
    /**
     * Unlike the photo item's list, "created" here is index 2 and "video" is index 3. The when
     * branches in fromJson follow this order, so the list and the branches must change together.
     */
    private val options: JsonReader.Options =  JsonReader.Options
        .of("id", "item_type", "created", "video")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "itemType")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    /**
     * Reading and writing of the nested video object are left entirely to the adapter that Moshi
     * supplies for Tonyu. If that adapter returns null, fromJson rejects it.
     */
    private val tonyuAdapter: JsonAdapter<PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu> =
        moshi.adapter(PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu::class.java, emptySet(), "video")

    override fun toString(): String = "GeneratedJsonAdapter(PostedAlbum.AlbumItem.VideoAlbumItem)"

    /**
     * For example, {"id":1,"item_type":"x","created":…} with no "video" key reads to the end and
     * then fails through missingProperty("video"). An explicit null for any key fails at once, and
     * unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): PostedAlbum.AlbumItem.VideoAlbumItem {
        var id: Long? = null
        var itemType: String? = null
        var created: ZonedDateTime? = null
        var video: PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu? = null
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
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the missing-property checks, so on success the reader is
        // positioned after this object.
        reader.endObject()
        return PostedAlbum.AlbumItem.VideoAlbumItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            video = video ?: throw Util.missingProperty("video", "video", reader)
        )
    }

    /**
     * A null item throws instead of writing JSON null. Otherwise the output always has id,
     * item_type, created and video in that order, whatever order the input had.
     */
    override fun toJson(
        writer: JsonWriter,
        item: PostedAlbum.AlbumItem.VideoAlbumItem?
    ){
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
