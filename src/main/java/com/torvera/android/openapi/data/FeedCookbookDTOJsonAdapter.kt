/*
 * Reads and writes FeedCookbookDTO as a JSON object. The options list gives each key an index that
 * fromJson switches on. Values collect in nullable locals, explicit nulls on required keys throw
 * during the loop, and missing required keys throw after endObject. Only image may end up null.
 * The field adapters are created once per instance and shared between fromJson and toJson, and
 * toJson emits all eleven keys in the options order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedCookbookDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FeedCookbookDTO>() {
    /**
     * Indices 0–10 of this list must stay in step with the when branches in fromJson, since
     * selectName returns the list position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "unguessable_id",
        "name",
        "image",
        "feed_item_image",
        "color",
        "text_color",
        "contributors_preview",
        "contributors_count",
        "recently_updated"
    )

    /**
     * Reused for both id and contributors_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "id"
    )

    /**
     * Reused for five String properties: type, unguessable_id, name, color and text_color. Each
     * use site does its own null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    /**
     * Both image adapters come from the same ImageDTO lookup. What differs is that only
     * feed_item_image is checked for null afterwards.
     */
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(
        ImageDTO::class.java,
        emptySet(),
        "image"
    )

    private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(
        ImageDTO::class.java, emptySet(), "feedItemImage"
    )

    private val listOfUserThumbnailDTOAdapter: JsonAdapter<List<UserThumbnailDTO>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UserThumbnailDTO::class.java), emptySet(),
        "contributorsPreview"
    )

    /**
     * A primitive boolean lookup, so recently_updated must be a JSON boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "recentlyUpdated"
    )

    /**
     * 21 characters for "GeneratedJsonAdapter(", 15 for "FeedCookbookDTO" and 1 for ")" give the
     * 37 reserved here.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FeedCookbookDTO").append(')')
    }

    /**
     * The keys may arrive in any order. A repeated key keeps its last value, because each branch
     * just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): FeedCookbookDTO {
        reader.beginObject()
        var id: Int? = null
        var type: String? = null
        var unguessableId: String? = null
        var name: String? = null
        var image: ImageDTO? = null
        var feedItemImage: ImageDTO? = null
        var color: String? = null
        var textColor: String? = null
        var contributorsPreview: List<UserThumbnailDTO>? = null
        var contributorsCount: Int? = null
        var recentlyUpdated: Boolean? = null
        while (reader.hasNext()) {
            // selectName matches the next key against options, and a key that is not in the list
            // gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, naming both the
                    // property and the JSON key in the error.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                2 -> {
                    unguessableId = stringAdapter.fromJson(reader)
                    if (unguessableId == null) {
                        throw Util.unexpectedNull(
                            "unguessableId", "unguessable_id", reader
                        )
                    }
                }

                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                // A null image is accepted, and leaving out the key has the same result.
                4 -> {
                    image = nullableImageDTOAdapter.fromJson(reader)
                }

                5 -> {
                    // Unlike image, a null feed_item_image is an error even though both use
                    // ImageDTO.
                    feedItemImage = imageDTOAdapter.fromJson(reader)
                    if (feedItemImage == null) {
                        throw Util.unexpectedNull("feedItemImage", "feed_item_image", reader)
                    }
                }

                6 -> {
                    color = stringAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }

                7 -> {
                    textColor = stringAdapter.fromJson(reader)
                    if (textColor == null) {
                        throw Util.unexpectedNull("textColor", "text_color", reader)
                    }
                }

                8 -> {
                    contributorsPreview = listOfUserThumbnailDTOAdapter.fromJson(reader)
                    if (contributorsPreview == null) {
                        throw Util.unexpectedNull(
                            "contributorsPreview", "contributors_preview", reader
                        )
                    }
                }

                9 -> {
                    contributorsCount = intAdapter.fromJson(reader)
                    if (contributorsCount == null) {
                        throw Util.unexpectedNull(
                            "contributorsCount", "contributors_count", reader
                        )
                    }
                }

                10 -> {
                    recentlyUpdated = booleanAdapter.fromJson(reader)
                    if (recentlyUpdated == null) {
                        throw Util.unexpectedNull(
                            "recentlyUpdated", "recently_updated", reader
                        )
                    }
                }

                -1 -> {
                    // Unknown keys are ignored by consuming the name and then its entire value,
                    // keeping the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before the required-key checks run, so a missing key is
        // reported only after the whole object has been read.
        reader.endObject()
        // null here means the key never appeared. For example, an object without "color" passes
        // the loop but throws missingProperty("color", "color") below.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (unguessableId == null) {
            throw Util.missingProperty("unguessableId", "unguessable_id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (feedItemImage == null) {
            throw Util.missingProperty("feedItemImage", "feed_item_image", reader)
        }
        if (color == null) {
            throw Util.missingProperty("color", "color", reader)
        }
        if (textColor == null) {
            throw Util.missingProperty("textColor", "text_color", reader)
        }
        if (contributorsPreview == null) {
            throw Util.missingProperty(
                "contributorsPreview",
                "contributors_preview",
                reader
            )
        }
        if (contributorsCount == null) {
            throw Util.missingProperty(
                "contributorsCount", "contributors_count", reader
            )
        }
        if (recentlyUpdated == null) {
            throw Util.missingProperty(
                "recentlyUpdated", "recently_updated", reader
            )
        }
        // After the checks, every required local is non-null and smart-casts into the constructor.
        // image is passed through as read.
        return FeedCookbookDTO(
            id = id,
            type = type,
            unguessableId = unguessableId,
            name = name,
            image = image,
            feedItemImage = feedItemImage,
            color = color,
            textColor = textColor,
            contributorsPreview = contributorsPreview,
            contributorsCount = contributorsCount,
            recentlyUpdated = recentlyUpdated
        )
    }

    /**
     * Keys are written in the same order as options. toJson does not reorder keys or leave any of
     * them out.
     */
    override fun toJson(writer: JsonWriter, value: FeedCookbookDTO?) {
        if (value == null) {
            // Writing a null DTO throws instead of producing JSON null. The message points callers
            // to nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("unguessable_id")
        stringAdapter.toJson(writer, value.unguessableId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        // image goes through the nullable adapter, so a null value is handed to the writer rather
        // than rejected.
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.name("feed_item_image")
        imageDTOAdapter.toJson(writer, value.feedItemImage)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("text_color")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("contributors_preview")
        listOfUserThumbnailDTOAdapter.toJson(writer, value.contributorsPreview)
        writer.name("contributors_count")
        intAdapter.toJson(writer, value.contributorsCount)
        writer.name("recently_updated")
        booleanAdapter.toJson(writer, value.recentlyUpdated)
        writer.endObject()
    }
}
