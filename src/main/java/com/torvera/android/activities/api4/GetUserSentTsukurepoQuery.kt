/*
 * Fetches one page of the tsukurepo posts a given user sent, using Apollo's generated adapters to
 * turn the variables into JSON and the response into the nested Data classes. Apollo reads the
 * query's document and name, writes the variables through serializeVariables, and parses the reply
 * with adapter(). To page, pass the returned pageInfo.endCursor back as endCursor on the next
 * query. Fields that can hold different server types are modelled as sealed interfaces, and each
 * concrete class keeps the server's __typename.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType



import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.adapter.GetUserSentTsukurepoQuery_ResponseAdapter
import com.torvera.android.activities.api4.adapter.GetUserSentTsukurepoQuery_VariablesAdapter
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * The document passes these variables as userId, first = limit, after = endCursor, and keyword.
 * endCursor and keyword may be null because the document declares them without "!". Because this
 * is a data class, two queries with equal variables compare equal.
 */
public data class GetUserSentTsukurepoQuery(
  public val userId: Long,
  public val limit: Int,
  public val endCursor: String?,
  public val keyword: String?,
) : Query<GetUserSentTsukurepoQuery.Data> {
  /**
   * Builds a new root field named "data" of type Query on every call, with no selections attached
   * here.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "GetUserSentTsukurepo"

  public override fun id(): String = "6750a63ae8024bf62053d35ebde0b32df5224827c3c3d2f183ba1f9494a556ba"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter does all the writing. It receives the custom scalar
    // adapters, which cover types such as the ResourceID declared for userId.
    GetUserSentTsukurepoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetUserSentTsukurepoQuery_ResponseAdapter.Data.obj()

  /**
   * userTsukurepos can be null, so callers must handle a missing connection separately from an
   * empty nodes list.
   */
  public data class Data(
    public val userTsukurepos: UserTsukurepos?,
  ) : Query.Data {
    public data class UserTsukurepos(
      public val nodes: List<Node>,
      public val pageInfo: PageInfo,
      public val totalCount: Int?,
    ) {
      public data class Node(
        public val id: Long,
        public val user: User,
        public val tsukurepoRecipe: TsukurepoRecipe,
        public val body: String,
        public val createdAt: ZonedDateTime,
        public val reply: Reply?,
        /**
         作ったレポに付いているハッシュタグ
         */
        public val hashtags: List<Hashtag>,
        /**
         作ったレポに含まれている写真とビデオ
         */
        public val items: List<Item>,
      ) {
        public data class User(
          public val id: Long,
          public val name: String,
          public val tofuImageParams: TofuImageParams?,
        ) {
          /**
           * Each nested TofuImageParams class implements the shared fragment interface, so image
           * code can accept user, recipe and photo images through one type.
           */
          public data class TofuImageParams(
            public val __typename: String,
            override val resourceDomain: String,
            override val resourceType: String,
            override val resourceId: String,
            override val cacheKey: String,
            override val authorizationDomain: String?,
          ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
            public companion object {
            }
          }
        }

        /**
         Recipe or UnavailableRecipe
         */
        public sealed interface TsukurepoRecipe {
          public companion object {
            /**
             * These use safe casts, so they return null rather than throwing for another variant.
             * This allows calls such as recipe.asRecipe()?.name.
             */
            public fun TsukurepoRecipe.asRecipe(): RecipeTsukurepoRecipe? = this as?
                RecipeTsukurepoRecipe

            public fun TsukurepoRecipe.asUnavailableRecipe(): UnavailableRecipeTsukurepoRecipe? =
                this as? UnavailableRecipeTsukurepoRecipe
          }
        }

        /**
         * Used when the server type is Recipe; it is the only variant that carries a name and
         * image params.
         */
        public data class RecipeTsukurepoRecipe(
          public val __typename: String,
          public val id: Long,
          public val name: String,
          public val tofuImageParams: TofuImageParams?,
        ) : TsukurepoRecipe {
          public data class TofuImageParams(
            public val __typename: String,
            override val resourceDomain: String,
            override val resourceType: String,
            override val resourceId: String,
            override val cacheKey: String,
            override val authorizationDomain: String?,
          ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
            public companion object {
            }
          }
        }

        /**
         * For UnavailableRecipe the document requests only id, so this variant has no name or
         * image.
         */
        public data class UnavailableRecipeTsukurepoRecipe(
          public val __typename: String,
          public val id: Long,
        ) : TsukurepoRecipe

        /**
         * Holds any other server type with only __typename, so a when over TsukurepoRecipe must
         * handle it too.
         */
        public data class OtherTsukurepoRecipe(
          public val __typename: String,
        ) : TsukurepoRecipe

        public data class Reply(
          public val comment: String,
        )

        public data class Hashtag(
          public val name: String,
        )

        /**
         * Photo and video items each get their own class; any other type lands in OtherItem.
         */
        public sealed interface Item

        public data class TsukurepoPhotoItemItem(
          public val __typename: String,
          public val tofuImageParams: TofuImageParams?,
        ) : Item {
          public data class TofuImageParams(
            public val __typename: String,
            override val resourceDomain: String,
            override val resourceType: String,
            override val resourceId: String,
            override val cacheKey: String,
            override val authorizationDomain: String?,
          ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
            public companion object {
            }
          }
        }

        public data class TsukurepoVideoItemItem(
          public val __typename: String,
          public val video: Video?,
        ) : Item {
          public data class Video(
            public val thumbnailUrls: List<String>,
          )
        }

        public data class OtherItem(
          public val __typename: String,
        ) : Item
      }

      /**
       * While hasNextPage is true, send endCursor as the next query's endCursor. For example, call
       * first with endCursor = null and limit = 20, then repeat with each returned cursor until
       * hasNextPage is false.
       */
      public data class PageInfo(
        public val hasNextPage: Boolean,
        public val endCursor: String?,
      )
    }
  }

  public companion object {
    /**
     * The getter rebuilds the string on each access. ${'$'} yields a literal dollar sign, and the
     * fragment is appended at the end because the selections spread ...tofuImageParams.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetUserSentTsukurepo(${'$'}userId: ResourceID!, ${'$'}limit: Int!, ${'$'}endCursor: String, ${'$'}keyword: String) { userTsukurepos(userId: ${'$'}userId, first: ${'$'}limit, after: ${'$'}endCursor, keyword: ${'$'}keyword) { nodes { id user { id name tofuImageParams { __typename ...tofuImageParams } } tsukurepoRecipe { __typename ... on Recipe { id name tofuImageParams { __typename ...tofuImageParams } } ... on UnavailableRecipe { id } } body createdAt reply { comment } hashtags { name } items { __typename ... on TsukurepoPhotoItem { tofuImageParams { __typename ...tofuImageParams } } ... on TsukurepoVideoItem { video { thumbnailUrls } } } } pageInfo { hasNextPage endCursor } totalCount } }  fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }"
  }
}
