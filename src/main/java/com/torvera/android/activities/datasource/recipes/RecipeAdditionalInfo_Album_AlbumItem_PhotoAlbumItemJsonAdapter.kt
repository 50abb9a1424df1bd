/*
 * Converts a photo album item between JSON and its Kotlin object with Moshi, using the keys id,
 * item_type, tofu_image_params and created. The constructor looks up one delegate adapter per
 * field type, and reading and writing both reuse these delegates. fromJson collects each field in
 * a local variable while walking the object. It builds the item only after the whole object is
 * consumed, so every key is checked. toJson always writes the four keys in one fixed order.
 */
package com.torvera.android.activities.datasource.recipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class RecipeAdditionalInfo_Album_AlbumItem_PhotoAlbumItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeAdditionalInfo.Album.AlbumItem.PhotoAlbumItem>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must be renumbered if this list is reordered or extended.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "tofu_image_params", "created")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "itemType"
    )

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(
        TofuImageParams::class.java, emptySet(), "tofuImageParams"
    )

    /**
     * All delegate lookups run in the constructor, so a type the Moshi instance cannot resolve
     * fails when the adapter is built, not at the first parse.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java, emptySet(), "created"
    )


    override fun fromJson(reader: JsonReader): RecipeAdditionalInfo.Album.AlbumItem.PhotoAlbumItem {
        reader.beginObject()

        var id: Long? = null
        var itemType: String? = null
        var tofuImageParams: TofuImageParams? = null
        var created: ZonedDateTime? = null

        while (reader.hasNext()) {
            // A key not in options gives -1; its name and whole value are skipped, so extra server
            // fields are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once; a repeated key simply overwrites the
                // earlier value, so the last one wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemType", "item_type", reader
                )
                2 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tofuImageParams", "tofu_image_params", reader
                )
                3 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "created", "created", reader
                )
            }
        }

        reader.endObject()
        // An absent key leaves its local null, and the item cannot be built: missingProperty
        // reports both the Kotlin and the JSON name.
        return RecipeAdditionalInfo.Album.AlbumItem.PhotoAlbumItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            tofuImageParams = tofuImageParams ?: throw Util.missingProperty(
                "tofuImageParams", "tofu_image_params",
                reader
            ),
            created = created ?: throw Util.missingProperty("created", "created", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeAdditionalInfo.Album.AlbumItem.PhotoAlbumItem?) {
        if (value_ == null) {
            // A null item is rejected rather than written as JSON null; callers needing that wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("item_type")
        this.stringAdapter.toJson(writer, value_.itemType)
        writer.name("tofu_image_params")
        this.tofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.name("created")
        this.zonedDateTimeAdapter.toJson(writer, value_.created)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 73 is exactly the length of the appended text: 21 for the prefix, 51 for
        // the type path, 1 for the closing parenthesis.
        val sb = StringBuilder(73)
        sb.append("GeneratedJsonAdapter(RecipeAdditionalInfo.Album.AlbumItem.PhotoAlbumItem)")
        return sb.toString()
    }
}
