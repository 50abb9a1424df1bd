package com.torvera.android.activities.datasource.apphome.deauarticles

import com.torvera.android.activities.datasource.apphome.deauarticles.DeauArticleContent.HashtagLarge.DisplayType
import com.torvera.android.activities.datasource.apphome.deauarticles.DeauArticleContent.ImageData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Converts between JSON and DeauArticleContent.HashtagLarge, an object with five required keys:
 * type, id, text, images and display_type. fromJson reads the keys in any order into nullable
 * locals, skips unknown keys and builds the object only after endObject, so a missing key is found
 * only once the whole object is read. toJson writes all five keys in a fixed order, using one
 * child adapter per value type, and every adapter is created once when this adapter is
 * constructed.
 */
class DeauArticleContent_HashtagLargeJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    /**
     * The index of each name is the branch number in fromJson, so adding or reordering names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type",
            "id",
            "text",
            "images",
            "display_type",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

    /**
     * The primitive long type is used because id is a non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * The element type is ImageData, so the List adapter decodes each element with ImageData's own
     * adapter.
     */
    private val listOfImageDataAdapter: JsonAdapter<List<ImageData>> =
            moshi.adapter<List<ImageData>>(Types.newParameterizedType(List::class.java,
            ImageData::class.java), emptySet(), "images")

    private val displayTypeAdapter: JsonAdapter<DisplayType> =
            moshi.adapter<DisplayType>(DisplayType::class.java, emptySet(), "displayType")

    public override fun fromJson(reader: JsonReader): Any {
        var type: String? = null
        var id: Long? = null
        var text: String? = null
        var images: List<ImageData>? = null
        var displayType: DisplayType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each field's local is set by its branch, so if a key appears twice, the later value
            // wins.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                3 -> images = listOfImageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
                        reader)
                // Errors name both the property displayType and the JSON key display_type, so a
                // message can be traced to either one.
                4 -> displayType = displayTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayType",
                        "display_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments run in the order written, so the first missing key in this order is
        // reported. For example, an object with only type and text fails on id.
        return DeauArticleContent.HashtagLarge(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            displayType = displayType ?: throw Util.missingProperty("displayType", "display_type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Any?) {
        // A null value passes the cast, and the check below rejects it.
        value as DeauArticleContent.HashtagLarge?
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options, and all five are always written.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("images")
        listOfImageDataAdapter.toJson(writer, value.images)
        writer.name("display_type")
        displayTypeAdapter.toJson(writer, value.displayType)
        writer.endObject()
    }

    /**
     * The capacity of 53 is only the initial buffer size, and the string can grow past it.
     */
    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("DeauArticleContent.HashtagLarge").append(')')
        }
}
