/*
 * Converts PremiumUserVoiceDTO to and from a five-key JSON object. Each key's value is read by a
 * nested adapter fetched once from Moshi in the constructor and held in a nullable local, then
 * checked only after endObject, so any key order works. Non-null checks happen at two points: an
 * explicit null throws inside the loop, and an absent key throws at construction. toJson writes
 * all five keys in declaration order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PremiumUserVoiceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumUserVoiceDTO>() {
    /**
     * Option positions 0 to 4 are the when branch numbers in fromJson, so inserting a name shifts
     * every later field.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("type", "id", "user", "premium_since", "comment")

    private val typeAdapter: JsonAdapter<PremiumUserVoiceDTO.PremiumUserVoiceType> =
            moshi.adapter(PremiumUserVoiceDTO.PremiumUserVoiceType::class.java, emptySet(), "type")

    /**
     * One Int adapter serves both id and premium_since, which are decoded and encoded the same
     * way.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
            moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "comment")

    override fun fromJson(reader: JsonReader): PremiumUserVoiceDTO {
        var type: PremiumUserVoiceDTO.PremiumUserVoiceType? = null
        var id: Int? = null
        var user: UserThumbnailDTO? = null
        var premiumSince: Int? = null
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                1 ->
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 ->
                    user = userThumbnailDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                            "user", reader)
                // Example: "premium_since": null throws unexpectedNull naming both premiumSince
                // and premium_since.
                3 ->
                    premiumSince = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premiumSince",
                            "premium_since", reader)
                4 ->
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                            "comment", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order type, id, user, premium_since, comment, so when
        // several are absent only the first is reported.
        return PremiumUserVoiceDTO(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                premiumSince = premiumSince ?: throw Util.missingProperty("premiumSince",
                        "premium_since", reader),
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PremiumUserVoiceDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("user")
        userThumbnailDTOAdapter.toJson(writer, value_.user)
        writer.name("premium_since")
        intAdapter.toJson(writer, value_.premiumSince)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }

    /**
     * Capacity 41 equals 21 prefix characters, 19 for the class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PremiumUserVoiceDTO").append(')')
    }
}
