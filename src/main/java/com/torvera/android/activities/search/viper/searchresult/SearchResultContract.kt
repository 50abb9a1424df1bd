/*
 * Defines the data model of the search-result screen: a parcelable request parameter, one page of
 * results, and the item types that fill the result list. Recipes, advertisements and insertable
 * cards all implement SearchResultItem, so one list can hold them mixed together. Cards carry
 * RelatedInformation, and clickable entries carry a LinkMethod that is either a structured link or
 * a URI. Parent cards expose their children by index through getLinkableChildItem, so a click on a
 * child can be mapped to that child's link. calculateRequestedPage turns an item offset into a
 * one-based page number.
 */
package com.torvera.android.activities.search.viper.searchresult

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.getValueWithoutEmpty
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.InFeedAdView
import com.torvera.iab.models.ProductId
import kotlin.math.floor

interface SearchResultContract {
    /**
     * Wraps the search params with paging and logging settings so the whole request can be passed
     * through a Parcel.
     */
    data class RecipeSearchParameter(
        val recipeSearchParams: RecipeSearchParams,
        val perPage: Int,
        val withSearchLogging: Boolean
    ) : Parcelable {
        val keyword: String
            get() = recipeSearchParams.keyword.value
        /**
         * Gives an empty string instead of null when getValueWithoutEmpty finds no usable value.
         */
        val excludedKeyword: String
            get() = recipeSearchParams.excludedKeyword.getValueWithoutEmpty().orEmpty()
        /**
         * Joins premium filter ids with commas; for example, ids 3 and 7 give "3,7", and no
         * filters give "".
         */
        val premiumFilterIdsString: String
            get() = recipeSearchParams.premiumFilters.map { it.id.toString() }.joinToString(",")

        /**
         * Writes the params, then perPage, then the logging flag as 1 or 0.
         * Creator.createFromParcel reads them back in the same order, so these writes and those
         * reads must be changed together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(recipeSearchParams, flags)
            parcel.writeInt(perPage)
            parcel.writeInt(if (withSearchLogging) 1 else 0)
        }

        /**
         * Returns 0 because no special content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<RecipeSearchParameter> {
            /**
             * Reads values in the order writeToParcel wrote them. The non-null assertion throws if
             * the stored params come back as null.
             */
            override fun createFromParcel(parcel: Parcel): RecipeSearchParameter = RecipeSearchParameter(
                parcel.readParcelable<RecipeSearchParams>(RecipeSearchParameter::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )

            /**
             * Holds null slots only, which the Parcelable framework fills later.
             */
            override fun newArray(size: Int): Array<RecipeSearchParameter?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecipeSearchParameter> = Creator()
        }
    }

    /**
     * totalCount is a separate value, so it can be larger than the number of items in itemList for
     * this page.
     */
    data class SearchResult(
        val totalCount: Int,
        val nextPageToken: String?,
        val itemList: List<SearchResultItem>
    )

    /**
     * Sealed, so a when over the header kinds can cover both cases without an else branch.
     */
    sealed class Header {
        data class HeaderInformation(val description: String, val totalCount: Int) : Header()
        data class GracePeriodNotificationHeader(val productId: ProductId) : Header()
    }

    interface OnGracePeriodHeaderListener {
        fun onBind(productId: ProductId)
        fun onClicked(view: View, productId: ProductId)
    }

    /**
     * isBookmarked is a var, so the bookmark state can change on the same instance without copying
     * it.
     */
    data class RecipeWithHashtag(
        val id: RecipeId,
        val name: String,
        val ingredients: List<Ingredient>,
        val serving: String?,
        val description: String?,
        val tofuImageParams: TofuImageParams?,
        val author: Author,
        val ranking: Int,
        val hashtagName: HashtagName?,
        val tsukurepoAuthorPhotoUrls: List<String?>,
        var isBookmarked: Boolean,
        val feedbackCount: Int,
        val feedbackUsersCount: Int
    ) : SearchResultItem {
        data class Author(
            val id: UserId?,
            val name: String?,
            val tofuImageParams: TofuImageParams?
        )

        data class Ingredient(
            val name: String,
            val canonicalName: String,
            val quantity: String
        )
    }

    data class Badge(
        val text: String,
        val color: Int
    )

    /**
     * A link is either separate structured fields, all nullable, or a single already-parsed URI.
     */
    sealed class LinkMethod {
        data class Link(
            val id: String?,
            val url: String?,
            val type: String?,
            val resource: String?,
            val keywords: String?
        ) : LinkMethod()

        data class TorveraUrlScheme(val uri: Uri) : LinkMethod()
    }

    data class More(
        val label: String?,
        override val linkMethod: LinkMethod
    ) : LinkableItem

