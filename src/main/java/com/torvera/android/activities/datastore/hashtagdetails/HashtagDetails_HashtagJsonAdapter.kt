/*
 * Reads and writes HashtagDetails.Hashtag as a JSON object with five required keys. Each value
 * goes to a field adapter built once from the given Moshi instance: a primitive long adapter for
 * "id", one shared String adapter for both "name" and "display_users_count", the CoverImage
 * adapter for "cover_image" and a List<User> adapter for "users". fromJson gathers the values into
 * nullable locals in whatever order the keys arrive, skips unknown keys and builds the Hashtag
 * after endObject. toJson writes the keys in the order they are declared.
 */
package com.torvera.android.activities.datastore.hashtagdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HashtagDetails_HashtagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetails.Hashtag>() {

    /**
     * Positions 0 to 4 in this list are the branch numbers in fromJson, so the list and the when
     * branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "cover_image", "display_users_count", "users")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val coverImageAdapter: JsonAdapter<HashtagDetails.Hashtag.CoverImage> =
        moshi.adapter(HashtagDetails.Hashtag.CoverImage::class.java, emptySet(), "coverImage")

    /**
     * The element type is passed through Types.newParameterizedType because List::class cannot
     * carry the User type argument at runtime, and Moshi needs it to choose the adapter for each
     * element.
     */
    private val listOfUserAdapter: JsonAdapter<List<HashtagDetails.Hashtag.User>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            HashtagDetails.Hashtag.User::class.java
        ),
        emptySet(), "users"
    )

    override fun fromJson(reader: JsonReader): HashtagDetails.Hashtag {
        var id: Long? = null
        var name: String? = null
        var coverImage: HashtagDetails.Hashtag.CoverImage? = null
        var displayUsersCount: String? = null
        var users: List<HashtagDetails.Hashtag.User>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // Error messages give the Kotlin property name first and the JSON key second,
                    // so a null cover_image is reported as both coverImage and cover_image.
                    coverImage =
                        coverImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverImage", "cover_image", reader)
                }
                3 -> {
                    displayUsersCount =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayUsersCount", "display_users_count", reader)
                }
                4 -> {
                    users = listOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users", reader)
                }
            }
        }
        reader.endObject()
        // If an object has every key except "users", it passes the loop and fails here on users.
        // The checks run in argument order, so when several keys are missing only the first one in
        // that order is reported.
        return HashtagDetails.Hashtag(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            coverImage = coverImage ?: throw Util.missingProperty("coverImage", "cover_image", reader),
            displayUsersCount = displayUsersCount ?: throw Util.missingProperty("displayUsersCount", "display_users_count", reader),
            users = users ?: throw Util.missingProperty("users", "users", reader)
        )
    }

    override fun toJson(writer: JsonWriter, hashtag: HashtagDetails.Hashtag?) {
        if (hashtag == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, hashtag.id)
        writer.name("name")
        stringAdapter.toJson(writer, hashtag.name)
        writer.name("cover_image")
        coverImageAdapter.toJson(writer, hashtag.coverImage)
        writer.name("display_users_count")
        stringAdapter.toJson(writer, hashtag.displayUsersCount)
        writer.name("users")
        listOfUserAdapter.toJson(writer, hashtag.users)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 49) {
            append("GeneratedJsonAdapter(")
            append("HashtagDetails.Hashtag")
            append(')')
        }
}
