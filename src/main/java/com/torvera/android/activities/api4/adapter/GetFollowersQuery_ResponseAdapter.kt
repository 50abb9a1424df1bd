/*
 * Converts the followers query's JSON response to and from nested Kotlin objects, with one adapter
 * object for each nested level of GetFollowersQuery.Data. Each fromJson walks the field names of
 * an object the caller has already opened and passes each known field to the adapter for its type.
 * It builds the result once the names run out; obj() wraps each nested adapter so the object is
 * opened and closed around that call. Data leads to FollowersByUserId, which reads a list of Node
 * entries and one PageInfo; each Node holds a SourceUser, which may hold TofuImageParams. Each
 * toJson writes the same fields back in a fixed order, and no adapter keeps state between calls.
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
import com.torvera.android.activities.api4.GetFollowersQuery

object GetFollowersQuery_ResponseAdapter {
    object Data : Adapter<GetFollowersQuery.Data> {
        /**
         * selectName returns a name's index in this list, so the order here must match the
         * numbered when branches below.
         */
        private val RESPONSE_NAMES = listOf("followersByUserId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowersQuery.Data {
            var _followersByUserId: GetFollowersQuery.Data.FollowersByUserId? = null
            // Reads names until selectName gives an index outside this list, which ends the loop;
            // if a name appears twice, the later value overwrites the earlier one.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null leave followersByUserId null, and an absent
                    // field leaves it null too because the variable starts as null.
                    0 -> _followersByUserId = FollowersByUserId.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // followersByUserId is passed through without !!, so building Data never fails on a
            // missing field at this level.
            return GetFollowersQuery.Data(
                    followersByUserId = _followersByUserId
            )
        }

        /**
         * Writes only the field name and value; the enclosing object is begun and ended by the
         * caller, as with every toJson here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowersQuery.Data) {
            writer.name("followersByUserId")
            FollowersByUserId.obj().nullable().toJson(writer, customScalarAdapters, value.followersByUserId)
        }

        object FollowersByUserId : Adapter<GetFollowersQuery.Data.FollowersByUserId> {
            private val RESPONSE_NAMES = listOf("nodes", "pageInfo")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowersQuery.Data.FollowersByUserId {
                var _nodes: List<GetFollowersQuery.Data.FollowersByUserId.Node>? = null
                var _pageInfo: GetFollowersQuery.Data.FollowersByUserId.PageInfo? = null
                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // list() reads a JSON array and applies the Node adapter to each element
                        // in order; an empty array yields an empty list.
                        0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
                        1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                // Both fields are required: if either was missing from the JSON, its !! throws a
                // NullPointerException here, after the whole object has been read.
                return GetFollowersQuery.Data.FollowersByUserId(
                        nodes = _nodes!!,
                        pageInfo = _pageInfo!!
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowersQuery.Data.FollowersByUserId) {
                writer.name("nodes")
                // Writes nodes as a JSON array in list order, then pageInfo, matching the names
                // fromJson reads.
                Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
                writer.name("pageInfo")
                PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            }

            /**
             * Adapter for one list element; each element wraps a single sourceUser object.
             */
            object Node : Adapter<GetFollowersQuery.Data.FollowersByUserId.Node> {
                private val RESPONSE_NAMES = listOf("sourceUser")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowersQuery.Data.FollowersByUserId.Node {
                    var _sourceUser: GetFollowersQuery.Data.FollowersByUserId.Node.SourceUser? = null
                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _sourceUser = SourceUser.obj().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }
                    // sourceUser is required, so a node without it fails here with a
                    // NullPointerException.
                    return GetFollowersQuery.Data.FollowersByUserId.Node(
                            sourceUser = _sourceUser!!
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowersQuery.Data.FollowersByUserId.Node) {
                    writer.name("sourceUser")
                    SourceUser.obj().toJson(writer, customScalarAdapters, value.sourceUser)
                }

                object SourceUser : Adapter<GetFollowersQuery.Data.FollowersByUserId.Node.SourceUser> {
                    /**
                     * Indices 0 to 3 map to id, name, tofuImageParams and isFollowedByCurrentUser
                     * in the when branches below.
                     */
                    private val RESPONSE_NAMES = listOf("id", "name", "tofuImageParams", "isFollowedByCurrentUser")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowersQuery.Data.FollowersByUserId.Node.SourceUser {
                        var _id: Long? = null
                        var _name: String? = null
                        var _tofuImageParams: GetFollowersQuery.Data.FollowersByUserId.Node.SourceUser.TofuImageParams? = null
                        var _isFollowedByCurrentUser: Boolean? = null
                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                                // tofuImageParams is the only field of this object that may be
                                // null or absent; the other three are required below.
                                2 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                3 -> _isFollowedByCurrentUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }
                        // For {"id":7,"name":"A","isFollowedByCurrentUser":false} the loop leaves
                        // tofuImageParams null and the call succeeds; dropping "name" would make
                        // name!! throw instead.
                        return GetFollowersQuery.Data.FollowersByUserId.Node.SourceUser(
                                id = _id!!,
                                name = _name!!,
                                tofuImageParams = _tofuImageParams,
                                isFollowedByCurrentUser = _isFollowedByCurrentUser!!
                        )
                    }

                    /**
                     * Writes the four fields in the same order as RESPONSE_NAMES.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowersQuery.Data.FollowersByUserId.Node.SourceUser) {
                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("tofuImageParams")
                        // A null tofuImageParams is written as a JSON null, so the field name is
                        // always present in the output.
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                        writer.name("isFollowedByCurrentUser")
                        BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByCurrentUser)
                    }

                    object TofuImageParams : Adapter<GetFollowersQuery.Data.FollowersByUserId.Node.SourceUser.TofuImageParams> {
                        /**
                         * __typename is read like any other required string field, at index 0.
                         */
                        private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowersQuery.Data.FollowersByUserId.Node.SourceUser.TofuImageParams {
                            var __typename: String? = null
                            var _resourceDomain: String? = null
                            var _resourceType: String? = null
                            var _resourceId: String? = null
                            var _cacheKey: String? = null
                            var _authorizationDomain: String? = null
                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // authorizationDomain is the only nullable field of this
                                    // object; the other five must all be present.
                                    5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }
                            // Each !! throws a NullPointerException when its field was missing, so
                            // a partly filled TofuImageParams is never returned.
                            return GetFollowersQuery.Data.FollowersByUserId.Node.SourceUser.TofuImageParams(
                                    __typename = __typename!!,
                                    resourceDomain = _resourceDomain!!,
                                    resourceType = _resourceType!!,
                                    resourceId = _resourceId!!,
                                    cacheKey = _cacheKey!!,
                                    authorizationDomain = _authorizationDomain
                            )
                        }

                        /**
                         * Writes all six fields in RESPONSE_NAMES order, with a null
                         * authorizationDomain written as JSON null.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowersQuery.Data.FollowersByUserId.Node.SourceUser.TofuImageParams) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("resourceDomain")
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
                            writer.name("resourceType")
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                            writer.name("resourceId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                            writer.name("cacheKey")
                            StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                            writer.name("authorizationDomain")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
                        }
                    }
                }
            }

            /**
             * Reads the paging fields that come with each list of nodes.
             */
            object PageInfo : Adapter<GetFollowersQuery.Data.FollowersByUserId.PageInfo> {
                private val RESPONSE_NAMES = listOf("hasNextPage", "endCursor")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFollowersQuery.Data.FollowersByUserId.PageInfo {
                    var _hasNextPage: Boolean? = null
                    var _endCursor: String? = null
                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            // endCursor stays null both when the JSON value is null and when the
                            // field is absent.
                            1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }
                    // hasNextPage is required and throws through !! if missing; endCursor is
                    // passed through as read.
                    return GetFollowersQuery.Data.FollowersByUserId.PageInfo(
                            hasNextPage = _hasNextPage!!,
                            endCursor = _endCursor
                    )
                }

                /**
                 * Writes hasNextPage, then endCursor, with a null endCursor written as JSON null.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFollowersQuery.Data.FollowersByUserId.PageInfo) {
                    writer.name("hasNextPage")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
                    writer.name("endCursor")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
                }
            }
        }
    }
}
