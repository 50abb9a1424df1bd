/*
 * Converts a PostedAlbum.AlbumItem.PhotoAlbumItem to and from a JSON object with Moshi. The
 * constructor asks the given Moshi for one delegate adapter per property type, and both directions
 * go through these same delegates. fromJson matches each key against options, hands the value to
 * the matching delegate, and builds the item only once the object has closed. toJson writes the
 * four keys back in a fixed order, and all four properties are required when reading.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class PostedAlbum_AlbumItem_PhotoAlbumItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostedAlbum.AlbumItem.PhotoAlbumItem>() {
    /**
     * Positions in this list are the indices that selectName returns, and they must stay in step
     * with the when branches in fromJson. For example, the key "created" gives 3, which routes its
     * value to zonedDateTimeAdapter. Reordering the list without also changing the branches would
     * feed values to the wrong delegate.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "item_type", "tofu_image_params", "created")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "itemType")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    override fun toString(): String = "GeneratedJsonAdapter(PostedAlbum.AlbumItem.PhotoAlbumItem)"

    /**
     * Keys may arrive in any order, so each value is held in a nullable local until the closing
     * brace. A key that repeats overwrites the earlier value, so the last one wins. An explicit
     * null fails at once through unexpectedNull, while a key that never appears fails through
     * missingProperty after endObject.
     */
    override fun fromJson(reader: JsonReader): PostedAlbum.AlbumItem.PhotoAlbumItem {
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
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required-property checks, so on success the reader sits
        // just past this object for its caller.
        reader.endObject()
        return PostedAlbum.AlbumItem.PhotoAlbumItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams",
                "tofu_image_params", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader)
        )
    }

    /**
     * A null item throws rather than writing JSON null, so a caller with an optional item needs
     * the nullSafe wrapper named in the message. Keys are written in this fixed order whatever
     * order they were read in.
     */
    override fun toJson(writer: JsonWriter, item: PostedAlbum.AlbumItem.PhotoAlbumItem?) {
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
