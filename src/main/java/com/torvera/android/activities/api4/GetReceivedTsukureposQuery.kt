/*
 * Describes one GraphQL query for Apollo Kotlin that fetches a cursor-paged list of received
 * tsukurepos, along with each one's author, recipe, body, reply, hashtags and media items. The
 * query object carries the two paging variables and hands them to
 * GetReceivedTsukureposQuery_VariablesAdapter for sending. It returns the query text and an id,
 * and names GetReceivedTsukureposQuery_ResponseAdapter to parse the reply into the nested Data
 * classes. Fields that can hold several GraphQL types are sealed interfaces, with an Other class
 * for any type name the query does not list.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType


import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.adapter.GetReceivedTsukureposQuery_ResponseAdapter
import com.torvera.android.activities.api4.adapter.GetReceivedTsukureposQuery_VariablesAdapter
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * first is the page size and is required in the query as Int!; after is the cursor and may be null
 * for the first page. Because this is a data class, two queries with equal variables compare
 * equal.
 */
data class GetReceivedTsukureposQuery(
    val first: Int,
    val after: String?,
) : Query<GetReceivedTsukureposQuery.Data> {
    /**
     * The root of the parsed response is the "data" field, typed as the GraphQL Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * A fixed identifier returned as is, paired with OPERATION_DOCUMENT; Apollo can send it
     * instead of the full text when persisted queries are used.
     */
    override fun id(): String = "323c5299776c4f0279c0198b376aede7a35187a739932336604df19ec0d2c821"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "GetReceivedTsukurepos"

    /**
     * Writes first and after into the request variables by passing this instance to the variables
     * adapter.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        GetReceivedTsukureposQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = GetReceivedTsukureposQuery_ResponseAdapter.Data.obj()

    data class Data(
        val receivedTsukurepos: ReceivedTsukurepos?,
    ) : Query.Data {
        data class ReceivedTsukurepos(
            val nodes: List<Node>,
            val pageInfo: PageInfo,
        ) {
            data class Node(
                val id: Long,
                val user: User,
                val tsukurepoRecipe: TsukurepoRecipe,
                val body: String,
                val createdAt: ZonedDateTime,
                val reply: Reply?,
                val hashtags: List<Hashtag>,
                val items: List<Item>,
            ) {
                data class User(
                    val name: String,
                    val tofuImageParams: TofuImageParams?,
                ) {
                    /**
                     * Implementing the shared TofuImageParams fragment interface lets this class
                     * and the two other TofuImageParams classes be handled as one type.
                     */
                    data class TofuImageParams(
                        val __typename: String,
                        override val resourceDomain: String,
                        override val resourceType: String,
                        override val resourceId: String,
                        override val cacheKey: String,
                        override val authorizationDomain: String?,
                    ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                        companion object
                    }
                }

                /**
                 * A recipe of GraphQL type Recipe maps to RecipeTsukurepoRecipe, UnavailableRecipe
                 * maps to UnavailableRecipeTsukurepoRecipe, and any other type maps to
                 * OtherTsukurepoRecipe. Each as* helper returns null when the cast does not match.
                 */
                sealed interface TsukurepoRecipe {
                    companion object {
                        fun TsukurepoRecipe.asRecipe(): RecipeTsukurepoRecipe? = this as? RecipeTsukurepoRecipe

                        fun TsukurepoRecipe.asUnavailableRecipe(): UnavailableRecipeTsukurepoRecipe? = this as? UnavailableRecipeTsukurepoRecipe
                    }
                }

                data class RecipeTsukurepoRecipe(
                    val __typename: String,
                    val id: Long,
                    val name: String,
                    val tofuImageParams: TofuImageParams?,
                ) : TsukurepoRecipe {
                    data class TofuImageParams(
                        val __typename: String,
                        override val resourceDomain: String,
                        override val resourceType: String,
                        override val resourceId: String,
                        override val cacheKey: String,
                        override val authorizationDomain: String?,
                    ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                        companion object
                    }
                }

                /**
                 * Only the id is selected for unavailable recipes, so there is no name or image.
                 */
                data class UnavailableRecipeTsukurepoRecipe(
                    val __typename: String,
                    val id: Long,
                ) : TsukurepoRecipe

                /**
                 * Only __typename is known for recipe types that the query does not name.
                 */
                data class OtherTsukurepoRecipe(
                    val __typename: String,
                ) : TsukurepoRecipe

                data class Reply(
                    val comment: String,
                )

                data class Hashtag(
                    val name: String,
                )

                /**
                 * TsukurepoPhotoItem and TsukurepoVideoItem get their own classes, and other item
                 * types become OtherItem. Because of the as? casts, asTsukurepoVideoItem returns
                 * null for a photo item, and asTsukurepoPhotoItemItem returns null for a video
                 * item.
                 */
                sealed interface Item {
                    companion object {
                        fun Item.asTsukurepoVideoItem(): TsukurepoVideoItemItem? = this as? TsukurepoVideoItemItem

                        fun Item.asTsukurepoPhotoItemItem(): TsukurepoPhotoItemItem? = this as? TsukurepoPhotoItemItem
                    }
                }

                data class TsukurepoPhotoItemItem(
                    val __typename: String,
                    val tofuImageParams: TofuImageParams?,
                ) : Item {
                    data class TofuImageParams(
                        val __typename: String,
                        override val resourceDomain: String,
                        override val resourceType: String,
                        override val resourceId: String,
                        override val cacheKey: String,
                        override val authorizationDomain: String?,
                    ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                        companion object
                    }
                }

                /**
                 * video may be null, but when it is present thumbnailUrls is a non-null list.
                 */
                data class TsukurepoVideoItemItem(
                    val __typename: String,
                    val video: Video?,
                ) : Item {
                    data class Video(
                        val thumbnailUrls: List<String>,
                    )
                }

                data class OtherItem(
                    val __typename: String,
                ) : Item
            }

            /**
             * To load the next page while hasNextPage is true, build a new query with after set to
             * this endCursor.
             */
            data class PageInfo(
                val hasNextPage: Boolean,
                val endCursor: String?,
            )
        }
    }

    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string for the GraphQL variables. The
         * tofuImageParams fragment definition is appended after the query body.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetReceivedTsukurepos(${'$'}first: Int!, ${'$'}after: String) { receivedTsukurepos(first: ${'$'}first, after: ${'$'}after) @clientRequired { nodes { id user { name tofuImageParams { __typename ...tofuImageParams } } tsukurepoRecipe { __typename ... on Recipe { id name tofuImageParams { __typename ...tofuImageParams } } ... on UnavailableRecipe { id } } body createdAt reply { comment } hashtags { name } items { __typename ... on TsukurepoPhotoItem { tofuImageParams { __typename ...tofuImageParams } } ... on TsukurepoVideoItem { video { thumbnailUrls } } } } pageInfo { hasNextPage endCursor } } }  fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }"
    }
}
