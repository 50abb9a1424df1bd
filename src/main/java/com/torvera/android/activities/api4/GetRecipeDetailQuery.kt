/*
 * Defines one Apollo Kotlin GraphQL query that loads a recipe's detail page data by recipe id,
 * together with its hashtags, photo albums, current album and a first page of tsukurepo posts. The
 * query object holds the two variables and supplies Apollo with the operation name, id and query
 * text. It hands variable writing to GetRecipeDetailQuery_VariablesAdapter and response parsing to
 * GetRecipeDetailQuery_ResponseAdapter. The nested Data classes mirror the selection set in
 * OPERATION_DOCUMENT field for field, so the text, the classes and the adapters have to change
 * together. Album and tsukurepo items are polymorphic, so each has a sealed Item interface with
 * photo, video and OtherItem cases.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType


import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.adapter.GetRecipeDetailQuery_ResponseAdapter
import com.torvera.android.activities.api4.adapter.GetRecipeDetailQuery_VariablesAdapter
import com.torvera.android.activities.api4.fragment.RecipeAlbum
import com.torvera.android.activities.api4.fragment.RecipeAlbumPhotoItemRecipeAlbum
import com.torvera.android.activities.api4.fragment.RecipeAlbumVideoItemRecipeAlbum
import com.torvera.android.activities.api4.fragment.Tsukurepo

import java.time.ZonedDateTime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * The two constructor properties are the GraphQL variables $recipeId and $tsukurepoPerPage.
 * Everything else the query returns is fixed, so two instances differ only in these values, and
 * equals, hashCode and toString are written over exactly these two. tsukurepoPerPage is sent as
 * the first argument of tsukureposByRecipeId and limits how many tsukurepo nodes come back.
 */
