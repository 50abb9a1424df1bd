/*
 * Describes a paged GraphQL query for the users that one user follows, and the typed tree its
 * response is read into. The query object holds userId, limit and an optional cursor. Apollo calls
 * serializeVariables to write them, sends either the document text or the id(), and parses the
 * reply with adapter() into Data. Data holds an optional connection: a list of nodes, each
 * wrapping one target user with an optional image-params block, plus a PageInfo. The document
 * passes endCursor as the after argument, so putting a reply's PageInfo.endCursor into a new query
 * asks for the page that follows.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.adapter.GetFollowingUsersQuery_ResponseAdapter
import com.torvera.android.activities.api4.adapter.GetFollowingUsersQuery_VariablesAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Equality and hashing use all three constructor values, so two instances with the same user, page
 * size and cursor are equal and hash alike.
 */
@Suppress("BooleanLiteralArgument", "NestedLambdaShadowedImplicitParameter", "SetterBackingFieldAssignment", "TooManyFunctions")
class GetFollowingUsersQuery(
    val userId: Long,
    val limit: Int,
    val endCursor: String?,
) : Query<GetFollowingUsersQuery.Data> {
    /**
     * obj() wraps the Data response adapter as an object adapter, so the top-level JSON object of
     * the reply is read into Data.
     */
    override fun adapter(): Adapter<Data> = GetFollowingUsersQuery_ResponseAdapter.Data.obj()

    /**
     * The root is a field named data of type Query, matching the query type that the document
     * selects from.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Fixed identifier that Apollo can send in place of the document text; it is tied to
     * OPERATION_DOCUMENT, so the two must change together.
     */
    override fun id(): String = "9982969ba5ffb1e08eb85cb81dfacd78585fef0dfd4b9177a5c4a38990b462e3"

    /**
     * Must match the operation name declared in OPERATION_DOCUMENT.
     */
    override fun name(): String = "GetFollowingUsers"

    /**
     * The variables adapter writes userId, limit and endCursor as the JSON for $userId, $limit and
     * $endCursor. A null endCursor goes out as after: null, which requests the first page.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetFollowingUsersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetFollowingUsersQuery) return false
        if (userId != other.userId) return false
        if (limit != other.limit) return false
        if (endCursor != other.endCursor) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier mix in which a null endCursor adds 0. For example, userId 5, limit
        // 20 and a null cursor give (31*5+20)*31+0 = 5425.
        var result = userId.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + (endCursor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "GetFollowingUsersQuery(userId=$userId, limit=$limit, endCursor=$endCursor)"

    /**
     * userFollowingsByUserId is nullable, so callers must handle a reply whose connection field is
     * null.
     */
    class Data(val userFollowingsByUserId: UserFollowingsByUserId?) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (userFollowingsByUserId != other.userFollowingsByUserId) return false
            return true
        }

        override fun hashCode(): Int {
            return userFollowingsByUserId?.hashCode() ?: 0
        }

        override fun toString(): String = "Data(userFollowingsByUserId=$userFollowingsByUserId)"

        /**
         * One page of the connection. Equality compares the whole nodes list and the pageInfo, so
         * the same users in a different order make two pages unequal.
         */
        class UserFollowingsByUserId(
            val nodes: List<Node>,
            val pageInfo: PageInfo,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UserFollowingsByUserId) return false
                if (nodes != other.nodes) return false
                if (pageInfo != other.pageInfo) return false
                return true
            }

            override fun hashCode(): Int {
                var result = nodes.hashCode()
                result = 31 * result + pageInfo.hashCode()
                return result
            }

            override fun toString(): String = "UserFollowingsByUserId(nodes=$nodes, pageInfo=$pageInfo)"

            /**
             * Each node wraps exactly one non-null target user.
             */
            class Node(
                val targetUser: TargetUser,
            ) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Node) return false
                    if (targetUser != other.targetUser) return false
                    return true
                }

                override fun hashCode(): Int = targetUser.hashCode()

                override fun toString(): String = "Node(targetUser=$targetUser)"

                /**
                 * Equality covers all four fields, so two otherwise identical users differ if only
                 * isFollowedByCurrentUser changes. tofuImageParams may be null, and its hash then
                 * counts as 0.
                 */
                class TargetUser(
                    val id: Long,
                    val name: String,
                    val tofuImageParams: TofuImageParams?,
                    val isFollowedByCurrentUser: Boolean
                ) {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is TargetUser) return false
                        if (id != other.id) return false
                        if (name != other.name) return false
                        if (tofuImageParams != other.tofuImageParams) return false
                        return isFollowedByCurrentUser == other.isFollowedByCurrentUser
                    }

                    override fun hashCode(): Int {
                        var result = id.hashCode()
                        result = 31 * result + name.hashCode()
                        result = 31 * result + (tofuImageParams?.hashCode() ?: 0)
                        result = 31 * result + isFollowedByCurrentUser.hashCode()
                        return result
                    }

                    override fun toString(): String =
                        "TargetUser(id=$id, name=$name, tofuImageParams=$tofuImageParams, isFollowedByCurrentUser=$isFollowedByCurrentUser)"

                    /**
                     * Implements the fragment interface so that code written against the fragment
                     * type can take this value. __typename is kept because the document requests
                     * it beside the fragment spread, and it takes part in equals and hashCode.
                     */
                    class TofuImageParams(
                        val __typename: String,
                        override val resourceDomain: String,
                        override val resourceType: String,
                        override val resourceId: String,
                        override val cacheKey: String,
                        override val authorizationDomain: String?,
                    ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is TofuImageParams) return false
                            if (__typename != other.__typename) return false
                            if (resourceDomain != other.resourceDomain) return false
                            if (resourceType != other.resourceType) return false
                            if (resourceId != other.resourceId) return false
                            if (cacheKey != other.cacheKey) return false
                            if (authorizationDomain != other.authorizationDomain) return false
                            return true
                        }

                        override fun hashCode(): Int {
                            var result = __typename.hashCode()
                            result = 31 * result + resourceDomain.hashCode()
                            result = 31 * result + resourceType.hashCode()
                            result = 31 * result + resourceId.hashCode()
                            result = 31 * result + cacheKey.hashCode()
                            result = 31 * result + (authorizationDomain?.hashCode() ?: 0)
                            return result
                        }

                        override fun toString(): String =
                            "TofuImageParams(__typename=${__typename}, resourceDomain=$resourceDomain, resourceType=$resourceType, resourceId=$resourceId, cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"

                        /**
                         * An empty companion object, which gives extension functions a receiver to
                         * attach to.
                         */
                        companion object
                    }
                }
            }

            /**
             * hasNextPage tells whether another page exists. endCursor is nullable and is the
             * value to pass as the next query's endCursor.
             */
            class PageInfo(
                val hasNextPage: Boolean,
                val endCursor: String?,
            ) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is PageInfo) return false
                    if (hasNextPage != other.hasNextPage) return false
                    if (endCursor != other.endCursor) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = hasNextPage.hashCode()
                    result = 31 * result + (endCursor?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String = "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor)"
            }
        }
    }

    companion object {
        val OPERATION_DOCUMENT: String
            // language=graphql
            get() = "query GetFollowingUsers(\$userId: ResourceID!, \$limit: Int!, \$endCursor: String) { userFollowingsByUserId(userId: \$userId, first: \$limit, after: \$endCursor) @clientRequired { nodes { targetUser { id name tofuImageParams { __typename ...tofuImageParams } isFollowedByCurrentUser } } pageInfo { hasNextPage endCursor } } }  fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }"
    }
}
