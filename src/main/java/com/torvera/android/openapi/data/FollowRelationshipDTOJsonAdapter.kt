/*
 * Converts JSON objects to FollowRelationshipDTO and back through Moshi. The type field goes
 * through the enum adapter Moshi supplies for RelationshipType, and both flags share one Boolean
 * adapter. fromJson accepts the three keys in any order, skips unknown keys, and fails if any of
 * the three is null or absent. toJson writes them in declaration order.
 */
package com.torvera.android.openapi.data

import com.torvera.android.openapi.data.FollowRelationshipDTO.RelationshipType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FollowRelationshipDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<FollowRelationshipDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "following_other_user",
            "user_follows_me")

    private val typeAdapter: JsonAdapter<RelationshipType> =
            moshi.adapter(RelationshipType::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "followingOtherUser")

    public override fun fromJson(reader: JsonReader): FollowRelationshipDTO {
        var type: RelationshipType? = null
        var followingOtherUser: Boolean? = null
        var userFollowsMe: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The null check catches only a literal JSON null; an unrecognized string
                    // already fails inside typeAdapter.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    followingOtherUser = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("followingOtherUser",
                            "following_other_user", reader)
                }
                2 -> {
                    userFollowsMe = booleanAdapter.fromJson(reader) ?: throw
                            // Both flags are required: a JSON null throws here, and an absent key
                            // throws after the loop.
                            Util.unexpectedNull("userFollowsMe", "user_follows_me", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FollowRelationshipDTO(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                followingOtherUser = followingOtherUser ?: throw Util.missingProperty("followingOtherUser",
                        "following_other_user", reader),
                userFollowsMe = userFollowsMe ?: throw Util.missingProperty("userFollowsMe",
                        "user_follows_me", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FollowRelationshipDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("following_other_user")
        booleanAdapter.toJson(writer, value_.followingOtherUser)
        writer.name("user_follows_me")
        booleanAdapter.toJson(writer, value_.userFollowsMe)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length: 21 prefix characters, 21 for FollowRelationshipDTO and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FollowRelationshipDTO").append(')')
    }
}