    data class Carousel(
        val imageSize: Size?,
        val imageTabletSize: Size?,
        val more: More?,
        val itemList: List<CarouselItem>,
        override val relatedInformation: RelatedInformation
    ) : ParentInsertableCard() {
        /**
         * Throws IndexOutOfBoundsException when the index is outside itemList.
         */
        override fun getLinkableChildItem(index: Int): LinkableItem = itemList[index]

        data class CarouselItem(
            val label: String?,
            val caption: String?,
            val badge: Badge?,
            val ranking: Int?,
            val imageUrl: String?,
            val thumbnailUrl: String?,
            override val linkMethod: LinkMethod
        ) : LinkableItem
    }

    data class CardCarousel(
        val imageSize: Size?,
        val imageTabletSize: Size?,
        val more: More?,
        val itemList: List<CardCarouselItem>,
        override val relatedInformation: RelatedInformation
    ) : ParentInsertableCard() {
        /**
         * Same index rule as Carousel: an index outside itemList throws.
         */
        override fun getLinkableChildItem(index: Int): LinkableItem = itemList[index]

        data class CardCarouselItem(
            val label: String?,
            val caption: String?,
            val badge: Badge?,
            val ranking: Int?,
            val imageUrl: String?,
            val thumbnailUrl: String?,
            override val linkMethod: LinkMethod
        ) : LinkableItem
    }

    data class MyRecipes(
        val recipes: List<MyRecipe>,
        val totalRecipeCount: Int,
        val hasMore: Boolean,
        val title: String,
        val titleTofuImageParams: TofuImageParams?,
        override val relatedInformation: RelatedInformation
    ) : InsertableCard() {
        data class MyRecipe(
            val recipe: RecipeWithHashtag,
            val type: MyRecipeType
        ) {
            enum class MyRecipeType {
                MY_PUBLIC_RECIPE,
                MY_PRIVATE_RECIPE,
                SAVED_RECIPE,
                TSUKUREPO_RECIPE,
                UNKNOWN;

                companion object {
                    /**
                     * Upper-cases the input before the lookup, so "saved_recipe" maps to
                     * SAVED_RECIPE. An unmatched name makes valueOf throw
                     * IllegalArgumentException, which runCatching turns into UNKNOWN.
                     */
                    fun valueOfOrUnknown(type: String): MyRecipeType =
                        runCatching { MyRecipeType.valueOf(type.uppercase()) }
                            .getOrDefault(UNKNOWN)
                }
            }
        }
    }

    data class CreateRecipe(
        val keyword: String,
        val message: String?,
        val buttonTitle: String?,
        override val linkMethod: LinkMethod,
        override val relatedInformation: RelatedInformation
    ) : InsertableCard(), LinkableItem

    data class InformationTextOnly(
        val lead: String,
        val caption: String,
        val extraCaption: String?,
        override val linkMethod: LinkMethod,
        override val relatedInformation: RelatedInformation
    ) : InsertableCard(), LinkableItem

    data class KeywordCombinationSuggestion(
        val title: String,
        val keywordCombinations: List<KeywordCombination>,
        override val relatedInformation: RelatedInformation
    ) : InsertableCard() {
        data class KeywordCombination(val label: String)
    }

    /**
     * state is a var, so a shown item can switch between Empty and a loaded ad view without being
     * rebuilt.
     */
    data class Advertisement(
        val slot: AdsApiQuery.Slot,
        val position: Int,
        var state: State
    ) : SearchResultItem {
        sealed class State {
            object Empty : State()
            data class Rectangle(val adView: AdView) : State()
            /**
             * internal limits this state to the module, unlike the other two states.
             */
            internal data class InFeed(val adView: InFeedAdView) : State()
        }
    }

    interface SearchResultItem

    interface LinkableItem {
        val linkMethod: LinkMethod
    }

    /**
     * Placement data for an insertable card, including its position in the list.
     */
    data class RelatedInformation(
        val type: String,
        val contentId: String,
        val position: Int,
        val label: String?,
        val htmlLabel: String?,
        val background: Int?,
        val icon: Int?,
        val more: More?
    )

    /**
     * Every card that can be placed into the result list must supply its RelatedInformation.
     */
    abstract class InsertableCard : SearchResultItem {
        abstract val relatedInformation: RelatedInformation
    }

    /**
     * Adds index-based access to the linkable children for cards that contain several items.
     */
    abstract class ParentInsertableCard : InsertableCard() {
        abstract fun getLinkableChildItem(index: Int): LinkableItem
    }

    companion object {
        /**
         * Floors offset divided by perPage and adds one. For example, offset 40 with perPage 20
         * gives 3, offset 39 gives 2, and offset 0 gives 1.
         */
        fun calculateRequestedPage(offset: Int, perPage: Int): Int {
            val floored = floor(offset.toDouble() / perPage).toInt()
            return floored + 1
        }
    }
}
