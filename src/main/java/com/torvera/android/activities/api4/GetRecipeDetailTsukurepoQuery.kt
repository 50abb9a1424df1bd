/*
 * Models one GraphQL query for a recipe's tsukurepo list as Apollo Kotlin types. The query class
 * holds recipeId and first, and gives Apollo the query text, name and id. It writes its variables
 * and reads its response through the generated adapters. The response is a tree of immutable
 * classes: Data holds an optional TsukureposByRecipeId, whose nodes each carry a user, an optional
 * reply, hashtags and a list of items. Items form a sealed type with photo, video and fallback
 * forms that follow the inline fragments in the query text. The query and every response class
 * define equals, hashCode and toString over all their fields, so equal values compare equal.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType



import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.adapter.GetRecipeDetailTsukurepoQuery_ResponseAdapter
import com.torvera.android.activities.api4.adapter.GetRecipeDetailTsukurepoQuery_VariablesAdapter
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "unused",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "KotlinRedundantDiagnosticSuppress"
)
/**
 * Two queries are equal and hash alike only when both recipeId and first match, so a query can
 * serve as a map key or be compared with another request. recipeId is a Long here, while the query
 * text declares $recipeId as ResourceID!.
 */
public class GetRecipeDetailTsukurepoQuery(
  public val recipeId: Long,
  public val first: Int,
) : Query<GetRecipeDetailTsukurepoQuery.Data> {
  /**
   * Describes the root of the response as a field named data of GraphQL type Query. It is built
   * the same way for every instance and does not depend on the variables.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Returns the full query text, including both fragments it spreads, so the server receives the
   * whole operation in one string.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Returns the fixed OPERATION_ID. Nothing here derives it from OPERATION_DOCUMENT, so editing
   * the query text leaves the id unchanged.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * Delegates to the variables adapter and passes this query so the adapter can read recipeId and
   * first. customScalarAdapters is passed along because the query text types $recipeId as the
   * non-built-in ResourceID.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetRecipeDetailTsukurepoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the Data response adapter with obj(), giving an object adapter that turns the JSON under
   * data into a Data instance. obj() is invoked again on each call.
   */
  public override fun adapter(): Adapter<Data> = GetRecipeDetailTsukurepoQuery_ResponseAdapter.Data.obj()

  /**
   * Prints only the two variables; for example, recipeId 1 and first 10 give
   * GetRecipeDetailTsukurepoQuery(recipeId=1, first=10).
   */
  public override fun toString(): String = buildString {
    append("GetRecipeDetailTsukurepoQuery(")
    append("recipeId=$recipeId")
    append(", first=$first")
    append(")")
  }

  /**
   * Folds each field as 31 * previous + field hash, starting from 0. For recipeId = 1 and first =
   * 10 this gives 31 * 0 + 1 = 1, then 31 * 1 + 10 = 41. It must cover the same fields as equals.
   */
  public override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + recipeId.hashCode()
    __result = 31 * __result + first.hashCode()
    return __result
  }

  /**
   * Checks identity first, then type, then each variable in turn. A null argument fails the
   * is-check and returns false.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetRecipeDetailTsukurepoQuery) return false

    if (recipeId != other.recipeId) return false
    if (first != other.first) return false

    return true
  }

  /**
   * Root of the parsed response. tsukureposByRecipeId is nullable, so a null for that field still
   * yields a Data, and callers must handle the missing connection.
   */
  public class Data(
    public val tsukureposByRecipeId: TsukureposByRecipeId?,
  ) : Query.Data {
    /**
     * __typename is asked for next to the tsukurepo fragment, so it is always present here.
     */
    public class TsukureposByRecipeId(
      public val __typename: String,
      public val nodes: List<Node>,
    ) {
      /**
       * One tsukurepo entry. Every property overrides the Tsukurepo fragment's Node interface, so
       * code written against the fragment can take these objects. createdAt is held as a
       * ZonedDateTime, which maps the createdAt scalar from the query text to that type.
       */
      public class Node(
        public override val id: Long,
        public override val createdAt: ZonedDateTime,
        public override val body: String,
        public override val reply: Reply?,
        public override val user: User,
        public override val items: List<Item>,
        public override val hashtags: List<Hashtag>,
      ) : com.torvera.android.activities.api4.fragment.Tsukurepo.Node {
        /**
         * Sealed, so a when over Item can list its implementations here: OtherItem,
         * TsukurepoPhotoItemItem and TsukurepoVideoItemItem. The query asks for photo and video
         * fields only inside its ... on TsukurepoPhotoItem and ... on TsukurepoVideoItem branches.
         */
        public sealed interface Item : com.torvera.android.activities.api4.fragment.Tsukurepo.Node.Item

        /**
         * Fallback item that carries only __typename, for item types that have no ... on branch in
         * the query text. Its equality rests on that type name alone, so two such items of the
         * same type compare equal.
         */
        public class OtherItem(
          public override val __typename: String,
        ) : Item, com.torvera.android.activities.api4.fragment.Tsukurepo.Node.Item {
          public override fun toString(): String = buildString {
            append("OtherItem(")
            append("__typename=$__typename")
            append(")")
          }

          public override fun hashCode(): Int {
            var __result = 0
            __result = 31 * __result + __typename.hashCode()
            return __result
          }

          public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OtherItem) return false

            if (__typename != other.__typename) return false

            return true
          }
        }

        /**
         * Holds comment, the only field the query asks of reply. Node.reply is nullable, so a node
         * without a reply carries null instead of a Reply instance.
         */
        public class Reply(
          public override val comment: String,
        ) : com.torvera.android.activities.api4.fragment.Tsukurepo.Node.Reply {
          public override fun toString(): String = buildString {
            append("Reply(")
            append("comment=$comment")
            append(")")
          }

          public override fun hashCode(): Int {
            var __result = 0
            __result = 31 * __result + comment.hashCode()
            return __result
          }

          public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Reply) return false

            if (comment != other.comment) return false

            return true
          }
        }

        /**
         * Two hashtags are equal only when both id and name match. Node compares its hashtags list
         * element by element, in order.
         */
        public class Hashtag(
          public override val id: Long,
          public override val name: String,
        ) : com.torvera.android.activities.api4.fragment.Tsukurepo.Node.Hashtag {
          public override fun toString(): String = buildString {
            append("Hashtag(")
            append("id=$id")
            append(", name=$name")
            append(")")
          }

          public override fun hashCode(): Int {
            var __result = 0
            __result = 31 * __result + id.hashCode()
            __result = 31 * __result + name.hashCode()
            return __result
          }

          public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Hashtag) return false

            if (id != other.id) return false
            if (name != other.name) return false

            return true
          }
        }

        /**
         * Author of the entry. tofuImageParams is nullable and adds 0 to hashCode when absent.
         * User equality includes the nested image parameters.
         */
        public class User(
          public override val id: Long,
          public override val name: String,
          public override val tofuImageParams: TofuImageParams?,
        ) : com.torvera.android.activities.api4.fragment.Tsukurepo.Node.User {
          /**
           * Image parameters for the user. Unlike the photo item's copy, this class also
           * implements the Tsukurepo fragment's User.TofuImageParams interface and overrides
           * __typename, so it can be passed wherever either fragment type is expected.
           */
          public class TofuImageParams(
            public override val __typename: String,
            public override val resourceDomain: String,
            public override val resourceType: String,
            public override val resourceId: String,
            public override val cacheKey: String,
            public override val authorizationDomain: String?,
          ) : com.torvera.android.activities.api4.fragment.TofuImageParams,
              com.torvera.android.activities.api4.fragment.Tsukurepo.Node.User.TofuImageParams {
            public override fun toString(): String = buildString {
              append("TofuImageParams(")
              append("__typename=$__typename")
              append(", resourceDomain=$resourceDomain")
              append(", resourceType=$resourceType")
              append(", resourceId=$resourceId")
              append(", cacheKey=$cacheKey")
              append(", authorizationDomain=$authorizationDomain")
              append(")")
            }

            public override fun hashCode(): Int {
              var __result = 0
              __result = 31 * __result + __typename.hashCode()
              __result = 31 * __result + resourceDomain.hashCode()
              __result = 31 * __result + resourceType.hashCode()
              __result = 31 * __result + resourceId.hashCode()
              __result = 31 * __result + cacheKey.hashCode()
              // authorizationDomain is the only optional field. A null value adds 0 to the fold,
              // and equals treats two nulls as equal.
              __result = 31 * __result + (authorizationDomain?.hashCode() ?: 0)
              return __result
            }

            public override fun equals(other: Any?): Boolean {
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
             * Empty companion object; it gives callers a place to declare extension members on
             * this type.
             */
            public companion object
          }

          public override fun toString(): String = buildString {
            append("User(")
            append("id=$id")
            append(", name=$name")
            append(", tofuImageParams=$tofuImageParams")
            append(")")
          }

          public override fun hashCode(): Int {
            var __result = 0
            __result = 31 * __result + id.hashCode()
            __result = 31 * __result + name.hashCode()
            __result = 31 * __result + (tofuImageParams?.hashCode() ?: 0)
            return __result
          }

          public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (tofuImageParams != other.tofuImageParams) return false

            return true
          }
        }

        /**
         * Photo item. tofuImageParams and its nested class are not overrides of the fragment's
         * Item interface. Code holding a fragment Item can reach them only after checking for this
         * class.
         */
        public class TsukurepoPhotoItemItem(
          public override val __typename: String,
          public val tofuImageParams: TofuImageParams?,
        ) : Item, com.torvera.android.activities.api4.fragment.Tsukurepo.Node.Item {
          /**
           * Has the same fields as User.TofuImageParams but is a separate class. It implements
           * only the shared TofuImageParams fragment, and its __typename is a plain property.
           * Because equals checks for this nested class, an instance never equals a
           * User.TofuImageParams, even with identical values.
           */
          public class TofuImageParams(
            public val __typename: String,
            public override val resourceDomain: String,
            public override val resourceType: String,
            public override val resourceId: String,
            public override val cacheKey: String,
            public override val authorizationDomain: String?,
          ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
            public override fun toString(): String = buildString {
              append("TofuImageParams(")
              append("__typename=$__typename")
              append(", resourceDomain=$resourceDomain")
              append(", resourceType=$resourceType")
              append(", resourceId=$resourceId")
              append(", cacheKey=$cacheKey")
              append(", authorizationDomain=$authorizationDomain")
              append(")")
            }

            public override fun hashCode(): Int {
              var __result = 0
              __result = 31 * __result + __typename.hashCode()
              __result = 31 * __result + resourceDomain.hashCode()
              __result = 31 * __result + resourceType.hashCode()
              __result = 31 * __result + resourceId.hashCode()
              __result = 31 * __result + cacheKey.hashCode()
              __result = 31 * __result + (authorizationDomain?.hashCode() ?: 0)
              return __result
            }

            public override fun equals(other: Any?): Boolean {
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

            public companion object
          }

          public override fun toString(): String = buildString {
            append("TsukurepoPhotoItemItem(")
            append("__typename=$__typename")
            append(", tofuImageParams=$tofuImageParams")
            append(")")
          }

          public override fun hashCode(): Int {
            var __result = 0
            __result = 31 * __result + __typename.hashCode()
            __result = 31 * __result + (tofuImageParams?.hashCode() ?: 0)
            return __result
          }

          public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TsukurepoPhotoItemItem) return false

            if (__typename != other.__typename) return false
            if (tofuImageParams != other.tofuImageParams) return false

            return true
          }
        }

        /**
         * Video item. video is nullable and, like the photo fields, belongs to this class only,
         * not to the fragment's Item interface.
         */
        public class TsukurepoVideoItemItem(
          public override val __typename: String,
          public val video: Video?,
        ) : Item, com.torvera.android.activities.api4.fragment.Tsukurepo.Node.Item {
          /**
           * urlForMp4 can be null, so callers must check it.
           */
          public class Video(
            public val thumbnailUrls: List<String>,
            public val urlForMp4: String?,
          ) {
            public override fun toString(): String = buildString {
              append("Video(")
              append("thumbnailUrls=$thumbnailUrls")
              append(", urlForMp4=$urlForMp4")
              append(")")
            }

            public override fun hashCode(): Int {
              var __result = 0
              // thumbnailUrls is hashed and compared by its elements in order, so two videos with
              // the same URLs in a different order are unequal.
              __result = 31 * __result + thumbnailUrls.hashCode()
              __result = 31 * __result + (urlForMp4?.hashCode() ?: 0)
              return __result
            }

            public override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is Video) return false

              if (thumbnailUrls != other.thumbnailUrls) return false
              if (urlForMp4 != other.urlForMp4) return false

              return true
            }
          }

          public override fun toString(): String = buildString {
            append("TsukurepoVideoItemItem(")
            append("__typename=$__typename")
            append(", video=$video")
            append(")")
          }

          public override fun hashCode(): Int {
            var __result = 0
            __result = 31 * __result + __typename.hashCode()
            __result = 31 * __result + (video?.hashCode() ?: 0)
            return __result
          }

          public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TsukurepoVideoItemItem) return false

            if (__typename != other.__typename) return false
            if (video != other.video) return false

            return true
          }
        }

        /**
         * Nested values print through their own toString, so one Node string includes every user,
         * reply, item and hashtag field.
         */
        public override fun toString(): String = buildString {
          append("Node(")
          append("id=$id")
          append(", createdAt=$createdAt")
          append(", body=$body")
          append(", reply=$reply")
          append(", user=$user")
          append(", items=$items")
          append(", hashtags=$hashtags")
          append(")")
        }

        /**
         * Covers all seven properties in the same order as equals; reply is the only nullable one
         * and adds 0 when null. Any property added or removed needs the same change here, in
         * equals and in toString.
         */
        public override fun hashCode(): Int {
          var __result = 0
          __result = 31 * __result + id.hashCode()
          __result = 31 * __result + createdAt.hashCode()
          __result = 31 * __result + body.hashCode()
          __result = 31 * __result + (reply?.hashCode() ?: 0)
          __result = 31 * __result + user.hashCode()
          __result = 31 * __result + items.hashCode()
          __result = 31 * __result + hashtags.hashCode()
          return __result
        }

        /**
         * Compares every property, including the full items and hashtags lists element by element,
         * so two nodes that differ in a single hashtag are unequal.
         */
        public override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Node) return false

          if (id != other.id) return false
          if (createdAt != other.createdAt) return false
          if (body != other.body) return false
          if (reply != other.reply) return false
          if (user != other.user) return false
          if (items != other.items) return false
          if (hashtags != other.hashtags) return false

          return true
        }
      }

      public override fun toString(): String = buildString {
        append("TsukureposByRecipeId(")
        append("__typename=$__typename")
        append(", nodes=$nodes")
        append(")")
      }

      /**
       * Hashes the nodes list by its elements in order, matching the list comparison in equals.
       */
      public override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + __typename.hashCode()
        __result = 31 * __result + nodes.hashCode()
        return __result
      }

      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TsukureposByRecipeId) return false

        if (__typename != other.__typename) return false
        if (nodes != other.nodes) return false

        return true
      }

      public companion object
    }

    public override fun toString(): String = buildString {
      append("Data(")
      append("tsukureposByRecipeId=$tsukureposByRecipeId")
      append(")")
    }

    public override fun hashCode(): Int {
      var __result = 0
      // A null tsukureposByRecipeId leaves the result at 0.
      __result = 31 * __result + (tsukureposByRecipeId?.hashCode() ?: 0)
      return __result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (tsukureposByRecipeId != other.tsukureposByRecipeId) return false

      return true
    }
  }

  public companion object {
    /**
     * Returned by id(); a constant, so every instance of this query reports the same id whatever
     * its variables.
     */
    public const val OPERATION_ID: String =
        "40bfb839dc1e429f9b47e4499158f81170a38718f2f54cddac4c05c394dcedec"

    /**
     * A getter returns the query text. Each ${'$'} inserts a literal dollar sign, so $recipeId and
     * $first stay GraphQL variables instead of becoming Kotlin string templates. The text requests
     * __typename beside each fragment spread and in each items entry, and the non-null __typename
     * properties in the response classes hold those values.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetRecipeDetailTsukurepo(${'$'}recipeId: ResourceID!, ${'$'}first: Int!) { tsukureposByRecipeId(recipeId: ${'$'}recipeId, first: ${'$'}first) { __typename ...tsukurepo } }  fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }  fragment tsukurepo on TsukurepoConnection { nodes { id createdAt body reply { comment } user { id name tofuImageParams { __typename ...tofuImageParams } } items { __typename ... on TsukurepoPhotoItem { tofuImageParams { __typename ...tofuImageParams } } ... on TsukurepoVideoItem { video { thumbnailUrls urlForMp4 } } } hashtags { id name } } }"

    /**
     * Returned by name(); it matches the operation name written after query in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetRecipeDetailTsukurepo"
  }
}
