/*
 * Holds the item models for a scrolling content list and the click callbacks used with them. Each
 * item is a case of the sealed SagasuContents and carries a contentId. Items that can be tapped
 * implement one of three Linkable interfaces, which give the link target as a recipe id, a URL or
 * a search keyword. With a screen name, every Linkable builds its own PsTokkaLogger.HomeTokka tap
 * event. The isBookmarked and adView fields are mutable, so whoever holds an item can update it in
 * place.
 */
package com.torvera.android.activities.viper.sagasucontents

import android.view.View
import com.torvera.android.activities.infra.log.PsTokkaLogger
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.view.adview.AdView

/**
 * Has no members of its own and only groups the nested types under one name.
 */
class SagasuContentsContract {
    /**
     * Used by SingleRecipeWithBadge and by seasonal carousel items, where it is nullable to allow
     * no badge.
     */
    data class Badge(val text: String, val style: Int)

    /**
     * The author callback needs a non-null authorId, but the single-recipe models store it as
     * Long?, so a caller must deal with null before calling it.
     */
    interface OnSingleRecipeClickListener {
        fun onRecipeClicked(contentId: String, recipeId: Long)
        fun onAuthorImageClicked(contentId: String, recipeId: Long, authorId: Long)
    }

    /**
     * The skuId passed here is the one held by GracePeriodNotificationHeader.
     */
    interface OnGracePeriodNotificationClickListener {
        fun onClicked(view: View, skuId: String)
    }

    /**
     * Nullable at this level only because DrawableImage allows a null id. Most subclasses narrow
     * it to a non-null String.
     */
    sealed class SagasuContents {
        abstract val contentId: String?

        sealed class ImageBanner : SagasuContents(), LinkableUrlContents {
            // Every banner links by URL through linkUrl, and its tap event is identified by
            // bannerId rather than by a position.
            abstract val bannerId: String?
            abstract val borderColor: Int?
            abstract val borderWidth: Int?
            abstract val linkUrl: String?

            override val urlForLink: String?
                get() = linkUrl

            // Passes bannerId as a named argument, so TapContent fills its other optional
            // parameters itself.
            override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                return PsTokkaLogger.HomeTokka.TapContent(screenName, contentId, bannerId = bannerId)
            }

            // Every field is required except the border, which defaults to null for both colour
            // and width.
            data class UrlImage(
                override val contentId: String,
                override val bannerId: String,
                override val borderColor: Int? = null,
                override val borderWidth: Int? = null,
                val imageWidth: Float,
                val imageHeight: Float,
                override val linkUrl: String,
                val imageUrl: String
            ) : ImageBanner()

            // Every parameter has a default, so DrawableImage() is valid. In that case the tap
            // event gets a null contentId and bannerId, urlForLink is null, and drawableRes is 0.
            data class DrawableImage(
                override val contentId: String? = null,
                override val bannerId: String? = null,
                override val borderColor: Int? = null,
                override val borderWidth: Int? = null,
                override val linkUrl: String? = null,
                val drawableRes: Int = 0
            ) : ImageBanner()
        }

        /**
         * Common base that lets any tappable item or sub-item produce its analytics event from the
         * current screen name.
         */
        interface LinkableContents {
            fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka
        }

        interface LinkableRecipeContents : LinkableContents {
            val recipeIdForLink: Long
        }

        interface LinkableUrlContents : LinkableContents {
            val urlForLink: String?
        }

        interface LinkableSearchKeywordContents : LinkableContents {
            val searchKeywordForLink: String?
        }

        /**
         * Badge here is a plain Int, unlike the Badge class used by the single-recipe and carousel
         * models.
         */
        data class Title(override val contentId: String, val text: String, val caption: String?, val badge: Int) : SagasuContents()
        data class Decoration(override val contentId: String, val imageUrl: String, val imageWidth: Float, val imageHeight: Float) : SagasuContents()

