package com.torvera.android.activities.api4

import com.torvera.android.activities.api4.adapter.GetReceivedTsukureposQuery_ResponseAdapter
import com.torvera.android.activities.api4.adapter.GetReceivedTsukureposQuery_VariablesAdapter
import java.time.ZonedDateTime
import p7.b_2
import p7.d_2
import p7.h_2
import p7.s_2
import p7.w_2
import t7.g_2

/**
 * Pass after as null for the first page, then pass the previous PageInfo.endCursor to get the next
 * one.
 */
data class GetReceivedTsukureposQuery(
    val first: Int,
    val after: String?,
) : w_2<GetReceivedTsukureposQuery.Data> {
    override fun id(): String = "323c5299776c4f0279c0198b376aede7a35187a739932336604df19ec0d2c821"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "GetReceivedTsukurepos"

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: h_2,
    ) {
        GetReceivedTsukureposQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): b_2<Data> = d_2.c(GetReceivedTsukureposQuery_ResponseAdapter.Data)

    data class Data(
        val receivedTsukurepos: ReceivedTsukurepos?,
    ) : s_2.a_2 {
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
                     * These fields come from the shared tofuImageParams fragment. Each copy
                     * implements the fragment interface, so image code can accept any of them.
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
                 * The three variants follow the inline fragments. Recipe and UnavailableRecipe
                 * match their fragments, and OtherTsukurepoRecipe covers any other __typename, so
                 * new server types still parse.
                 */
                sealed interface TsukurepoRecipe {
                    companion object {
                        /**
                         * These helpers return null for any other variant instead of throwing.
                         */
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

                data class UnavailableRecipeTsukurepoRecipe(
                    val __typename: String,
                    val id: Long,
                ) : TsukurepoRecipe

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
                 * A photo or video item gets its own class, and any other __typename falls to
                 * OtherItem.
                 */
                sealed interface Item {
                    companion object {
                        fun Item.asTsukurepoVideoItem(): TsukurepoVideoItemItem? = this as? TsukurepoVideoItemItem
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
             * Stop paging when hasNextPage is false. endCursor can be null, for example when nodes
             * is empty.
             */
            data class PageInfo(
                val hasNextPage: Boolean,
                val endCursor: String?,
            )
        }
    }

    companion object {
        /**
         * The $first and $after variables map to the constructor's first and after, and their
         * nullability matches: first is required, after is optional. Every selection here must
         * stay in step with the Data classes, because the response is read into those classes
         * field by field. ${'$'} puts a literal dollar sign into the string instead of starting a
         * Kotlin template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetReceivedTsukurepos(${'$'}first: Int!, ${'$'}after: String) { receivedTsukurepos(first: ${'$'}first, after: ${'$'}after) @clientRequired { nodes { id user { name tofuImageParams { __typename ...tofuImageParams } } tsukurepoRecipe { __typename ... on Recipe { id name tofuImageParams { __typename ...tofuImageParams } } ... on UnavailableRecipe { id } } body createdAt reply { comment } hashtags { name } items { __typename ... on TsukurepoPhotoItem { tofuImageParams { __typename ...tofuImageParams } } ... on TsukurepoVideoItem { video { thumbnailUrls } } } } pageInfo { hasNextPage endCursor } } }  fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }"
    }
}
