/*
 * Converts FeedCookDTO to and from a JSON object. The options table at the top gives each JSON key
 * a fixed index, and fromJson branches on that index. fromJson reads the keys in any order into
 * nullable locals, rejects explicit nulls on required keys while reading, and rejects absent
 * required keys after the object closes. The typed field adapters are built once from the Moshi
 * instance and shared by fromJson and toJson. toJson writes the same ten keys in one fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI

class FeedCookDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FeedCookDTO>() {
    /**
     * The position of each key in this list is the number selectName returns for it, and
     * fromJson's when branches 0 through 9 depend on that. Adding or reordering a key means
     * renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "id",
        "name",
        "image",
        "url",
        "torvera_id",
        "published_cooksnaps_count",
        "published_recipes_count",
        "latest_cooksnaps",
        "latest_recipes"
    )

    private val typeAdapter: JsonAdapter<FeedCookDTO.FeedCookType> =
        moshi.adapter(FeedCookDTO.FeedCookType::class.java, emptySet(), "type")

    /**
     * One adapter serves three properties: id, published_cooksnaps_count and
     * published_recipes_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "id"
    )

    /**
     * name and image have nullable adapters, and fromJson adds no null check after them, so a JSON
     * null or a missing key just leaves the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(
        ImageDTO::class.java, emptySet(), "image"
    )

    private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "torveraId"
    )

    private val listOfFeedCommentDTOAdapter: JsonAdapter<List<FeedCommentDTO>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FeedCommentDTO::class.java), emptySet(),
        "latestCooksnaps"
    )

    private val listOfFeedRecipeDTOAdapter: JsonAdapter<List<FeedRecipeDTO>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FeedRecipeDTO::class.java), emptySet(),
        "latestRecipes"
    )

    /**
     * The capacity is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
     * 11 for "FeedCookDTO" and 1 for ")" make 33.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FeedCookDTO").append(')')
    }

    /**
     * Each local stays null until its key is read. If a key repeats, the later value overwrites
     * the earlier one, because every branch simply assigns.
     */
    override fun fromJson(reader: JsonReader): FeedCookDTO {
        reader.beginObject()
        var type: FeedCookDTO.FeedCookType? = null
        var id: Int? = null
        var name: String? = null
        var image: ImageDTO? = null
        var url: URI? = null
        var torveraId: String? = null
        var publishedCooksnapsCount: Int? = null
        var publishedRecipesCount: Int? = null
        var latestCooksnaps: List<FeedCommentDTO>? = null
        var latestRecipes: List<FeedRecipeDTO>? = null
        while (reader.hasNext()) {
            // A key that is not in options yields -1 and goes to the skip branch at the end.
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // This catches a key that is present with a null value. A key that never
                    // appears is caught after the loop instead.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    image = nullableImageDTOAdapter.fromJson(reader)
                }

                4 -> {
                    url = uRIAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }

                5 -> {
                    torveraId = stringAdapter.fromJson(reader)
                    if (torveraId == null) {
                        throw Util.unexpectedNull("torveraId", "torvera_id", reader)
                    }
                }

                6 -> {
                    publishedCooksnapsCount = intAdapter.fromJson(reader)
                    if (publishedCooksnapsCount == null) {
                        throw Util.unexpectedNull(
                            "publishedCooksnapsCount",
                            "published_cooksnaps_count",
                            reader
                        )
                    }
                }

                7 -> {
                    publishedRecipesCount = intAdapter.fromJson(reader)
                    if (publishedRecipesCount == null) {
                        throw Util.unexpectedNull(
                            "publishedRecipesCount", "published_recipes_count", reader
                        )
                    }
                }

                8 -> {
                    latestCooksnaps = listOfFeedCommentDTOAdapter.fromJson(reader)
                    if (latestCooksnaps == null) {
                        throw Util.unexpectedNull(
                            "latestCooksnaps", "latest_cooksnaps", reader
                        )
                    }
                }

                9 -> {
                    latestRecipes = listOfFeedRecipeDTOAdapter.fromJson(reader)
                    if (latestRecipes == null) {
                        throw Util.unexpectedNull(
                            "latestRecipes", "latest_recipes", reader
                        )
                    }
                }

                -1 -> {
                    // Both the unmatched name and its whole value, nested objects and arrays
                    // included, must be consumed, or the next hasNext/selectName would start in
                    // the wrong position.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The checks run only after endObject. For example, {"type":…,"id":5,"extra":1} skips
        // "extra", then throws missingProperty for url, the first required key still null.
        reader.endObject()
        // At this point null can only mean the key was absent, since explicit nulls already threw
        // in the loop. name and image are deliberately not checked.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (torveraId == null) {
            throw Util.missingProperty("torveraId", "torvera_id", reader)
        }
        if (publishedCooksnapsCount == null) {
            throw Util.missingProperty(
                "publishedCooksnapsCount", "published_cooksnaps_count", reader
            )
        }
        if (publishedRecipesCount == null) {
            throw Util.missingProperty(
                "publishedRecipesCount", "published_recipes_count", reader
            )
        }
        if (latestCooksnaps == null) {
            throw Util.missingProperty("latestCooksnaps", "latest_cooksnaps", reader)
        }
        if (latestRecipes == null) {
            throw Util.missingProperty("latestRecipes", "latest_recipes", reader)
        }
        // The null checks above let these locals smart-cast to non-null types for the constructor.
        return FeedCookDTO(
            type = type,
            id = id,
            name = name,
            image = image,
            url = url,
            torveraId = torveraId,
            publishedCooksnapsCount = publishedCooksnapsCount,
            publishedRecipesCount = publishedRecipesCount,
            latestCooksnaps = latestCooksnaps,
            latestRecipes = latestRecipes
        )
    }

    /**
     * Writes one object with all ten keys. name and image are passed to their nullable adapters
     * even when null, so the writer's own null handling decides how they appear.
     */
    override fun toJson(writer: JsonWriter, value: FeedCookDTO?) {
        if (value == null) {
            // A null DTO is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.name("url")
        uRIAdapter.toJson(writer, value.url)
        writer.name("torvera_id")
        stringAdapter.toJson(writer, value.torveraId)
        writer.name("published_cooksnaps_count")
        intAdapter.toJson(writer, value.publishedCooksnapsCount)
        writer.name("published_recipes_count")
        intAdapter.toJson(writer, value.publishedRecipesCount)
        writer.name("latest_cooksnaps")
        listOfFeedCommentDTOAdapter.toJson(writer, value.latestCooksnaps)
        writer.name("latest_recipes")
        listOfFeedRecipeDTOAdapter.toJson(writer, value.latestRecipes)
        writer.endObject()
    }
}