        /**
         * The nullable position goes straight into TapRecipe. Because isBookmarked is a
         * constructor var, toggling it changes equals and hashCode for the same instance.
         */
        data class Recipe(override val contentId: String, val position: Int?, val id: Long, val name: String, val caption: String?, val imageUrl: String?, val authorName: String?, var isBookmarked: Boolean) : SagasuContents(), LinkableRecipeContents {
            override val recipeIdForLink: Long
                get() = id

            override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                return PsTokkaLogger.HomeTokka.TapRecipe(screenName, contentId, id, position)
            }
        }

        /**
         * Logs exactly the same TapRecipe event as Recipe. The tags only add display data.
         */
        data class RecipeWithTags(override val contentId: String, val position: Int?, val id: Long, val name: String, val tokkaTags: List<String>?, val caption: String?, val imageUrl: String?,
                                  val authorName: String?, var isBookmarked: Boolean) : SagasuContents(), LinkableRecipeContents {
            override val recipeIdForLink: Long
                get() = id

            override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                return PsTokkaLogger.HomeTokka.TapRecipe(screenName, contentId, id, position)
            }
        }

        /**
         * Links by URL and logs TapMore with a null keyword, while SearchKeywordMore sends its
         * keyword in the same slot.
         */
        data class More(override val contentId: String, val text: String, val linkUrl: String) : SagasuContents(), LinkableUrlContents {
            override val urlForLink: String
                get() = linkUrl

            override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                return PsTokkaLogger.HomeTokka.TapMore(screenName, contentId, null)
            }
        }

        /**
         * The keyword may be null, and that same value is both the link target and the logged
         * keyword.
         */
        data class SearchKeywordMore(override val contentId: String, val searchKeyword: String?) : SagasuContents(), LinkableSearchKeywordContents {
            override val searchKeywordForLink: String?
                get() = searchKeyword

            override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                return PsTokkaLogger.HomeTokka.TapMore(screenName, contentId, searchKeyword)
            }
        }

        data class Separator(override val contentId: String) : SagasuContents()
        /**
         * The list itself is not linkable. Each item logs its own contentId and position, not the
         * list's contentId.
         */
        data class InformationList(override val contentId: String, val itemList: List<InformationItem>) : SagasuContents() {
            data class InformationItem(val contentId: String, val position: Int, val title: String, val caption: String?, val imageUrl: String?, val linkUrl: String?) : LinkableUrlContents {
                override val urlForLink: String?
                    get() = linkUrl

                override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                    return PsTokkaLogger.HomeTokka.TapContent(screenName, contentId, position = position)
                }
            }
        }

        data class KeywordGridList(override val contentId: String, val itemList: List<KeywordGridItem>) : SagasuContents() {
            /**
             * Narrows searchKeywordForLink to a non-null String, which Kotlin allows for a val
             * override.
             */
            data class KeywordGridItem(val contentId: String, val position: Int, val keyword: String, val imageUrl: String?) : LinkableSearchKeywordContents {
                override val searchKeywordForLink: String
                    get() = keyword

                override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                    return PsTokkaLogger.HomeTokka.TapContent(screenName, contentId, searchKeyword = keyword, position = position)
                }
            }
        }

        data class ExtendedKeywordList(override val contentId: String, val itemList: List<ExtendedKeyword>) : SagasuContents() {
            /**
             * Navigates by URL but logs the keyword and position, so the event does not show where
             * the link goes.
             */
            data class ExtendedKeyword(val contentId: String, val position: Int, val keyword: String, val textColor: Int, val backgroundColor: Int, val linkUrl: String) : LinkableUrlContents {
                override val urlForLink: String
                    get() = linkUrl

                override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                    return PsTokkaLogger.HomeTokka.TapContent(screenName, contentId, searchKeyword = keyword, position = position)
                }
            }
        }

        /**
         * Carries only an id and has no link or tap event of its own.
         */
        data class ThemeList(override val contentId: String) : SagasuContents()

        /**
         * The nested Recipe hides SagasuContents.Recipe inside this class. The tap event passes no
         * position, unlike the list recipe models.
         */
        data class SingleRecipeWithBadge(override val contentId: String, val recipe: Recipe, val badge: Badge?) : SagasuContents(), LinkableRecipeContents {
            data class Recipe(val id: Long, val name: String, val imageUrl: String?, val authorName: String?, val authorId: Long?, val authorImageUrl: String?, var isBookmarked: Boolean)

            override val recipeIdForLink: Long
                get() = recipe.id

            override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                return PsTokkaLogger.HomeTokka.TapRecipe(screenName, contentId, recipe.id)
            }
        }

        /**
         * Same link and event shape as SingleRecipeWithBadge. Only the nested recipe differs, with
         * tags in place of a badge.
         */
        data class SingleRecipeWithTags(override val contentId: String, val recipe: Recipe) : SagasuContents(), LinkableRecipeContents {
            data class Recipe(
                val id: Long, val name: String, val tokkaTags: List<String>?, val imageUrl: String?,
                val authorName: String?, val authorId: Long?, val authorImageUrl: String?, var isBookmarked: Boolean
            )

            override val recipeIdForLink: Long
                get() = recipe.id

            override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                return PsTokkaLogger.HomeTokka.TapRecipe(screenName, contentId, recipe.id)
            }
        }

        /**
         * contentId has a fixed default, so callers usually give only the resources, link and
         * bannerId.
         */
        data class PresentBox(
            override val contentId: String = "android_present_box_accordion_banner", val headerTextResource: Int,
            val link: String, val ticketImageResource: Int, val bannerId: String
        ) : SagasuContents(), LinkableUrlContents {
            override val urlForLink: String
                get() = link

            override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                return PsTokkaLogger.HomeTokka.TapContent(screenName, contentId, bannerId = bannerId)
            }
        }

        /**
         * The card links by its own searchKeyword, while each carousel item links and logs on its
         * own with its own keyword and position.
         */
        data class SeasonalFood(
            override val contentId: String,
            val text: String,
            val caption: String,
            val carousel: Carousel,
            val imageUrl: String?,
            val searchText: String,
            val searchKeyword: String
        ) : SagasuContents(), LinkableSearchKeywordContents {
            /**
             * Declared nullable even though the backing searchKeyword is a non-null String.
             */
            override val searchKeywordForLink: String?
                get() = searchKeyword

            override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                return PsTokkaLogger.HomeTokka.TapContent(screenName, contentId, searchKeyword = searchKeyword)
            }

            data class Carousel(
                val title: String,
                val itemList: List<CarouselItem>
            ) {
                data class CarouselItem(
                    val contentId: String,
                    val position: Int,
                    val label: String,
                    val caption: String,
                    val badge: Badge?,
                    val searchKeyword: String,
                    val imageUrl: String?
                ) : LinkableSearchKeywordContents {
                    override val searchKeywordForLink: String?
                        get() = searchKeyword

                    override fun getTapEvent(screenName: String): PsTokkaLogger.HomeTokka {
                        return PsTokkaLogger.HomeTokka.TapContent(screenName, contentId, searchKeyword = searchKeyword, position = position)
                    }
                }
            }
        }

        /**
         * Not a data class, so two headers are equal only if they are the same instance. Their
         * contentId is always the same constant.
         */
        class GracePeriodNotificationHeader(val skuId: String) : SagasuContents() {
            override val contentId: String
                get() = "grace_period_notification"
        }

        /**
         * adView starts null so the item can be listed before an ad view exists and be filled in
         * later. It also takes part in equals and hashCode.
         */
        data class AdRect(override val contentId: String, val slot: AdsApiQuery.Slot, var adView: AdView? = null) : SagasuContents()

        /**
         * Same deferred adView pattern as AdRect, without a slot.
         */
        data class AdTieup(override val contentId: String, var adView: AdView? = null) : SagasuContents()
    }
}
