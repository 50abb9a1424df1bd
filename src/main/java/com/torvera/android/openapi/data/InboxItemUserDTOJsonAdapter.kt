/*
 * Converts InboxItemUserDTO to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed options table and decodes its value with one of eight per-type
 * adapters built once in the constructor. It keeps each value in a local variable, and once the
 * object closes it builds the DTO, throwing if a required value never arrived. toJson writes all
 * eighteen keys in one fixed order through the same adapters.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.net.URI

class InboxItemUserDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InboxItemUserDTO>() {
    /**
     * Key order here fixes the index that selectName returns, from "type" at 0 to
     * "published_tips_count" at 17. That index must match the when branches in fromJson, so
     * inserting or reordering a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "last_published_at", "id", "name", "profile_message", "location",
        "image", "background_image", "recipe_count", "follower_count", "followee_count",
        "href", "staff", "draft_recipes_count", "geolocation", "torvera_id",
        "published_cooksnaps_count", "published_tips_count",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastPublishedAt")
    /**
     * Int::class.java is the primitive int, so this adapter serves the non-null id and the three
     * required counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java, emptySet(), "image")
    /**
     * javaObjectType asks for a boxed Integer, whose adapter lets a JSON null come back as null,
     * as the three optional counts need.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "recipeCount")
    private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "staff")
    private val nullableGeolocationDTOAdapter: JsonAdapter<GeolocationDTO?> = moshi.adapter(GeolocationDTO::class.java, emptySet(), "geolocation")

    /**
     * Each local stays null until its key is seen, so a required key that never appears is only
     * caught after the loop. A key repeated in the input overwrites the earlier value; for
     * example, "id":1 followed by "id":2 gives id 2.
     */
    override fun fromJson(reader: JsonReader): InboxItemUserDTO {
        var type: String? = null
        var lastPublishedAt: String? = null
        var id: Int? = null
        var name: String? = null
        var profileMessage: String? = null
        var location: String? = null
        var image: ImageDTO? = null
        var backgroundImage: ImageDTO? = null
        var recipeCount: Int? = null
        var followerCount: Int? = null
        var followeeCount: Int? = null
        var href: URI? = null
        var staff: Boolean? = null
        var draftRecipesCount: Int? = null
        var geolocation: GeolocationDTO? = null
        var torveraId: String? = null
        var publishedCooksnapsCount: Int? = null
        var publishedTipsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; there is no
            // else because every other index has a branch.
            when (reader.selectName(options)) {
                // A required key that is present but holds JSON null fails here with
                // unexpectedNull, which names both the Kotlin property and the JSON key.
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                // Nullable fields take a JSON null as it is and leave the value null.
                1 -> lastPublishedAt = nullableStringAdapter.fromJson(reader)
                2 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> profileMessage = nullableStringAdapter.fromJson(reader)
                5 -> location = nullableStringAdapter.fromJson(reader)
                6 -> image = nullableImageDTOAdapter.fromJson(reader)
                7 -> backgroundImage = nullableImageDTOAdapter.fromJson(reader)
                8 -> recipeCount = nullableIntAdapter.fromJson(reader)
                9 -> followerCount = nullableIntAdapter.fromJson(reader)
                10 -> followeeCount = nullableIntAdapter.fromJson(reader)
                11 -> href = uRIAdapter.fromJson(reader) ?: throw unexpectedNull("href", "href", reader)
                12 -> staff = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("staff", "staff", reader)
                13 -> draftRecipesCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("draftRecipesCount", "draft_recipes_count", reader)
                14 -> geolocation = nullableGeolocationDTOAdapter.fromJson(reader)
                15 -> torveraId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("torveraId", "torvera_id", reader)
                16 -> publishedCooksnapsCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "publishedCooksnapsCount",
                        "published_cooksnaps_count",
                        reader,
                    )
                17 -> publishedTipsCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("publishedTipsCount", "published_tips_count", reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned at the
        // enclosing value.
        reader.endObject()
        // Any required property still null here was never sent, and missingProperty turns that
        // into an error. For example, an object lacking "staff" fails even if every other key is
        // valid. Optional properties pass through as null.
        return InboxItemUserDTO(
            type = type ?: throw missingProperty("type", "type", reader),
            lastPublishedAt = lastPublishedAt,
            id = id ?: throw missingProperty("id", "id", reader),
            name = name,
            profileMessage = profileMessage,
            location = location,
            image = image,
            backgroundImage = backgroundImage,
            recipeCount = recipeCount,
            followerCount = followerCount,
            followeeCount = followeeCount,
            href = href ?: throw missingProperty("href", "href", reader),
            staff = staff ?: throw missingProperty("staff", "staff", reader),
            draftRecipesCount = draftRecipesCount
                ?: throw missingProperty("draftRecipesCount", "draft_recipes_count", reader),
            geolocation = geolocation,
            torveraId = torveraId ?: throw missingProperty("torveraId", "torvera_id", reader),
            publishedCooksnapsCount = publishedCooksnapsCount
                ?: throw missingProperty(
                    "publishedCooksnapsCount",
                    "published_cooksnaps_count",
                    reader,
                ),
            publishedTipsCount = publishedTipsCount
                ?: throw missingProperty("publishedTipsCount", "published_tips_count", reader),
        )
    }

    /**
     * Every key is written, required or not, in the same order as options. A null optional field
     * goes through its nullable adapter, so whether its key appears depends on the writer's
     * null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: InboxItemUserDTO?) {
        // A null DTO is rejected rather than written as JSON null; callers who want null written
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("last_published_at")
        nullableStringAdapter.toJson(writer, value.lastPublishedAt)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("profile_message")
        nullableStringAdapter.toJson(writer, value.profileMessage)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.name("background_image")
        nullableImageDTOAdapter.toJson(writer, value.backgroundImage)
        writer.name("recipe_count")
        nullableIntAdapter.toJson(writer, value.recipeCount)
        writer.name("follower_count")
        nullableIntAdapter.toJson(writer, value.followerCount)
        writer.name("followee_count")
        nullableIntAdapter.toJson(writer, value.followeeCount)
        writer.name("href")
        uRIAdapter.toJson(writer, value.href)
        writer.name("staff")
        booleanAdapter.toJson(writer, value.staff)
        writer.name("draft_recipes_count")
        intAdapter.toJson(writer, value.draftRecipesCount)
        writer.name("geolocation")
        nullableGeolocationDTOAdapter.toJson(writer, value.geolocation)
        writer.name("torvera_id")
        stringAdapter.toJson(writer, value.torveraId)
        writer.name("published_cooksnaps_count")
        intAdapter.toJson(writer, value.publishedCooksnapsCount)
        writer.name("published_tips_count")
        intAdapter.toJson(writer, value.publishedTipsCount)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for "InboxItemUserDTO"
     * and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(38) {
        append("GeneratedJsonAdapter(").append("InboxItemUserDTO").append(')')
    }
}
