/*
 * Describes a GraphQL query that pages through followersByUserId for one user id. An instance
 * holds the user id, a page size and an optional cursor; Apollo writes these through the generated
 * variables adapter and parses the reply into Data through the response adapter. Data nests a list
 * of nodes, each holding one user's id, name, optional image parameters and
 * isFollowedByCurrentUser flag, plus pageInfo. To read the next page, build a new query with the
 * same userId and limit and with pageInfo.endCursor as endCursor, while hasNextPage is true.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torvera.android.activities.api4.adapter.GetFollowersQuery_ResponseAdapter
import com.torvera.android.activities.api4.adapter.GetFollowersQuery_VariablesAdapter

/**
 * limit feeds the first argument and endCursor the after argument of followersByUserId; endCursor
 * may be null because the document declares it optional.
 */
class GetFollowersQuery(
  val userId: Long,
  val limit: Int,
  val endCursor: String?
) : Query<GetFollowersQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Constant id, independent of userId, limit and endCursor; Apollo can send it instead of the
   * document for persisted queries.
   */
  override fun id(): String =
      "bee7262f8a47739839b3146acdcbf9f386c899b06888522780946a89520bb0fc"

  override fun name(): String = "GetFollowers"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter reads userId, limit and endCursor from this instance and writes them
    // as variables.
    GetFollowersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter to read a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      GetFollowersQuery_ResponseAdapter.Data.obj()

  /**
   * Queries for the same user, page size and cursor are equal, so two loads of the same page
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetFollowersQuery) return false
    if (userId != other.userId) return false
    if (limit != other.limit) return false
    if (endCursor != other.endCursor) return false
    return true
  }

  /**
   * Folds userId, limit and endCursor with the multiply-by-31 scheme, with a null cursor counting
   * as 0; for example, userId 1, limit 20 and no cursor give (1*31+20)*31 = 1581.
   */
  override fun hashCode(): Int {
    val __result = userId.hashCode()
    var result = __result * 31 + limit.hashCode()
    result = result * 31 + (endCursor?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "GetFollowersQuery(userId=$userId, limit=$limit, endCursor=$endCursor)"

  /**
   * Top-level result; followersByUserId is null when the response carries null there.
   */
  class Data(
    val followersByUserId: FollowersByUserId?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return followersByUserId == other.followersByUserId
    }

    override fun hashCode(): Int = followersByUserId?.hashCode() ?: 0

    override fun toString(): String = "Data(followersByUserId=$followersByUserId)"

    /**
     * The list and its entries are non-null.
     */
    class FollowersByUserId(
      val nodes: List<Node>,
      val pageInfo: PageInfo
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowersByUserId) return false
        // List equality compares nodes one by one in order, so the same entries in a different
        // order are unequal.
        if (nodes != other.nodes) return false
        if (pageInfo != other.pageInfo) return false
        return true
      }

      override fun hashCode(): Int {
        var result = nodes.hashCode()
        result = result * 31 + pageInfo.hashCode()
        return result
      }

      override fun toString(): String = "FollowersByUserId(nodes=$nodes, pageInfo=$pageInfo)"

      /**
       * One page entry; the user data sits under sourceUser.
       */
      class Node(
        val sourceUser: SourceUser
      ) {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Node) return false
          return sourceUser == other.sourceUser
        }

        override fun hashCode(): Int = sourceUser.hashCode()

        override fun toString(): String = "Node(sourceUser=$sourceUser)"

        /**
         * Per-entry user fields selected by the document; tofuImageParams is null when that
         * response field is null.
         */
        class SourceUser(
          val id: Long,
          val name: String,
          val tofuImageParams: TofuImageParams?,
          val isFollowedByCurrentUser: Boolean
        ) {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SourceUser) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (tofuImageParams != other.tofuImageParams) return false
            if (isFollowedByCurrentUser != other.isFollowedByCurrentUser) return false
            return true
          }

          override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + name.hashCode()
            result = result * 31 + (tofuImageParams?.hashCode() ?: 0)
            result = result * 31 + isFollowedByCurrentUser.hashCode()
            return result
          }

          override fun toString(): String =
              "SourceUser(id=$id, name=$name, tofuImageParams=$tofuImageParams, isFollowedByCurrentUser=$isFollowedByCurrentUser)"

          /**
           * Implements the shared tofuImageParams fragment interface so code written against the
           * fragment can accept it; __typename carries no override, so it is not part of that
           * interface.
           */
          class TofuImageParams(
            val __typename: String,
            override val resourceDomain: String,
            override val resourceType: String,
            override val resourceId: String,
            override val cacheKey: String,
            override val authorizationDomain: String?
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

            /**
             * Hashes all six fields in equals order, with a null authorizationDomain counting as
             * 0.
             */
            override fun hashCode(): Int {
              var result = __typename.hashCode()
              result = result * 31 + resourceDomain.hashCode()
              result = result * 31 + resourceType.hashCode()
              result = result * 31 + resourceId.hashCode()
              result = result * 31 + cacheKey.hashCode()
              result = result * 31 + (authorizationDomain?.hashCode() ?: 0)
              return result
            }

            override fun toString(): String =
                "TofuImageParams(__typename=$__typename, resourceDomain=$resourceDomain, resourceType=$resourceType, resourceId=$resourceId, cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"

            /**
             * Empty companion, giving a target for extension functions declared on
             * TofuImageParams.Companion.
             */
            companion object
          }
        }
      }

      /**
       * endCursor here may be null, in which case there is no cursor to pass to the next query.
       */
      class PageInfo(
        val hasNextPage: Boolean,
        val endCursor: String?
      ) {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is PageInfo) return false
          if (hasNextPage != other.hasNextPage) return false
          if (endCursor != other.endCursor) return false
          return true
        }

        /**
         * A true hasNextPage hashes as 1231 via Boolean.hashCode, so with a null cursor the result
         * is 1231*31 = 38161.
         */
        override fun hashCode(): Int {
          val __result = hasNextPage.hashCode()
          return __result * 31 + (endCursor?.hashCode() ?: 0)
        }

        override fun toString(): String = "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor)"
      }
    }
  }

  companion object {
    /**
     * Query text followed by the tofuImageParams fragment definition it spreads; ${'$'} keeps each
     * $variable a literal dollar sign rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFollowers(${'$'}userId: ResourceID!, ${'$'}limit: Int!, ${'$'}endCursor: String) { followersByUserId(userId: ${'$'}userId, first: ${'$'}limit, after: ${'$'}endCursor) @clientRequired { nodes { sourceUser { id name tofuImageParams { __typename ...tofuImageParams } isFollowedByCurrentUser } } pageInfo { hasNextPage endCursor } } }  fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }"
  }
}
