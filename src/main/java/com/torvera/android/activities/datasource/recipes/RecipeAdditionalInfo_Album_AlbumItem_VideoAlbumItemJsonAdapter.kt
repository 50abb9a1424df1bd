/*
 * Converts a video album item between JSON and its Kotlin object, using the keys id, item_type,
 * created and video. The nested video object is handed to a separate adapter for the video
 * parameters, so this adapter never looks inside it. fromJson gathers the four values in any key
 * order, then builds the item after endObject. A missing or null value for any of the four keys
 * aborts the parse. toJson writes the keys in the order id, item_type, created, video, whatever
 * order they arrived in.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class RecipeAdditionalInfo_Album_AlbumItem_VideoAlbumItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem>() {
    /**
     * The branch numbers in fromJson follow this order: id is 0, item_type 1, created 2, video 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "created", "video")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "itemType"
    )
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java, emptySet(), "created"
    )
    /**
     * Used for both reading and writing the nested video object.
     */
    private val tonyuVideoParamsAdapter: JsonAdapter<RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams> = moshi.adapter(
        RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams::class.java,
        emptySet(), "video"
    )

    override fun fromJson(reader: JsonReader): RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem {
        reader.beginObject()

        var id: Long? = null
        var itemType: String? = null
        var created: ZonedDateTime? = null
        var video: RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemType", "item_type", reader
                )
                2 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "created", "created", reader
                )
                // The nested object itself may not be null, even though both of its own fields are
                // optional.
                3 -> video = tonyuVideoParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "video", "video", reader
                )
            }
        }

        reader.endObject()
        // Checks run in constructor-argument order, so with both id and video absent the error
        // names id.
        return RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            video = video ?: throw Util.missingProperty("video", "video", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("item_type")
        this.stringAdapter.toJson(writer, value_.itemType)
        writer.name("created")
        this.zonedDateTimeAdapter.toJson(writer, value_.created)
        writer.name("video")
        this.tonyuVideoParamsAdapter.toJson(writer, value_.video)
        writer.endObject()
    }

    override fun toString(): String {
        // 73 matches the string length, as in the photo item adapter, since both type names are 15
        // characters.
        val sb = StringBuilder(73)
        sb.append("GeneratedJsonAdapter(RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem)")
        return sb.toString()
    }
}
