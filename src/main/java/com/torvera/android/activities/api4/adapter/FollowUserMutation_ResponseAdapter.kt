/*
 * Converts the JSON response of the FollowUser mutation into FollowUserMutation.Data and back. The
 * Data adapter reads one nullable followUser field. That field's adapter reads __typename first
 * and then hands the rest of the object to one of three shape readers: UserFollowing,
 * FollowUserError, or a fallback for every other typename. Each reader loops on selectName against
 * its RESPONSE_NAMES and stores a value for each matched index. It builds its object once
 * selectName returns an index it has no case for. Writing runs the other way: the shape writer is
 * picked by the value's runtime class, and fields are emitted in a fixed order.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.FollowUserMutation
import com.torvera.android.activities.api4.type.FollowUserErrorCode
import com.torvera.android.activities.api4.type.adapter.FollowUserErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object FollowUserMutation_ResponseAdapter {
    object Data : Adapter<FollowUserMutation.Data> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "followUser",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation.Data {
            var _followUser: FollowUserMutation.Data.FollowUser? = null
            // h1 yields the index of the next field found in RESPONSE_NAMES
            while (true) {
                // Index 0 stores followUser and any other result ends the loop. A response that
                // never names followUser therefore yields Data with followUser null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes the reader enter and leave the JSON object around FollowUser,
                    // and nullable() returns null for a JSON null instead of calling the inner
                    // adapter.
                    0 -> _followUser = FollowUser.obj().nullable().fromJson(reader, customScalarAdapters)
                    else ->  return FollowUserMutation.Data(
                        followUser = _followUser
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.Data) {
            writer.name("followUser")
            // A null followUser is written as JSON null through the same nullable wrapper used for
            // reading.
            FollowUser.obj().nullable().toJson(writer, customScalarAdapters, value.followUser)
        }

        object FollowUser : Adapter<FollowUserMutation.Data.FollowUser> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation.Data.FollowUser {
                // readTypename returns the object's __typename so that the right shape reader can
                // be chosen before the other fields are parsed.
                val __typename = reader.readTypename()
                // Pick the concrete adapter from the response's __typename
                @Suppress("NAME_SHADOWING")
                return when(__typename) {
                    "UserFollowing" -> UserFollowingFollowUser.fromJson(reader, customScalarAdapters, __typename)
                    "FollowUserError" -> FollowUserErrorFollowUser.fromJson(reader, customScalarAdapters, __typename)
                    else -> OtherFollowUser.fromJson(reader, customScalarAdapters, __typename)
                }
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.Data.FollowUser) {
                // The writer is chosen by the value's class. As a when statement it needs no else
                // branch, so a FollowUser of any other class writes no fields.
                when(value) {
                    is FollowUserMutation.Data.UserFollowingFollowUser -> UserFollowingFollowUser.toJson(writer, customScalarAdapters, value)
                    is FollowUserMutation.Data.FollowUserErrorFollowUser -> FollowUserErrorFollowUser.toJson(writer, customScalarAdapters, value)
                    is FollowUserMutation.Data.OtherFollowUser -> OtherFollowUser.toJson(writer, customScalarAdapters, value)
                }
            }
        }

        object UserFollowingFollowUser {
            private val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "sourceUser",
                "targetUser",
            )

            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                __typename: String,
            ): FollowUserMutation.Data.UserFollowingFollowUser {
                // The parameter is copied into a var so that a __typename field met in the loop
                // (index 0) replaces the value passed in.
                var __typename = __typename
                var _sourceUser: FollowUserMutation.Data.UserFollowingFollowUser.SourceUser? = null
                var _targetUser: FollowUserMutation.Data.UserFollowingFollowUser.TargetUser? = null
                // When this loop ends, sourceUser and targetUser must both have been read. The !!
                // assertions throw NullPointerException if either was missing from the JSON.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The nested users are wrapped in obj() without nullable(), matching the
                        // non-null sourceUser and targetUser properties.
                        1 -> _sourceUser = SourceUser.obj().fromJson(reader, customScalarAdapters)
                        2 -> _targetUser = TargetUser.obj().fromJson(reader, customScalarAdapters)
                        else ->  return FollowUserMutation.Data.UserFollowingFollowUser(
                            __typename = __typename,
                            sourceUser = _sourceUser!!,
                            targetUser = _targetUser!!
                        )
                    }
                }
            }

            /**
             * Writes only names and values, with no beginObject or endObject, because the obj()
             * wrapper around the FollowUser adapter opens and closes the object. The field order
             * is __typename, sourceUser, targetUser.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.Data.UserFollowingFollowUser) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("sourceUser")
                SourceUser.obj().toJson(writer, customScalarAdapters, value.sourceUser)
                writer.name("targetUser")
                TargetUser.obj().toJson(writer, customScalarAdapters, value.targetUser)
            }

            /**
             * Reads an object with a single required Long id; if no id was read, the !! assertion
             * throws when the loop ends.
             */
            object SourceUser : Adapter<FollowUserMutation.Data.UserFollowingFollowUser.SourceUser> {
                private val RESPONSE_NAMES: List<String> = listOf(
                    "id",
                )

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation.Data.UserFollowingFollowUser.SourceUser {
                    var _id: Long? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            else ->  return FollowUserMutation.Data.UserFollowingFollowUser.SourceUser(
                                id = _id!!
                            )
                        }
                    }
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.Data.UserFollowingFollowUser.SourceUser) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                }
            }

            /**
             * Follows the same shape and rules as SourceUser, kept as a separate adapter because
             * it builds the distinct TargetUser type.
             */
            object TargetUser : Adapter<FollowUserMutation.Data.UserFollowingFollowUser.TargetUser> {
                private val RESPONSE_NAMES: List<String> = listOf(
                    "id",
                )

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation.Data.UserFollowingFollowUser.TargetUser {
                    var _id: Long? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            else ->  return FollowUserMutation.Data.UserFollowingFollowUser.TargetUser(
                                id = _id!!
                            )
                        }
                    }
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.Data.UserFollowingFollowUser.TargetUser) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                }
            }
        }

        /**
         * Handles the FollowUserError shape. code is decoded by
         * FollowUserErrorCode_ResponseAdapter, and both code and message must be present or the !!
         * assertions throw.
         */
        object FollowUserErrorFollowUser {
            private val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "code",
                "message",
            )

            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                __typename: String,
            ): FollowUserMutation.Data.FollowUserErrorFollowUser {
                var __typename = __typename
                var _code: FollowUserErrorCode? = null
                var _message: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _code = FollowUserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                        2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else ->  return FollowUserMutation.Data.FollowUserErrorFollowUser(
                            __typename = __typename,
                            code = _code!!,
                            message = _message!!
                        )
                    }
                }
            }

            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.Data.FollowUserErrorFollowUser) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("code")
                FollowUserErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
        }

        /**
         * Fallback for any __typename other than the two handled above. Its loop stores only index
         * 0 and returns on any other selectName result.
         */
        object OtherFollowUser {
            private val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
            )

            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                __typename: String,
            ): FollowUserMutation.Data.OtherFollowUser {
                var __typename = __typename
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else ->  return FollowUserMutation.Data.OtherFollowUser(
                            __typename = __typename
                        )
                    }
                }
            }

            /**
             * Output for an unknown type carries nothing but its typename.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.Data.OtherFollowUser) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
        }
    }
}
