/*
 * Converts a media item of an unknown kind to and from JSON using only its item_type. fromJson
 * keeps that string and discards every other member, so toJson writes back an object holding just
 * item_type, not everything that was read.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Reads a media item of an unknown kind as its "item_type" alone; every other key is skipped.
 */
class TsukurepoDetail_MediaItemContainer_UnexpectedMediaItemContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoDetail.MediaItemContainer.UnexpectedMediaItemContainer>() {
    /**
     * This is the only name matched: selectName yields 0 for it and -1 for anything else.
     */
    private val options = JsonReader.Options.of("item_type")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "itemType")

    /**
     * The capacity of 85 is 21 for the prefix, 63 for the type name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(85) {
        append("GeneratedJsonAdapter(").append("TsukurepoDetail.MediaItemContainer.UnexpectedMediaItemContainer")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): TsukurepoDetail.MediaItemContainer.UnexpectedMediaItemContainer {
        var itemType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws at once through unexpectedNull; if item_type is
                // repeated, the last value is kept.
                0 -> itemType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("itemType", "item_type", reader)
            }
        }
        reader.endObject()
        // A missing item_type is detected only here, after the whole object has been read, and
        // throws through missingProperty.
        return TsukurepoDetail.MediaItemContainer.UnexpectedMediaItemContainer(
            itemType = itemType ?: throw missingProperty("itemType", "item_type", reader)
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: TsukurepoDetail.MediaItemContainer.UnexpectedMediaItemContainer?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.endObject()
    }
}
