/*
 * Maps one page of search results from the repository into the view data the results list renders.
 * mapSearchResults makes a single search call, then turns each result entity into a list item or
 * drops it by returning null, keeping the repository's order. Before mapping, it gathers country
 * codes from the translated country filter entities so that pre-select prompts can be checked
 * against them. Premium banners go through createPremiumBanner when the stored banner flag is set,
 * and that path suspends for a SKU lookup on the computation dispatcher.
 */
package unnamed

import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.entity.search.results.SearchResultsEntity
import com.torvera.android.entity.search.yoursearchedrecipe.YourSearchedRecipeItemEntity
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class SearchResultsMapper(
    private val searchRepository: SearchRepository,
    private val dispatcher: DispatcherProvider,
    preferenceStore: PreferenceStore
) {
    /**
     * Read once when the mapper is built, so later changes to the stored preference only take
     * effect in a new instance.
     */
    private val premiumBannerEnabled = preferenceStore.isPremiumBannerEnabled()

    /**
     * Suspends for the repository search. It returns the mapped items together with the unchanged
     * extra metadata. Entities that map to null are removed by mapIndexedNotNull, so the item list
     * can be shorter than the result list; the index argument is ignored.
     */
    suspend fun mapSearchResults(searchQueryParams: SearchQueryParams, page: Int, sortOrder: SearchOrder): SearchResultsViewData {
        val keyword = searchQueryParams.keyword
        // Splits the response into its extra metadata and its item list. The search runs once for
        // each call of this method.
        val (extra, searchResults) = searchRepository.search(searchQueryParams = searchQueryParams, page = page, sortOrder = sortOrder).run { extra to items }
        // This total from the extra metadata becomes totalRecipeCount on recipe, popular,
        // spelling, title and promotion items.
        val suggestionCount = extra.totalCount
        // The title row shows the popularity indicator only when results are sorted by popularity.
        val showPopularityIndicator = sortOrder == SearchOrder.POPULARITY

        // Collected in a separate pass before mapping, so a pre-select prompt can be matched
        // whether the filter entity comes before or after it. For example, one filter entity
        // listing JP and FR yields ["JP", "FR"].
        val translatedCountryFilterItems = searchResults
            .filterIsInstance<SearchResultsEntity.TranslatedCountryFilter>()
            .flatMap { filter -> filter.items.map { it.countryCode } }

        return SearchResultsViewData(searchResults.mapIndexedNotNull { _, item ->
            when (item) {
                // AddRecipePrompt and SubscriptionMessage are singletons matched by equality and
                // map to singleton items. Bookmarks entities always map to null, so they never
                // reach the list.
                SearchResultsEntity.AddRecipePrompt -> AddRecipePromptItem
                is SearchResultsEntity.Bookmarks -> null
                is SearchResultsEntity.PremiumBanner ->
                    if (premiumBannerEnabled) {
                        // With the flag on, the banner may carry a subscription price, depending
                        // on the SKU lookup in createPremiumBanner.
                        createPremiumBanner(item, keyword)
                    } else {
                        // With the flag off, only the plain banner is possible. An empty chip list
                        // drops the row, matching createPremiumBanner's rule.
                        if (item.items.isNotEmpty()) PremiumBannerItem(keyword = keyword, chips = item.items) else null
                    }
                is SearchResultsEntity.PopularRecipe -> {
                    val recipe = item.recipe
                    val recipeId = recipe.id
                    // Each cooksnap preview becomes its own child item tagged with the parent
                    // recipe's id, so taps can be traced back to that recipe.
                    val items = item.previews.map {
                        CooksnapPreviewItem(
                            cooksnapPreview = it,
                            recipeId = recipeId
                        )
                    }.toMutableList<SearchResultsViewData.Item>().apply {
                        // A view-all entry is appended only when some previews are shown and more
                        // cooksnaps exist than are previewed. With 3 previews and a count of 10,
                        // there are 4 children. With 3 previews and a count of 3, there are 3.
                        // With 0 previews, the list stays empty whatever the count.
                        if (item.previews.isNotEmpty() && item.cooksnapCount > item.previews.size) {
                            this.add(ViewAllCooksnapsItem(recipeId))
                        }
                    }
                    // Every item built in this file that has a bookmark-syncing flag starts with
                    // it false, since no bookmark request is in progress for freshly mapped
                    // results.
                    PopularRecipeItem(
                        recipe = recipe,
                        keyword = keyword,
                        totalRecipeCount = suggestionCount,
                        cooksnapsCount = item.cooksnapCount,
                        rank = item.rank,
                        isBookmarked = recipe.bookmarkState,
                        isSyncingBookmark = false,
                        items = items
                    )
                }
                is SearchResultsEntity.Recipe -> {
                    // isAvailable is false when the recipe has no availability. Otherwise it is
                    // checked against the query's referenceTime, or against the current time when
                    // the query has none.
                    RecipeItem(
                        recipe = item,
                        keyword = keyword,
                        totalRecipeCount = suggestionCount,
                        isAvailable = item.availability?.isAvailable(searchQueryParams.referenceTime ?: DateTime()) ?: false,
                        bookmarkState = item.bookmarkState,
                        isSyncingBookmark = false,
                        translatedMetadata = item.translatedMetadata,
                        cooksnapMetadata = item.cooksnapMetadata
                    )
                }
                is SearchResultsEntity.SpellingSuggestion -> SpellingSuggestionItem(
                    spellingsSuggestionContent = SpellingSuggestionContent(
                        text = item.text,
                        type = SpellingSuggestionType.values().find { it.value() == item.typeName } ?: SpellingSuggestionType.SUGGEST
                    ),
                    keyword = keyword,
                    totalRecipeCount = suggestionCount
                )
                is SearchResultsEntity.Title -> TitleItem(
                    text = item.text,
                    totalRecipeCount = suggestionCount,
                    showPopularityIndicator = showPopularityIndicator,
                    sortOrder = sortOrder.code(),
                    tags = item.items
                )
                is SearchResultsEntity.PaywallRecipe -> PaywallRecipeItem(
                    recipe = item.recipe,
                    premiumMembershipPlan = item.message,
                    keyword = keyword
                )
                // Both view-all items are singletons appended after the real entries.
                SearchResultsEntity.SubscriptionMessage -> SubscriptionMessageItem
                is SearchResultsEntity.YourSearchedRecipes -> YourSearchedRecipesItem(
                    keyword = item.keyword,
                    yourSearchedRecipes = item
                        .items
                        .map {
                            // The when has no else branch, so it covers every variant of the
                            // searched-recipe entity. Each variant wraps the entity unchanged in
                            // its matching item type.
                            when (it) {
                                is YourSearchedRecipeItemEntity.YourSearchedRecipeAuthoredItem -> AuthoredRecipeItem(it)
                                is YourSearchedRecipeItemEntity.YourSearchedRecipeCooksnapedItem -> CooksnapedRecipeItem(it)
                                is YourSearchedRecipeItemEntity.YourSearchedRecipeSavedItem -> SavedRecipeItem(it)
                            }
                        }
                        .toMutableList()
                        .apply {
                            // This section takes its keyword from the entity, not from the query.
                            if (item.hasViewAll) {
                                add(YourSearchedRecipesViewAllItem)
                            }
                        }
                )
                is SearchResultsEntity.DeliciousWays -> {
                    // Each delicious way is copied field by field into a view item, under the
                    // section's title.
                    DeliciousWaysItem(
                        title = item.title,
                        items = item.items.map { deliciousWay ->
                            DeliciousWayItem(
                                name = deliciousWay.name,
                                subtitle = deliciousWay.subtitle,
                                url = deliciousWay.url,
                                image = deliciousWay.image
                            )
                        }
                    )
                }
                is SearchResultsEntity.PremiumRecipePromotion -> {
                    val recipe = item.recipe
                    // Bookmark state is taken from the nested recipe, as in the popular recipe
                    // branch.
                    PremiumRecipePromotionItem(
                        recipe = recipe,
                        keyword = keyword,
                        totalRecipeCount = suggestionCount,
                        isBookmarked = recipe.bookmarkState,
                        isSyncingBookmark = false
                    )
                }

                is SearchResultsEntity.LibraryRecipes -> {
                    // The section keeps the entity's own count and title. Each library recipe is
                    // classified by the when below.
                    LibraryRecipesItem(
                        count = item.count,
                        title = item.title,
                        items = item.items.map { recipe ->
                            when {
                                // Checks run in order and the first match wins. A recipe with
                                // publication info counts as published even if it also has
                                // unpublished or paywall info.
                                recipe.publication != null ->
                                    PublishedLibraryRecipeItem(
                                        keyword = item.keyword,
                                        item = recipe,
                                        isSyncingBookmark = false
                                    )
                                // An unpublished recipe with no unpublished date is shown as a
                                // draft.
                                recipe.unpublishedInfo != null ->
                                    UnpublishedLibraryRecipeItem(
                                        keyword = item.keyword,
                                        item = recipe,
                                        isDraft = recipe.unpublishedDate == null,
                                        isSyncingBookmark = false
                                    )
                                // A recipe is treated as paywalled only when it has neither
                                // publication nor unpublished info. A recipe with none of the
                                // three falls through to the state item, which carries its
                                // bookmark state.
                                recipe.paywallInfo != null ->
                                    PaywalledLibraryRecipeItem(
                                        keyword = item.keyword,
                                        item = recipe,
                                        isSyncingBookmark = false
                                    )
                                else -> StateLibraryRecipeItem(
                                    keyword = item.keyword,
                                    item = recipe,
                                    bookmarkButtonState = recipe.bookmarkState,
                                    isSyncingBookmark = false
                                )
                            }
                        }.toMutableList().apply {
                            // The view-all entry goes last, after every classified recipe.
                            if (item.hasViewAll) {
                                add(LibraryRecipesViewAllItem)
                            }
                        }
                    )
                }

                is SearchResultsEntity.PremiumRecipeRevisit ->
                    PremiumRecipeRevisitItem(
                        title = item.title,
                        item = item.recipe,
                        keyword = keyword,
                        bookmarkButtonState = item.recipe.bookmarkState,
                        isSyncingBookmark = false
                    )

                is SearchResultsEntity.PremiumRecipePreview ->
                    PremiumRecipePreviewItem(
                        title = item.title,
                        position = item.position,
                        isLocked = item.isLocked,
                        item = item.recipe,
                        keyword = keyword,
                        bookmarkButtonState = item.recipe.bookmarkState,
                        isSyncingBookmark = false
                    )

                is SearchResultsEntity.CountryFilterPromisePreSelect -> {
                    when {
                        // The pre-select prompt shows only when the query has no selected country
                        // yet and the prompt's code matches a collected filter code, ignoring
                        // case. For example, "jp" matches "JP". Otherwise the prompt is dropped.
                        searchQueryParams.selectedCountry == null &&
                            translatedCountryFilterItems.any { it.equals(item.countryCode, ignoreCase = true) } ->
                            CountryFilterPreSelectItem(
                                countryCode = item.countryCode,
                                text = item.translatedName,
                                flag = item.flag,
                                exampleDish = item.regionName,
                                subtitle = item.subtitle,
                                preserveId = item.id
                            )
                        else -> null
                    }
                }

                is SearchResultsEntity.CountryFilterPromisePostSelect -> {
                    val translatedName = item.translatedName
                    when {
                        // The post-select confirmation only makes sense once a country filter is
                        // applied, so it is dropped without one.
                        !searchQueryParams.hasCountryFilter -> null
                        // A name that is empty or only whitespace would render a blank label, so
                        // the item is dropped instead.
                        translatedName.isBlank() -> null
                        else ->
                            CountryFilterPostSelectItem(
                                countryCode = item.countryCode,
                                text = translatedName
                            )
                    }
                }

                is SearchResultsEntity.TranslatedCountryFilter ->
                    TranslatedCountryFilterItem(
                        items = item.items.map { countryFilter ->
                            CountryFilterItem(
                                countryCode = countryFilter.countryCode,
                                translatedName = countryFilter.translatedName,
                                isSelected = countryFilter.isSelected
                            )
                        }
                    )
            }
        }, extra)
    }

    /**
     * Returns null when there are no chips. It returns the priced banner only when the SKU can be
     * shown, and otherwise the plain banner with the search keyword.
     */
    private suspend fun createPremiumBanner(item: SearchResultsEntity.PremiumBanner, keyword: String): SearchResultsItem? {
        // A failed SKU lookup falls back to the banner without a price
        val sku = suspendRunCatching { withContext(dispatcher.computation()) { searchRepository.getSku() } }.getOrNull()
        // pricingDetail is null either when the lookup failed or when the SKU has no pricing.
        val pricingDetail = sku?.pricingDetail
        return when {
            // The empty-chip check comes after the SKU lookup, so the lookup still runs for
            // banners that end up dropped.
            item.items.isEmpty() -> null
            // All three conditions must hold; if any of them fails, the plain banner without a
            // price is used.
            sku != null && sku.isPurchasable() && pricingDetail != null -> {
                PremiumBannerWithPriceItem(
                    subscriptionPrice = pricingDetail.formattedPrice(),
                    chips = item.items
                )
            }
            else -> PremiumBannerItem(
                keyword = keyword,
                chips = item.items
            )
        }
    }
}
