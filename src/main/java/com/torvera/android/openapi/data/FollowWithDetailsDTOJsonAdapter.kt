/*
 * Converts FollowWithDetailsDTO to and from a JSON object through Moshi. The constructor asks the
 * given Moshi for one adapter per field type. Both directions hand each field's value to those
 * adapters, so how the enum, users and relationship are encoded depends on what that Moshi
 * instance supplies. fromJson gathers values into nullable locals in whatever order keys arrive,
 * and builds the DTO only after the object closes. toJson writes the five keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class FollowWithDetailsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FollowWithDetailsDTO>() {
    /**
     * The key order sets the index selectName returns: type 0, id 1, follower 2, followee 3,
     * relationship 4. The when branches in fromJson depend on these indexes, so reordering one
     * means reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "follower",
	    "followee", "relationship")

    private val typeAdapter: JsonAdapter<FollowWithDetailsDTO.FollowType> =
	    moshi.adapter(FollowWithDetailsDTO.FollowType::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
	    emptySet(), "id")

    /**
     * One adapter serves both follower and followee because they share a type; the trailing name
     * only labels lookup errors.
     */
    private val userDTOAdapter: JsonAdapter<UserDTO> = moshi.adapter(UserDTO::class.java,
	    emptySet(), "follower")

    private val followRelationshipDTOAdapter: JsonAdapter<FollowRelationshipDTO> =
	    moshi.adapter(FollowRelationshipDTO::class.java, emptySet(), "relationship")

    /**
     * Each key overwrites its local, so a duplicated key keeps its last value. An explicit JSON
     * null for a known key fails at once, while an absent key fails only after endObject.
     */
    override fun fromJson(reader: JsonReader): FollowWithDetailsDTO {
        var type: FollowWithDetailsDTO.FollowType? = null
        var id: Int? = null
        var follower: UserDTO? = null
        var followee: UserDTO? = null
        var relationship: FollowRelationshipDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value, nested or
                    // not, so extra keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    follower = userDTOAdapter.fromJson(reader)
                    if (follower == null) {
                        throw unexpectedNull("follower", "follower", reader)
                    }
                }
                3 -> {
                    followee = userDTOAdapter.fromJson(reader)
                    if (followee == null) {
                        throw unexpectedNull("followee", "followee", reader)
                    }
                }
                4 -> {
                    relationship = followRelationshipDTOAdapter.fromJson(reader)
                    if (relationship == null) {
                        throw unexpectedNull("relationship", "relationship", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Any local still null here was never present. For example, an object carrying only type
        // and id throws for follower, the first missing field checked.
        return FollowWithDetailsDTO(
            type = type ?: throw missingProperty("type", "type", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            follower = follower ?: throw missingProperty("follower", "follower", reader),
            followee = followee ?: throw missingProperty("followee", "followee", reader),
            relationship = relationship ?: throw missingProperty("relationship", "relationship", reader)
        )
    }

    /**
     * A null value is rejected instead of written as JSON null; callers that need nulls must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FollowWithDetailsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("follower")
        userDTOAdapter.toJson(writer, value_.follower)
        writer.name("followee")
        userDTOAdapter.toJson(writer, value_.followee)
        writer.name("relationship")
        followRelationshipDTOAdapter.toJson(writer, value_.relationship)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact label length: 21 for the prefix, 20 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("FollowWithDetailsDTO").append(')')
        }
}
