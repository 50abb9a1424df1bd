/*
 * Defines the data model and role interfaces for a screen that shows a scrollable trend feed. The
 * feed is a list of `TrendContents` items, one sealed subtype per kind of row, and a
 * `LoadingState` describes progress. `Interactor` returns the feed and the ads as RxJava
 * `Single`s, and these are the same types that `View` renders. Each `Presenter` navigation
 * callback has a `Routing` method with the same parameters, so a presenter can forward user
 * actions to the router.
 */
package com.torvera.android.activities.trend.viper.top

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.activities.network.tofu.TofuImageParams
import io.reactivex.Single
import java.util.Date

class TrendContentsContract {

    /**
     * Has three states: two stateless singletons, and `Error`, which keeps the `Throwable` that
     * caused the failure.
     */
    sealed class LoadingState {
        object Idle : LoadingState()
        object Loading : LoadingState()
        data class Error(val throwable: Throwable) : LoadingState()
    }

    sealed class TrendContents {
        /**
         * Each row subtype must supply an id. The nested helper classes `Hashtag`, `More` and
         * `Image` are not `TrendContents` subtypes, even though some of them declare their own
         * `contentId`.
         */
        abstract val contentId: String

        /**
         * The default id lets callers leave it out. Two banners built with that default differ
         * only by their other fields under data-class equality.
         */
        data class InAppImageBanner(
                override val contentId: String = "trend_top_in_app_image_banner",
                val bannerId: String,
                val imageResourceId: Int,
                val link: String
        ) : TrendContents()

        data class ImageBanner(
                override val contentId: String,
                val bannerId: String,
                val image: Image,
                val link: String
        ) : TrendContents()

        data class Title(
                override val contentId: String,
                val text: String,
                val caption: String?,
                @DrawableRes val badge: Int
        ) : TrendContents()

        data class AdRect(override val contentId: String, val adType: String) : TrendContents()

        /**
         * `position` is a `var` in the primary constructor, so changing it also changes `equals`
         * and `hashCode`. Don't change it while the object sits in a hash-based collection.
         */
        data class HashtagTitle(override val contentId: String, val hashtag: Hashtag, var position: Int) : TrendContents()

        /**
         * Each hashtag row carries its own `HashtagTitle` and `More`, and both of them hold a
         * `Hashtag` of their own.
         */
        data class HashtagContent(
                override val contentId: String,
                val hashtag: Hashtag,
                val tsukurepo2s: List<Tsukurepo2Content>,
                val publishedAt: Date,
                val hashtagTitle: HashtagTitle,
                val more: More,
                val hotHashtagPosition: Int
        ) : TrendContents() {
            data class Tsukurepo2Content(
                    val contentId: String,
                    val id: Long,
                    val image: Image,
                    val comment: String,
                    val hasVideo: Boolean,
                    val hashtags: List<Hashtag>,
                    val items: List<Item>,
                    val hashtagId: Long,
                    val hotHashtagPosition: Int,
                    val position: Int
            ) {
                sealed class Item {
                    object Unknown : Item()
                    data class Video(val thumbnailUrls: List<String>) : Item()
                    data class Photo(val image: Image) : Item()
                }

                /**
                 * Computed once at construction from the first item only. For `items` of `[Video,
                 * Photo]` it is null, and it is also null when `items` is empty. Because it is
                 * declared in the class body, it is not part of `equals` or `copy`.
                 */
                val photoItem: Item.Photo? = items.firstOrNull() as? Item.Photo
            }
        }

        data class Hashtag(
                val contentId: String,
                val displayTsukurepo2sCount: String,
                val id: Long,
                val name: String,
                val tsukurepo2sCount: Int
        )

        /**
         * Every field has a default, so `Image()` can be built with no arguments.
         * `tofuImageParams` stays null unless it is given.
         */
        data class Image(
                val url: String = "",
                val rawWidth: Int = 0,
                val rawHeight: Int = 0,
                val tofuImageParams: TofuImageParams? = null
        )

        data class OneDayJackBanner(
                override val contentId: String,
                val image: String,
                val link: String
        ) : TrendContents()

        /**
         * Not a row itself; it is only reached through `HashtagContent.more`. Its mutable
         * `position` affects equality, just as in `HashtagTitle`.
         */
        data class More(val contentId: String, val hashtag: Hashtag, var position: Int)

