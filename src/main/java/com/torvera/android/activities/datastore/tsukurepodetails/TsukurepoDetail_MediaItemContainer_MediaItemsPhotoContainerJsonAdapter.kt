/*
 * Converts the photo variant of a media item container, a JSON object holding an item_type string
 * and an optional photo object. item_type is required and may not be null, but its value is never
 * compared with anything, so any string is accepted. The photo value is handed to Moshi's adapter
 * for Photo and may be null or absent; in both cases the result's photo is null.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TsukurepoDetail_MediaItemContainer_MediaItemsPhotoContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer>() {
    /**
     * Index 0 is "item_type" and 1 is "photo"; the when branches in fromJson rely on this order.
     */
    private val options = JsonReader.Options.of("item_type", "photo")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "itemType")
    /**
     * Typed nullable because photo is the optional property: fromJson stores whatever this returns
     * without a null check.
     */
    private val nullablePhotoAdapter =
        moshi.adapter<TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer.Photo?>(
            TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer.Photo::class.java,
            emptySet(),
            "photo"
        )

    /**
     * 81 is the exact result length: 21 for the prefix, 59 for the nested class path and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(").append("TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer {
        var itemType: String? = null
        var photo: TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer.Photo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped by name and then by value, so other fields in the
                    // object do not break reading.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> itemType =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "itemType",
                        "item_type",
                        reader
                    )

                // A repeated "photo" key overwrites the earlier value, and an explicit null is
                // kept as null.
                1 -> photo = nullablePhotoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only itemType can fail at this point: an object with just {"photo":{...}} throws
        // missingProperty for item_type.
        return TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer(
            itemType = itemType ?: throw missingProperty("itemType", "item_type", reader),
            photo = photo
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: TsukurepoDetail.MediaItemContainer.MediaItemsPhotoContainer?,
    ) {
        if (value == null) {
            // Null input is rejected here; wrap the adapter with nullSafe() to read or write null
            // containers.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("photo")
        nullablePhotoAdapter.toJson(writer, value.photo)
        writer.endObject()
    }
}
