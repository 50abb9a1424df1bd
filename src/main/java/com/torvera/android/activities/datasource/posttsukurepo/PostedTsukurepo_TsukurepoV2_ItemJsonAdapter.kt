/*
 * Reads and writes one item of a posted report: a required numeric id, a required string itemType
 * read from item_type, and an optional media object. Media is the only field that may be null or
 * absent, and in both cases it is left as null. A null or missing id or item_type throws. Writing
 * passes all three fields, media included, to their adapters.
 */
package com.torvera.android.activities.datasource.posttsukurepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostedTsukurepo_TsukurepoV2_ItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<PostedTsukurepo.TsukurepoV2.Item>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "media")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "itemType")

    /**
     * Declared nullable: its result is stored without a null check, unlike the results for id and
     * item_type.
     */
    private val nullableMediaAdapter: JsonAdapter<PostedTsukurepo.TsukurepoV2.Item.Media?> =
            moshi.adapter(PostedTsukurepo.TsukurepoV2.Item.Media::class.java, emptySet(), "media")

    public override fun fromJson(reader: JsonReader): PostedTsukurepo.TsukurepoV2.Item {
        var id: Long? = null
        var itemType: String? = null
        var media: PostedTsukurepo.TsukurepoV2.Item.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> itemType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("itemType", "item_type", reader)
                // There is no elvis here, so {"id":1,"item_type":"x","media":null} and the same
                // object without media both yield an Item whose media is null.
                2 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and itemType are checked for absence. Media passes through exactly as it was
        // read.
        return PostedTsukurepo.TsukurepoV2.Item(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
                media = media
        )
    }

    public override fun toJson(writer: JsonWriter, value: PostedTsukurepo.TsukurepoV2.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    /**
     * 54 is 21 characters of prefix plus 32 for the type name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("PostedTsukurepo.TsukurepoV2.Item").append(')') }
}