        data class Articles(override val contentId: String, val articles: List<Article>) : TrendContents() {
            data class Article(
                    val contentId: String,
                    val id: Long,
                    val tieUp: Boolean,
                    val title: String,
                    val image: Image,
                    val publishedAt: Date,
                    var position: Int
            )

            /**
             * Because it is declared in the body, it is left out of `equals`, `hashCode` and
             * `copy`. A copied `Articles` starts again at 0.
             */
            var selectedPosition: Int = 0
        }

        data class TrendIdeaCarousel3(
                override val contentId: String,
                val carouselItems: List<CarouselItem>,
                val appearances: Appearances?
        ) : TrendContents() {
            /**
             * A null `indicatorColor`, or a null `appearances` field, leaves the color unset.
             */
            data class Appearances(
                    @ColorInt val indicatorColor: Int?
            )

            sealed class CarouselItem {
                data class Article(
                        val type: String,
                        val title: String,
                        val image: TofuImageParams?,
                        val publishedAt: Date,
                        val category: Category
                ) : CarouselItem() {
                    data class Category(
                            val text: String,
                            @ColorInt val color: Int
                    )
                }

                data class ArticleListNavigation(
                        val type: String,
                        val image: TofuImageParams?
                ) : CarouselItem()
            }
        }

        data class TsukurepoPartyTsukurepos(
                override val contentId: String,
                val message: String,
                val term: Term,
                val tsukurepo2s: List<Tsukurepo2>,
                val userImages: List<String>,
                val totalCount: Int,
                val button: Button,
                @ColorInt val backGroundColor: Int?
        ) : TrendContents() {
            data class Term(@ColorInt val color: Int?, val text: String)

            /**
             * Inside this scope, `Image` refers to the nested class, not `TrendContents.Image`. It
             * carries either a video thumbnail or image params, and both may be null.
             */
            data class Tsukurepo2(val id: Long, val image: Image?, val sinceText: String) {
                data class Image(val videoThumbnail: String?, val tofuImageParams: TofuImageParams?)
            }

            data class Button(
                    val text: String,
                    val hashtagId: Long,
                    @ColorInt val borderColor: Int?,
                    @ColorInt val backgroundColor: Int?,
                    @ColorInt val textColor: Int?)
        }
    }

    /**
     * `rectangleAd` is null when no rectangle ad was obtained.
     */
    data class FetchedAds(val rectangleAd: AdView?)

    /**
     * Receives the whole feed list at once, with ads and loading state delivered through separate
     * calls.
     */
    interface View {
        fun renderTrendContents(trendContents: List<TrendContents>)
        fun renderFetchedAds(fetchedAds: FetchedAds)
        fun updateLoadingState(loadingState: LoadingState)
    }

    /**
     * `navigateTsukurepo2Detail` has two overloads. One opens a single item by id; the other opens
     * a list together with a starting position and its hashtag.
     */
    interface Routing {
        fun navigateArticle(articleId: Long, position: Int)
        fun navigateIdeaList()
        fun navigateTsukurepo2Detail(tsukurepo2Id: Long)
        fun navigateTsukurepo2Detail(tsukurepo2s: List<TrendContents.HashtagContent.Tsukurepo2Content>, position: Int, hashtag: TrendContents.Hashtag)
        fun navigateHashtag(hashtagId: Long)
        fun navigateBrowserForAd(isExternal: Boolean, url: String)
        fun navigateLink(link: String)
        /**
         * Sits with the routing methods, so a router can release anything it holds when the view
         * is destroyed.
         */
        fun onDestroyView()
    }

    interface Presenter {
        fun onNavigateArticleRequested(article: TrendContents.Articles.Article)
        fun onNavigateHashtagTsukurepo2sRequested(hashtagId: Long)
        fun onNavigateIdeaListRequested()
        fun onNavigateTsukurepo2DetailRequested(tsukurepo2Id: Long)
        fun onNavigateTsukurepo2DetailRequested(tsukurepo2s: List<TrendContents.HashtagContent.Tsukurepo2Content>, position: Int, hashtag: TrendContents.Hashtag)
        fun onNavigateBrowserForAdRequested(isExternal: Boolean, url: String)
        fun onNavigateLinkRequested(link: String)
        fun onTrendContentsRequested()
        fun onAdRequested()
        fun onDestroyViewRequested()
    }

    /**
     * Each `Single` emits exactly one value or one error. An error can be wrapped in
     * `LoadingState.Error`.
     */
    interface Interactor {
        fun fetchTrendContents(): Single<List<TrendContents>>
        fun requestAd(): Single<FetchedAds>
    }
}
