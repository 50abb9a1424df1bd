/*
 * Maps a user JSON object to User and back, reading ten snake_case keys through a few delegate
 * adapters taken from the Moshi instance. fromJson stores each value in its own nullable local
 * while the reader walks the object. It builds User only after endObject has consumed the whole
 * object. toJson writes the same ten keys back in the order the options list declares them. Six
 * keys are required, and four may be absent or null. The nested media, kitchen and
 * bookmarks_status objects are parsed by whatever adapters Moshi returns for those types.
 */
package com.torvera.android.activities.datasource.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * selectName returns each key's position in this list, from 0 for id to 9 for
     * bookmarks_status, and these match the when branches in fromJson. For example, role is 7 and
     * kitchen is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "media", "premium_status", "has_torvera_id", "communication_means",
        "sponsored_kitchen", "role", "kitchen", "bookmarks_status"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Shared by name and role, and both may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableMediaAdapter: JsonAdapter<User.Media?> = moshi.adapter(User.Media::class.java, emptySet(), "media")
    /**
     * Shared by premium_status, has_torvera_id and sponsored_kitchen. The name passed with it is
     * premiumStatus alone.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "premiumStatus")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "communicationMeans")
    private val nullableKitchenAdapter: JsonAdapter<User.Kitchen?> = moshi.adapter(User.Kitchen::class.java, emptySet(), "kitchen")
    private val bookmarksStatusAdapter: JsonAdapter<User.BookmarksStatus> =
        moshi.adapter(User.BookmarksStatus::class.java, emptySet(), "bookmarksStatus")

    override fun toString(): String = "GeneratedJsonAdapter(User)"

    /**
     * A key seen twice keeps its last value, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): User {
        var id: Long? = null
        var name: String? = null
        var media: User.Media? = null
        var premiumStatus: Boolean? = null
        var hasTorveraId: Boolean? = null
        var communicationMeans: List<String>? = null
        var sponsoredKitchen: Boolean? = null
        var role: String? = null
        var kitchen: User.Kitchen? = null
        var bookmarksStatus: User.BookmarksStatus? = null
        reader.beginObject()
        // Example: {"id":5,"premium_status":true,"x":1} sets id and premiumStatus and skips x. It
        // then fails after endObject because has_torvera_id, the next required argument, was never
        // seen.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // name, media, role and kitchen have no null check, so an explicit JSON null and
                // an absent key both leave them null.
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> media = this.nullableMediaAdapter.fromJson(reader)
                // A required field throws as soon as its JSON null is read, and any later keys in
                // the object stay unread.
                3 -> premiumStatus = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("premiumStatus", "premium_status", reader)
                4 -> hasTorveraId = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasTorveraId", "has_torvera_id", reader)
                5 -> communicationMeans = this.listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("communicationMeans", "communication_means", reader)
                6 -> sponsoredKitchen = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sponsoredKitchen", "sponsored_kitchen", reader)
                7 -> role = this.nullableStringAdapter.fromJson(reader)
                8 -> kitchen = this.nullableKitchenAdapter.fromJson(reader)
                9 -> bookmarksStatus = this.bookmarksStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bookmarksStatus", "bookmarks_status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            media = media,
            premiumStatus = premiumStatus ?: throw Util.missingProperty("premiumStatus", "premium_status", reader),
            hasTorveraId = hasTorveraId ?: throw Util.missingProperty("hasTorveraId", "has_torvera_id", reader),
            communicationMeans = communicationMeans
                ?: throw Util.missingProperty("communicationMeans", "communication_means", reader),
            sponsoredKitchen = sponsoredKitchen
                ?: throw Util.missingProperty("sponsoredKitchen", "sponsored_kitchen", reader),
            role = role,
            kitchen = kitchen,
            bookmarksStatus = bookmarksStatus
                ?: throw Util.missingProperty("bookmarksStatus", "bookmarks_status", reader)
        )
    }

    /**
     * Every key is written, including the four nullable ones. Whether a null among them appears as
     * JSON null or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("media")
        this.nullableMediaAdapter.toJson(writer, value.media)
        writer.name("premium_status")
        this.booleanAdapter.toJson(writer, value.premiumStatus)
        writer.name("has_torvera_id")
        this.booleanAdapter.toJson(writer, value.hasTorveraId)
        writer.name("communication_means")
        this.listOfStringAdapter.toJson(writer, value.communicationMeans)
        writer.name("sponsored_kitchen")
        this.booleanAdapter.toJson(writer, value.sponsoredKitchen)
        writer.name("role")
        this.nullableStringAdapter.toJson(writer, value.role)
        writer.name("kitchen")
        this.nullableKitchenAdapter.toJson(writer, value.kitchen)
        writer.name("bookmarks_status")
        this.bookmarksStatusAdapter.toJson(writer, value.bookmarksStatus)
        writer.endObject()
    }
}
