/*
 * Converts one tsukurepo item to and from JSON. "id" and "item_type" are required, while "media"
 * may be left out. fromJson collects the keys in any order, skips unknown ones and throws on a
 * null id or item type. It applies no null check to media. toJson always writes all three keys and
 * hands media, even when null, to the media adapter.
 */
package com.torvera.android.activities.datastore.posttsukurepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PostedTsukurepo_TsukurepoV2_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostedTsukurepo.TsukurepoV2.Item>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "media")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Used only for "item_type". A string value is passed through as it is, with no check against
     * a set of allowed types.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemType")

    /**
     * The adapter is typed as nullable because Item.media itself is nullable.
     */
    private val nullableMediaAdapter: JsonAdapter<PostedTsukurepo.TsukurepoV2.Item.Media?> = moshi.adapter(
        PostedTsukurepo.TsukurepoV2.Item.Media::class.java,
        emptySet(),
        "media"
    )

    override fun fromJson(reader: JsonReader): PostedTsukurepo.TsukurepoV2.Item {
        var id: Long? = null
        var itemType: String? = null
        var media: PostedTsukurepo.TsukurepoV2.Item.Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }

                1 -> {
                    itemType = stringAdapter.fromJson(reader)
                    if (itemType == null) {
                        throw unexpectedNull(
                            "itemType",
                            "item_type",
                            reader
                        )
                    }
                }

                // Media is the only key without a null check. If the key is absent, media stays
                // null, and whatever the adapter returns, null included, goes straight into the
                // Item.
                2 -> media = nullableMediaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only id and itemType can raise a missing-key error, and id is checked first.
        return PostedTsukurepo.TsukurepoV2.Item(
            id = id ?: throw missingProperty(
                "id",
                "id",
                reader
            ),
            itemType = itemType
                ?: throw missingProperty(
                    "itemType",
                    "item_type",
                    reader
                ),
            media = media
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostedTsukurepo.TsukurepoV2.Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(
            writer,
            value_.id
        )
        writer.name("item_type")
        stringAdapter.toJson(
            writer,
            value_.itemType
        )
        // The "media" name is always written. What follows it for a null media depends on how
        // nullableMediaAdapter handles null.
        writer.name("media")
        nullableMediaAdapter.toJson(
            writer,
            value_.media
        )
        writer.endObject()
    }

    /**
     * The capacity of 54 is 21 + 32 + 1 characters.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("PostedTsukurepo.TsukurepoV2.Item")
        append(')')
    }
}
