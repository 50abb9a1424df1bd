/*
 * Converts OffsetPaginationWithFollowExtraDTO to and from JSON objects with Moshi. fromJson
 * collects the four keys in any order, skips unknown keys, and checks that every value is present
 * only once the object ends. toJson writes the keys in a fixed order. The constructor fetches the
 * nested adapters from Moshi once, and one list adapter serves both lists of user IDs.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OffsetPaginationWithFollowExtraDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OffsetPaginationWithFollowExtraDTO>() {
    /**
     * selectName returns the position of the key in this list: total_count is 0, links is 1,
     * follower_user_ids is 2 and followee_user_ids is 3. The when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "links",
            "follower_user_ids", "followee_user_ids")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalCount")

    private val offsetPaginationLinksDTOAdapter: JsonAdapter<OffsetPaginationLinksDTO> =
            moshi.adapter(OffsetPaginationLinksDTO::class.java, emptySet(), "links")

    /**
     * Both follower_user_ids and followee_user_ids use this adapter. Its element type is the boxed
     * Integer class, because a Java List cannot hold primitives.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "followerUserIds")

    /**
     * Keys may arrive in any order, and a repeated key replaces the earlier value. A JSON null for
     * any key throws unexpectedNull at that value. For example, an object that has total_count and
     * links but no followee_user_ids parses without error until endObject, and then throws
     * missingProperty.
     */
    public override fun fromJson(reader: JsonReader): OffsetPaginationWithFollowExtraDTO {
        var totalCount: Int? = null
        var links: OffsetPaginationLinksDTO? = null
        var followerUserIds: List<Int>? = null
        var followeeUserIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalCount", "total_count", reader)
                }
                1 -> {
                    links = offsetPaginationLinksDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("links", "links", reader)
                }
                2 -> {
                    followerUserIds = listOfIntAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("followerUserIds", "follower_user_ids",
                                    reader)
                }
                3 -> {
                    followeeUserIds = listOfIntAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("followeeUserIds", "followee_user_ids",
                                    reader)
                }
                -1 -> {
                    // Skips the unknown key and its whole value, so the reader stays positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OffsetPaginationWithFollowExtraDTO(
                totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
                links = links ?: throw Util.missingProperty("links", "links", reader),
                followerUserIds = followerUserIds ?: throw Util.missingProperty("followerUserIds", "follower_user_ids", reader),
                followeeUserIds = followeeUserIds ?: throw Util.missingProperty("followeeUserIds", "followee_user_ids", reader)
                )
    }

    /**
     * Writes all four keys in the order total_count, links, follower_user_ids, followee_user_ids,
     * whatever order they were read in. A null DTO is refused here.
     */
    public override fun toJson(writer: JsonWriter, value_: OffsetPaginationWithFollowExtraDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("links")
        offsetPaginationLinksDTOAdapter.toJson(writer, value_.links)
        writer.name("follower_user_ids")
        listOfIntAdapter.toJson(writer, value_.followerUserIds)
        writer.name("followee_user_ids")
        listOfIntAdapter.toJson(writer, value_.followeeUserIds)
        writer.endObject()
    }

    /**
     * The capacity of 56 matches the result exactly: 21 for the prefix, 34 for the class name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String =
            buildString(56) {
                append("GeneratedJsonAdapter(")
                append("OffsetPaginationWithFollowExtraDTO")
                append(')')
            }
}