class GetRecipeDetailQuery(
    val recipeId: Long,
    val tsukurepoPerPage: Int,
) : Query<GetRecipeDetailQuery.Data> {
    /**
     * Builds a new root field description on every call: a field named data on object type Query,
     * with nothing else set on either builder.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Returns a fixed identifier string for the operation, unchanged for any variables. Apollo can
     * send it in place of or beside the document text.
     */
    override fun id(): String = "93270294f5c842c069c67e6938cac58cb93e021868f2fcc0631f7c1814de288d"

    /**
     * Reads the companion getter, so each call gets the full query text including the three
     * fragment definitions appended after the operation.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Must match the operation name written in OPERATION_DOCUMENT, which is also GetRecipeDetail.
     */
    override fun name(): String = "GetRecipeDetail"

    /**
     * Passes this instance to the generated variables adapter, which reads recipeId and
     * tsukurepoPerPage from it and writes them to the JSON writer; custom scalar adapters are
     * handed through for types that need them.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Nothing else is written here, so any new constructor property is not sent to the server
        // unless the variables adapter is changed as well.
        GetRecipeDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    }

    /**
     * obj() wraps the generated Data adapter so that it reads a whole JSON object. The adapter is
     * built anew on every call, and it is that generated adapter, not this class, that maps JSON
     * fields onto the Data constructor.
     */
    override fun adapter(): Adapter<Data> = GetRecipeDetailQuery_ResponseAdapter.Data.obj()

    /**
     * Value equality over the two variables, so two queries built separately for the same recipe
     * and page size compare equal. Apollo or callers can then treat them as the same request.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true

        }
        // The class is final, so this type check admits only other GetRecipeDetailQuery instances,
        // and the smart cast lets the next line read their fields.
        if (other !is GetRecipeDetailQuery) {
            return false

        }
        // Both variables must match. For example, the same recipeId with tsukurepoPerPage 10
        // versus 20 is unequal, because the two would return different numbers of tsukurepo nodes.
        return recipeId == other.recipeId && tsukurepoPerPage == other.tsukurepoPerPage

    }

    /**
     * Combines the same two fields that equals compares, so equal queries always get equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = recipeId.hashCode()
        // Worked example: for recipeId 5, Long.hashCode gives 5 (the upper 32 bits are zero), and
        // with tsukurepoPerPage 10 the result is 31 * 5 + 10 = 165.
        result = 31 * result + tsukurepoPerPage.hashCode()
        return result

    }

    /**
     * Lists only the two variables, for example GetRecipeDetailQuery(recipeId=5,
     * tsukurepoPerPage=10). The query text is left out.
     */
    override fun toString(): String =
        "GetRecipeDetailQuery(recipeId=$recipeId, tsukurepoPerPage=$tsukurepoPerPage)"

    /**
     * Root of the parsed response. All five top-level properties have nullable Kotlin types, so a
     * parsed Data can lack any one block while the others are present, and callers must null-check
     * each one separately. Inside Recipe, by contrast, fields such as stats, user, banners,
     * ingredients, steps and updatedAt are non-null and always hold a value once parsing succeeds.
     */
    data class Data(
        /**
         * レシピ情報
         */
        val recipe: Recipe?,
        /**
         * ハッシュタグ一覧
         */
        val hashtagsByRecipeId: List<HashtagsByRecipeId>?,
        /**
         * 写真＆写真アルバム
         */
        val recipeAlbumsByRecipeId: List<RecipeAlbumsByRecipeId>?,
        /**
         * 利用中の写真＆写真アルバム情報。無い場合はnull
         */
        val recipeAlbumCurrentByRecipeId: RecipeAlbumCurrentByRecipeId?,
        /**
         * つくレポリスト
         */
        val tsukureposByRecipeId: TsukureposByRecipeId?,
    ) : Query.Data {
        /**
         * レシピ情報
         */
        data class Recipe(
            val id: Long,
            val name: String,
            /**
             * 公開状態
             */
            val isPublic: Boolean,
            /**
             * スポンサードレシピならtrue
             */
            val isSponsored: Boolean,
            /**
             * レシピの説明
             */
            val description: String?,
            /**
             * 今プロモーションされているか
             */
            val isCurrentlyPromoted: Boolean,
            /**
             * レシピ写真
             */
            val tofuImageParams: TofuImageParams?,
            /**
             * レシピのステータス
             */
            val guideStatus: Int?,
            /**
             * 各種stats
             */
            val stats: Stats,
            /**
             * レシピ掲載者
             */
            val user: User,
            /**
             * スポンサード時のプロモーション情報
             */
            val promotion: Promotion?,
            /**
             * スポンサードバナー情報
             */
            val banners: List<Banner>,
            val serving: String?,
            /**
             * 材料
             */
            val ingredients: List<Ingredient>,
            /**
             * 栄養
             */
            val nutrition: Nutrition?,
            /**
             * 工程
             */
            val steps: List<Step>,
            /**
             * コツ・ポイント
             */
            val tips: String?,
            /**
             * このレシピを作ったきっかけや食した思い出の記録
             */
            val userHistory: String?,
            /**
             * 記事
             */
            val linkedCookingBasicsArticles: List<LinkedCookingBasicsArticle>,
            /**
             * 動画情報
             */
            val videos: List<Video>,
            /**
             * 似てる？
             */
            val similarRecipes: SimilarRecipes?,
            /**
             * おいしい別の作り方
             */
            val similarDeliciousWays: SimilarDeliciousWays?,
            val recipePrecautionaryNotes: List<RecipePrecautionaryNote>,
            /**
             * 掲載日時
             */
            val publishedAt: ZonedDateTime?,
            /**
             * 更新日時
             */
            val updatedAt: ZonedDateTime,
            /**
             * あとで作る
             */
            val myfolderItem: MyfolderItem?,
        ) {
            /**
             * レシピ写真
             */
            data class TofuImageParams(
                val __typename: String,
                override val resourceDomain: String,
                override val resourceType: String,
                override val resourceId: String,
                override val cacheKey: String,
                override val authorizationDomain: String?,
            ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                /**
                 * Empty companion object with no members. It exists so that other code can declare
                 * extension functions or properties callable on the type name itself. The same
                 * holds for the other empty companions on the TofuImageParams classes.
                 */
                companion object;
            }

            /**
             * 各種stats
             */
            data class Stats(
                /**
                 * 再現レポ数
                 */
                val tsukurepoCount: Int?,
                /**
                 * 再現レポしているユーザ数
                 */
                val tsukurepoUsersCount: Int?,
            )

            /**
             * レシピ掲載者
             */
            data class User(
                val id: Long,
                val name: String,
                /**
                 * ユーザー写真
                 */
                val tofuImageParams: TofuImageParams?,
                val kitchen: Kitchen?,
            ) {
                /**
                 * ユーザー写真
                 */
                data class TofuImageParams(
                    val __typename: String,
                    override val resourceDomain: String,
                    override val resourceType: String,
                    override val resourceId: String,
                    override val cacheKey: String,
                    override val authorizationDomain: String?,
                ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                    companion object;
                }

                /**
                 * Kitchen is itself nullable on User, and its only field is nullable too, so
                 * reading selfDescription needs two null checks: user.kitchen and then the text.
                 */
                data class Kitchen(
                    /**
                     * 紹介文
                     */
                    val selfDescription: String?,
                )
            }

            /**
             * スポンサード時のプロモーション情報
             */
            data class Promotion(
                /**
                 * プロモーションタイトル
                 */
                val title: String?,
                val type: String?,
                val typeName: String?,
                val description: String?,
                /**
                 * キャンペーンルール説明文へ
                 */
                val ruleUrl: String?,
            )

            /**
             * スポンサードバナー情報
             */
            data class Banner(
                /**
                 * 位置情報
                 */
                val position: String,
                /**
                 * クリック後URL
                 */
                val clickUrl: String,
                /**
                 * 代替テキスト
                 */
                val altText: String,
                /**
                 * 画像
                 */
                val tofuImageParams: TofuImageParams?,
                /**
                 * 画像サイズ
                 */
                val media: Media?,
                /**
                 * 外部フラグ
                 */
                val isExternal: Boolean,
            ) {
                /**
                 * 画像
                 */
                data class TofuImageParams(
                    val __typename: String,
                    override val resourceDomain: String,
                    override val resourceType: String,
                    override val resourceId: String,
                    override val cacheKey: String,
                    override val authorizationDomain: String?,
                ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                    companion object;
                }

                /**
                 * 画像サイズ
                 */
                data class Media(
                    /**
                     * 画像の横幅
                     */
                    val width: Int,
                    /**
                     * 画像の縦幅
                     */
                    val height: Int,
                )
            }

            /**
             * 材料
             */
            data class Ingredient(
                val name: String,
                val quantity: String,
            )

            /**
             * 栄養
             */
            data class Nutrition(
                /**
                 * 全体量
                 */
                val all: All?,
                /**
                 * 一人分の摂取量
                 */
                val perPerson: PerPerson?,
            ) {
                /**
                 * 全体量
                 */
                data class All(
                    /**
                     * 塩分量
                     */
                    val salt: Double,
                    /**
                     * エネルギー
                     */
                    val energy: Double,
                )

                /**
                 * 一人分の摂取量
                 */
                data class PerPerson(
                    /**
                     * 塩分量
                     */
                    val salt: Double,
                    /**
                     * エネルギー
                     */
                    val energy: Double,
                )
            }

            /**
             * 工程
             */
            data class Step(
                val id: Long,
                val text: String,
                /**
                 * 工程写真
                 */
                val tofuImageParams: TofuImageParams?,
            ) {
                /**
                 * 工程写真
                 */
                data class TofuImageParams(
                    val __typename: String,
                    override val resourceDomain: String,
                    override val resourceType: String,
                    override val resourceId: String,
                    override val cacheKey: String,
                    override val authorizationDomain: String?,
                ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                    companion object;
                }
            }

            /**
             * 記事
             */
            data class LinkedCookingBasicsArticle(
                /**
                 * 記事タイトル
                 */
                val title: String,
                /**
                 * 紐づくキーワード
                 */
                val keyword: String,
                /**
                 * 記事本文の要約
                 */
                val summary: String,
                /**
                 * 記事URL
                 */
                val url: String,
            )

            /**
             * 動画情報
             */
            data class Video(
                val id: Long,
                val tonyu: Tonyu,
                /**
                 * 動画サムネイル
                 */
                val tofuImageParams: TofuImageParams?,
            ) {
                /**
                 * Tonyu is non-null on Video, but both of its fields are nullable. A video can
                 * therefore exist with no MP4 URL or no play time, and playback code has to handle
                 * both being null.
                 */
                data class Tonyu(
                    val playTime: Double?,
                    val urlForMp4: String?,
                )

                /**
                 * 動画サムネイル
                 */
                data class TofuImageParams(
                    val __typename: String,
                    override val resourceDomain: String,
                    override val resourceType: String,
                    override val resourceId: String,
                    override val cacheKey: String,
                    override val authorizationDomain: String?,
                ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                    companion object;
                }
            }

            /**
             * 似てる？
             */
            data class SimilarRecipes(
                /**
                 * 見出しラベル
                 */
                val label: String,
                /**
                 * 類似レシピリスト
                 */
                val recipes: List<SimilarRecipe>,
            ) {
                /**
                 * A smaller type than the outer Recipe. It holds only id, name, the user's name,
                 * an image and ingredient names.
                 */
                data class SimilarRecipe(
                    val id: Long,
                    val name: String,
                    val user: User,
                    /**
                     * レシピ写真
                     */
                    val tofuImageParams: TofuImageParams?,
                    val ingredients: List<Ingredient>,
                ) {
                    /**
                     * This User is a different class from Recipe.User even though it has the same
                     * simple name. It holds only the name, so code written for the full author
                     * type cannot take it without mapping.
                     */
                    data class User(
                        /**
                         * ユーザー名
                         */
                        val name: String,
                    )

                    /**
                     * レシピ写真
                     */
                    data class TofuImageParams(
                        val __typename: String,
                        override val resourceDomain: String,
                        override val resourceType: String,
                        override val resourceId: String,
                        override val cacheKey: String,
                        override val authorizationDomain: String?,
                    ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                        companion object;
                    }

                    /**
                     * Holds only the ingredient name, with no quantity, unlike Recipe.Ingredient,
                     * because the query asks similar recipes for ingredient names only.
                     */
                    data class Ingredient(
                        /**
                         * 食材名
                         */
                        val name: String,
                    )
                }
            }

            /**
             * おいしい別の作り方
             */
            data class SimilarDeliciousWays(
                /**
                 * ラベルカラム
                 */
                val label: Label?,
                /**
                 * カルーセル
                 */
                val carousel: Carousel,
            ) {
                /**
                 * Carousel is non-null on SimilarDeliciousWays while label is nullable. Once
                 * similarDeliciousWays itself is present, a carousel is always there, though its
                 * carouselItemList may still be empty.
                 */
                data class Carousel(
                    val carouselItemList: List<CarouselItemList>,
                ) {
                    /**
                     * Each instance is one carousel entry despite the plural-sounding name. The
                     * list is the carouselItemList property that holds these entries.
                     */
                    data class CarouselItemList(
                        val label: String,
                        /**
                         * 類似レシピ写真
                         */
                        val tofuImageParams: TofuImageParams?,
                    ) {
                        /**
                         * 類似レシピ写真
                         */
                        data class TofuImageParams(
                            val __typename: String,
                            override val resourceDomain: String,
                            override val resourceType: String,
                            override val resourceId: String,
                            override val cacheKey: String,
                            override val authorizationDomain: String?,
                        ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                            companion object;
                        }
                    }
                }

                /**
                 * ラベルカラム
                 */
                data class Label(
                    val caption: String,
                    val ingredient: Ingredient?,
                ) {
                    /**
                     * categoryId is typed as a String here, not a number. Code that compares it
                     * with numeric ids must convert it first.
                     */
                    data class Ingredient(
                        val name: String,
                        val categoryId: String,
                    )
                }
            }

            /**
             * All three strings are non-null and so is the list on Recipe. A recipe without notes
             * gives an empty list, not null.
             */
            data class RecipePrecautionaryNote(
                val title: String,
                val note: String,
                val link: String,
            )

            /**
             * あとで作る
             */
            data class MyfolderItem(
                val id: Long,
            )
        }

        /**
         * ハッシュタグ一覧
         */
        data class HashtagsByRecipeId(
            val id: Long,
            val name: String,
        )

        /**
         * 写真＆写真アルバム
         */
        data class RecipeAlbumsByRecipeId(
            val id: Long,
            val createdAt: ZonedDateTime,
            val items: List<Item>,
        ) {
            /**
             * Sealed, so a when over Item covers every case with RecipeAlbumPhotoItemItem,
             * RecipeAlbumVideoItemItem and OtherItem and needs no else branch. Every case also
             * extends the RecipeAlbum fragment type, so code written against that fragment accepts
             * these items.
             */
            sealed interface Item : RecipeAlbum

            /**
             * Here tofuImageParams is non-null, unlike most image fields in this query, so a photo
             * item always carries image parameters.
             */
            data class RecipeAlbumPhotoItemItem(
                override val __typename: String,
                override val id: Long,
                override val tofuImageParams: TofuImageParams,
            ) : Item, RecipeAlbumPhotoItemRecipeAlbum {
                /**
                 * Unlike the recipe-level TofuImageParams copies, __typename here is marked
                 * override. The fragment TofuImageParams interface does not declare it, as those
                 * copies show, so it must come from
                 * RecipeAlbumPhotoItemRecipeAlbum.TofuImageParams.
                 */
                data class TofuImageParams(
                    override val __typename: String,
                    override val resourceDomain: String,
                    override val resourceType: String,
                    override val resourceId: String,
                    override val cacheKey: String,
                    override val authorizationDomain: String?,
                ) : com.torvera.android.activities.api4.fragment.TofuImageParams, RecipeAlbumPhotoItemRecipeAlbum.TofuImageParams {
                    companion object;
                }
            }

            /**
             * Both URLs are nullable, so a video item may have no playable MP4 or no thumbnail.
             * The id is always present.
             */
            data class RecipeAlbumVideoItemItem(
                override val __typename: String,
                override val id: Long,
                override val mp4VideoUrl: String?,
                override val thumbnailUrl: String?,
            ) : Item, RecipeAlbumVideoItemRecipeAlbum

            /**
             * Carries only __typename and implements RecipeAlbum directly. It is the case that
             * holds an item that is neither a photo nor a video, and code matching on Item should
             * treat it as having no displayable media.
             */
            data class OtherItem(
                override val __typename: String,
            ) : Item, RecipeAlbum
        }

        /**
         * 利用中の写真＆写真アルバム情報。無い場合はnull
         */
        data class RecipeAlbumCurrentByRecipeId(
            val id: Long,
            val createdAt: ZonedDateTime,
            val items: List<Item>,
        ) {
            /**
             * This is a separate sealed hierarchy from RecipeAlbumsByRecipeId.Item, built from the
             * recipeAlbum fragment, and the case classes below repeat that shape. Values from one
             * list are not instances of the other list's classes, so shared code has to go through
             * the RecipeAlbum fragment interfaces.
             */
            sealed interface Item : RecipeAlbum

            data class RecipeAlbumPhotoItemItem(
                override val __typename: String,
                override val id: Long,
                override val tofuImageParams: TofuImageParams,
            ) : Item, RecipeAlbumPhotoItemRecipeAlbum {
                data class TofuImageParams(
                    override val __typename: String,
                    override val resourceDomain: String,
                    override val resourceType: String,
                    override val resourceId: String,
                    override val cacheKey: String,
                    override val authorizationDomain: String?,
                ) : com.torvera.android.activities.api4.fragment.TofuImageParams, RecipeAlbumPhotoItemRecipeAlbum.TofuImageParams {
                    companion object;
                }
            }

            data class RecipeAlbumVideoItemItem(
                override val __typename: String,
                override val id: Long,
                override val mp4VideoUrl: String?,
                override val thumbnailUrl: String?,
            ) : Item, RecipeAlbumVideoItemRecipeAlbum

            data class OtherItem(
                override val __typename: String,
            ) : Item, RecipeAlbum
        }

        /**
         * つくレポリスト
         */
        data class TsukureposByRecipeId(
            val __typename: String,
            val nodes: List<Node>,
        ) {
            /**
             * An empty companion on the connection type, which lets extension members be attached
             * as TsukureposByRecipeId.something.
             */
            companion object;

            /**
             * Every property overrides Tsukurepo.Node, so code written against the tsukurepo
             * fragment can take these nodes unchanged. The nodes list holds at most as many
             * entries as the server returns for first set to tsukurepoPerPage.
             */
            data class Node(
                override val id: Long,
                override val createdAt: ZonedDateTime,
                override val body: String,
                /**
                 * お返事
                 */
                override val reply: Reply?,
                override val user: User,
                override val items: List<Item>,
                /**
                 * この投稿に付けられたハッシュタグ名
                 */
                override val hashtags: List<Hashtag>,
            ) : Tsukurepo.Node {
                /**
                 * Reply is nullable on Node, and it is null when the post has no reply. When
                 * present, its comment is non-null.
                 */
                data class Reply(
                    override val comment: String,
                ) : Tsukurepo.Node.Reply

                /**
                 * The poster's id and name are always present. Only the icon may be null, so
                 * avatar code needs a fallback for that case.
                 */
                data class User(
                    override val id: Long,
                    /**
                     * ユーザー名
                     */
                    override val name: String,
                    /**
                     * 投稿した人のユーザーアイコン
                     */
                    override val tofuImageParams: TofuImageParams?,
                ) : Tsukurepo.Node.User {
                    /**
                     * 投稿した人のユーザーアイコン
                     */
                    data class TofuImageParams(
                        override val __typename: String,
                        override val resourceDomain: String,
                        override val resourceType: String,
                        override val resourceId: String,
                        override val cacheKey: String,
                        override val authorizationDomain: String?,
                    ) : com.torvera.android.activities.api4.fragment.TofuImageParams, Tsukurepo.Node.User.TofuImageParams {
                        companion object;
                    }
                }

                /**
                 * Sealed like the album Item types. A when over it is exhaustive with
                 * TsukurepoPhotoItemItem, TsukurepoVideoItemItem and OtherItem.
                 */
                sealed interface Item : Tsukurepo.Node.Item

                /**
                 * tofuImageParams is a plain property, not an override, so it is not reachable
                 * through Tsukurepo.Node.Item; callers have to cast to this class to read the
                 * photo. It is nullable even on a photo item.
                 */
                data class TsukurepoPhotoItemItem(
                    override val __typename: String,
                    /**
                     * 投稿した写真
                     */
                    val tofuImageParams: TofuImageParams?,
                ) : Item, Tsukurepo.Node.Item {
                    /**
                     * 投稿した写真
                     */
                    data class TofuImageParams(
                        val __typename: String,
                        override val resourceDomain: String,
                        override val resourceType: String,
                        override val resourceId: String,
                        override val cacheKey: String,
                        override val authorizationDomain: String?,
                    ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                        /**
                         * The nested __typename is not an override here, matching the recipe-level
                         * image classes rather than the tsukurepo user icon class.
                         */
                        companion object;
                    }
                }

                /**
                 * video is nullable, and thumbnailUrls is a non-null list that may still be empty,
                 * so thumbnail code should check for an empty list before taking an element.
                 */
                data class TsukurepoVideoItemItem(
                    override val __typename: String,
                    /**
                     * 投稿した動画
                     */
                    val video: Video?,
                ) : Item, Tsukurepo.Node.Item {
                    /**
                     * 投稿した動画
                     */
                    data class Video(
                        /**
                         * サムネイルURL
                         */
                        val thumbnailUrls: List<String>,
                        /**
                         * MP4URL
                         */
                        val urlForMp4: String?,
                    )
                }

                /**
                 * Holds only __typename. It is the case for an item that is neither a photo nor a
                 * video, and it has no media to show.
                 */
                data class OtherItem(
                    override val __typename: String,
                ) : Item, Tsukurepo.Node.Item

                /**
                 * Both fields are non-null, and the hashtags list on Node is non-null too, so a
                 * post without tags has an empty list.
                 */
                data class Hashtag(
                    override val id: Long,
                    override val name: String,
                ) : Tsukurepo.Node.Hashtag
            }
        }
    }

    /**
     * Holds the query text that document() returns.
     */
    companion object {
        /**
         * Declared with a getter, so the string expression is evaluated on every read rather than
         * stored once. Each ${'$'} inserts a literal dollar sign, because a bare $ would start a
         * Kotlin string template. Inside the text, $recipeId (ResourceID!) feeds five root fields
         * and $tsukurepoPerPage (Int!) is passed as first to tsukureposByRecipeId. The
         * tofuImageParams, recipeAlbum and tsukurepo fragments are defined after the operation.
         * Adding or removing a field here needs matching changes in the Data classes and the
         * response adapter.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query GetRecipeDetail(${'$'}recipeId: ResourceID!, ${'$'}tsukurepoPerPage: Int!) { recipe(id: ${'$'}recipeId) @clientRequired { id name isPublic isSponsored description isCurrentlyPromoted tofuImageParams { __typename ...tofuImageParams } guideStatus stats { tsukurepoCount tsukurepoUsersCount } user { id name tofuImageParams { __typename ...tofuImageParams } kitchen { selfDescription } } description promotion { title type typeName description ruleUrl } banners { position clickUrl altText tofuImageParams { __typename ...tofuImageParams } media { width height } isExternal } serving ingredients { name quantity } nutrition { all { salt energy } perPerson { salt energy } } steps { id text tofuImageParams { __typename ...tofuImageParams } } tips userHistory linkedCookingBasicsArticles { title keyword summary url } videos { id tonyu { playTime urlForMp4 } tofuImageParams { __typename ...tofuImageParams } } similarRecipes { label recipes { id name user { name } tofuImageParams { __typename ...tofuImageParams } ingredients { name } } } similarDeliciousWays { label { caption ingredient { name categoryId } } carousel { carouselItemList { label tofuImageParams { __typename ...tofuImageParams } } } } recipePrecautionaryNotes { title note link } publishedAt updatedAt myfolderItem { id } } hashtagsByRecipeId(recipeId: ${'$'}recipeId) { id name } recipeAlbumsByRecipeId(recipeId: ${'$'}recipeId) { id createdAt items { __typename ... on RecipeAlbumPhotoItem { id tofuImageParams { __typename ...tofuImageParams } } ... on RecipeAlbumVideoItem { id mp4VideoUrl thumbnailUrl } } } recipeAlbumCurrentByRecipeId(recipeId: ${'$'}recipeId) { id createdAt items { __typename ...recipeAlbum } } recipeAlbumsByRecipeId(recipeId: ${'$'}recipeId) { id createdAt items { __typename ...recipeAlbum } } tsukureposByRecipeId(recipeId: ${'$'}recipeId, first: ${'$'}tsukurepoPerPage) { __typename ...tsukurepo } }  fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }  fragment recipeAlbum on RecipeAlbumMedia { __typename ... on RecipeAlbumPhotoItem { id tofuImageParams { __typename ...tofuImageParams } } ... on RecipeAlbumVideoItem { id mp4VideoUrl thumbnailUrl } }  fragment tsukurepo on TsukurepoConnection { nodes { id createdAt body reply { comment } user { id name tofuImageParams { __typename ...tofuImageParams } } items { __typename ... on TsukurepoPhotoItem { tofuImageParams { __typename ...tofuImageParams } } ... on TsukurepoVideoItem { video { thumbnailUrls urlForMp4 } } } hashtags { id name } } }"
    }
}
