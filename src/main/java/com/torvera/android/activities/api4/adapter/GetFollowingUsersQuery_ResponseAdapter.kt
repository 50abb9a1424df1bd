/*
 * Turns the JSON response of GetFollowingUsersQuery into its generated Kotlin classes and writes
 * those classes back out as JSON, with one nested adapter object for each level of the response.
 * Reading starts at Data, which passes the "userFollowingsByUserId" object to
 * UserFollowingsByUserId. That adapter reads a list of Node plus one PageInfo, and each Node reads
 * a TargetUser that may hold a TofuImageParams. Every fromJson gathers its fields into local
 * variables during a selectName loop and builds the result only once the loop ends, so fields can
 * arrive in any order. The adapters hold no state between calls, and toJson walks the same tree in
 * the fixed order of each RESPONSE_NAMES list.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torvera.android.activities.api4.GetFollowingUsersQuery

object GetFollowingUsersQuery_ResponseAdapter {

    object Data: Adapter<GetFollowingUsersQuery.Data> {
        /**
         * selectName returns a position in this list, so the when branches below must stay in step
         * with its order; adding a field means adding both a name here and a branch with the
         * matching index.
         */
        private val RESPONSE_NAMES = listOf("userFollowingsByUserId")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): GetFollowingUsersQuery.Data {
            var userFollowingsByUserId: GetFollowingUsersQuery.Data.UserFollowingsByUserId? = null
            // Each pass reads one field, chosen by the position of its name in RESPONSE_NAMES, and
            // any other result from selectName ends the loop, which is how the end of the object
            // is reached. If a name appears twice, the later value overwrites the earlier one.
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around
                    // UserFollowingsByUserId.fromJson, and nullable() maps a JSON null to a Kotlin
                    // null. So both a null value and an absent key leave Data with a null
                    // userFollowingsByUserId, and no exception is thrown.
                    0 -> userFollowingsByUserId = UserFollowingsByUserId.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetFollowingUsersQuery.Data(
                userFollowingsByUserId = userFollowingsByUserId
            )
        }


        /**
         * Only the field name and its value are written here; the braces around this object are
         * not written by this method.
         */
        override fun toJson(writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters, value: GetFollowingUsersQuery.Data) {
            writer.name("userFollowingsByUserId")
            // nullable() writes a null userFollowingsByUserId as an explicit JSON null, so the
            // output always contains this key.
            UserFollowingsByUserId.obj().nullable().toJson(writer, customScalarAdapters,
                value.userFollowingsByUserId
            )
        }

        object UserFollowingsByUserId: Adapter<GetFollowingUsersQuery.Data.UserFollowingsByUserId> {
            private val RESPONSE_NAMES = listOf("nodes", "pageInfo")
            override fun fromJson(reader: JsonReader,
                                  customScalarAdapters: CustomScalarAdapters): GetFollowingUsersQuery.Data.UserFollowingsByUserId {
                // Both fields start as null so that the !! checks after the loop can detect a key
                // that never appeared.
                var nodes: List<GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node>? = null
                var pageInfo: GetFollowingUsersQuery.Data.UserFollowingsByUserId.PageInfo? = null
                while (true) {
                    when(reader.selectName(RESPONSE_NAMES)) {
                        // list() reads a JSON array and runs Node through obj() for each element,
                        // so an empty array gives an empty list. The list is not wrapped in
                        // nullable(), so a null nodes value is not accepted.
                        0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
                        1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // The !! checks make nodes and pageInfo required: if either key is missing, this
                // line throws a NullPointerException instead of returning a half-filled object.
                return GetFollowingUsersQuery.Data.UserFollowingsByUserId(nodes = nodes!!, pageInfo = pageInfo!!
                )
            }


            override fun toJson(writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters, value: GetFollowingUsersQuery.Data.UserFollowingsByUserId) {
                // Fields are written in the same order as RESPONSE_NAMES, and both are always
                // present because neither may be null.
                writer.name("nodes")
                Node.obj().list().toJson(writer, customScalarAdapters,
                    value.nodes
                )

                writer.name("pageInfo")
                PageInfo.obj().toJson(writer,
                    customScalarAdapters, value.pageInfo
                )
            }

            object Node: Adapter<GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node> {
                private val RESPONSE_NAMES = listOf("targetUser")

                override fun fromJson(reader: JsonReader,
                                      customScalarAdapters: CustomScalarAdapters): GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node {
                    var targetUser: GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node.TargetUser? = null
                    while (true) {
                        when(reader.selectName(RESPONSE_NAMES)) {
                            // TargetUser is not wrapped in nullable(), so every node needs a
                            // non-null targetUser object, and the !! below throws when the key is
                            // absent.
                            0 -> targetUser = TargetUser.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node(targetUser = targetUser!!
                    )
                }


                override fun toJson(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters, value: GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node) {
                    writer.name("targetUser")
                    TargetUser.obj().toJson(writer,
                        customScalarAdapters, value.targetUser
                    )
                }

                object TargetUser: Adapter<GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node.TargetUser> {
                    private val RESPONSE_NAMES = listOf("id", "name", "tofuImageParams", "isFollowedByCurrentUser")

                    override fun fromJson(reader: JsonReader,
                                          customScalarAdapters: CustomScalarAdapters): GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node.TargetUser {
                        // All four fields start as null so that the checks after the loop can tell
                        // which required fields were never seen.
                        var id: Long? = null
                        var name: String? = null
                        var tofuImageParams: GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node.TargetUser.TofuImageParams? = null
                        var isFollowedByCurrentUser: Boolean? = null
                        while (true) {
                            when(reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                // Only tofuImageParams is optional here. For
                                // {"id":1,"name":"a","tofuImageParams":null,"isFollowedByCurrentUser":true}
                                // the result has tofuImageParams == null and passes every check,
                                // while removing "name" from the input makes name!! throw.
                                2 -> tofuImageParams = TofuImageParams.obj().nullable()
                                    .fromJson(reader, customScalarAdapters)
                                3 -> isFollowedByCurrentUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // id, name and isFollowedByCurrentUser all go through !!, so a missing key
                        // for any of them fails the whole response rather than only this node.
                        return GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node.TargetUser(id = id!!, name = name!!,
                            tofuImageParams = tofuImageParams, isFollowedByCurrentUser = isFollowedByCurrentUser!!
                        )
                    }


                    override fun toJson(writer: JsonWriter,
                                        customScalarAdapters: CustomScalarAdapters, value: GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node.TargetUser) {
                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters,
                            value.id
                        )

                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters,
                            value.name
                        )

                        // A null tofuImageParams is written as JSON null, matching the nullable()
                        // wrapper on the read side.
                        writer.name("tofuImageParams")
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters,
                            value.tofuImageParams
                        )

                        writer.name("isFollowedByCurrentUser")
                        BooleanAdapter.toJson(writer, customScalarAdapters,
                            value.isFollowedByCurrentUser
                        )
                    }

                    object TofuImageParams: Adapter<GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node.TargetUser.TofuImageParams> {
                        /**
                         * "__typename" is read as an ordinary required string, the same as the
                         * resource and cacheKey fields; only authorizationDomain may be null.
                         */
                        private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId",
                            "cacheKey", "authorizationDomain")

                        override fun fromJson(reader: JsonReader,
                                              customScalarAdapters: CustomScalarAdapters): GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node.TargetUser.TofuImageParams {
                            var __typename: String? = null
                            var resourceDomain: String? = null
                            var resourceType: String? = null
                            var resourceId: String? = null
                            var cacheKey: String? = null
                            var authorizationDomain: String? = null
                            while (true) {
                                when(reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // NullableStringAdapter accepts a JSON null and returns null,
                                    // which is why authorizationDomain is the one field in this
                                    // object without a !! check below.
                                    5 -> authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Five fields are required here; for example, an object that lacks
                            // "cacheKey" but has all the other keys throws at cacheKey!!.
                            return GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node.TargetUser.TofuImageParams(__typename = __typename!!,
                                resourceDomain = resourceDomain!!, resourceType = resourceType!!,
                                resourceId = resourceId!!, cacheKey = cacheKey!!,
                                authorizationDomain = authorizationDomain
                            )
                        }


                        override fun toJson(writer: JsonWriter,
                                            customScalarAdapters: CustomScalarAdapters, value: GetFollowingUsersQuery.Data.UserFollowingsByUserId.Node.TargetUser.TofuImageParams) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters,
                                value.__typename
                            )

                            writer.name("resourceDomain")
                            StringAdapter.toJson(writer, customScalarAdapters,
                                value.resourceDomain
                            )

                            writer.name("resourceType")
                            StringAdapter.toJson(writer, customScalarAdapters,
                                value.resourceType
                            )

                            writer.name("resourceId")
                            StringAdapter.toJson(writer, customScalarAdapters,
                                value.resourceId
                            )

                            writer.name("cacheKey")
                            StringAdapter.toJson(writer, customScalarAdapters,
                                value.cacheKey
                            )

                            // A null authorizationDomain is written as JSON null rather than being
                            // left out.
                            writer.name("authorizationDomain")
                            NullableStringAdapter.toJson(writer, customScalarAdapters,
                                value.authorizationDomain
                            )
                        }
                    }
                }
            }

            object PageInfo: Adapter<GetFollowingUsersQuery.Data.UserFollowingsByUserId.PageInfo> {
                private val RESPONSE_NAMES = listOf("hasNextPage", "endCursor")

                override fun fromJson(reader: JsonReader,
                                      customScalarAdapters: CustomScalarAdapters): GetFollowingUsersQuery.Data.UserFollowingsByUserId.PageInfo {
                    // hasNextPage is required and endCursor may be null, so
                    // {"hasNextPage":false,"endCursor":null} reads as PageInfo(hasNextPage =
                    // false, endCursor = null).
                    var hasNextPage: Boolean? = null
                    var endCursor: String? = null
                    while (true) {
                        when(reader.selectName(RESPONSE_NAMES)) {
                            0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // hasNextPage!! throws when the key was never present. endCursor stays null
                    // both when it was absent and when it was an explicit JSON null.
                    return GetFollowingUsersQuery.Data.UserFollowingsByUserId.PageInfo(hasNextPage = hasNextPage!!,
                        endCursor = endCursor
                    )
                }


                override fun toJson(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters, value: GetFollowingUsersQuery.Data.UserFollowingsByUserId.PageInfo) {
                    writer.name("hasNextPage")
                    BooleanAdapter.toJson(writer, customScalarAdapters,
                        value.hasNextPage
                    )

                    writer.name("endCursor")
                    // A null endCursor is written as JSON null, so the output always contains both
                    // keys.
                    NullableStringAdapter.toJson(writer, customScalarAdapters,
                        value.endCursor
                    )
                }
            }
        }
    }
}
