/*
 * Runs the search tab screen. It turns view events into navigation events, analytics logs and
 * background jobs, and builds the ordered list of home sections from a SearchHomeItem. Events pass
 * through onViewEvent, which either calls emit or launches tasks on the IO dispatcher; emit hands
 * each event to a task, and the events reach the UI through the buffered channel behind eventFlow.
 * Screen data lives in a MutableStateFlow that starts in the loading state. Three sets of IDs or
 * groups already logged keep impression logs from repeating for the life of the view model.
 * promoCodeJob stops a second promo-code redemption from starting while one is still running.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.entity.Image
import com.torvera.android.entity.RecipeBasicInfo
import com.torvera.android.entity.UserThumbnail
import com.torvera.android.entity.importantannouncement.ImportantAnnouncement
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.android.entity.premiumcontents.PremiumContents
import com.torvera.android.entity.search.RecommendedTopRecipeDayCard
import com.torvera.android.entity.search.RecommendedTopRecipeEntry
import com.torvera.android.entity.search.SearchHomeItem
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.entity.search.searchhome.CampaignBanner
import com.torvera.android.entity.search.searchhome.CategorizedTrendingKeywords
import com.torvera.android.entity.search.searchhome.SearchTopBanner
import com.torvera.mobile.kmp.BannersLog
import com.torvera.mobile.kmp.CampaignBannerLog
import com.torvera.mobile.kmp.ChallengeBannerLog
import com.torvera.mobile.kmp.ImportantAnnouncementLog
import com.torvera.mobile.kmp.LatestPublishedRecipesLog
import com.torvera.mobile.kmp.SearchLog
import com.torvera.mobile.kmp.SearchTabLog
import com.torvera.mobile.kmp.SearchTopBannerLog
import com.torvera.mobile.kmp.type.EmbeddedPaywallInflowSource
import com.torvera.mobile.kmp.type.FindMethod
import com.torvera.mobile.kmp.type.SubscriptionRef
import com.torvera.mobile.kmp.type.SubscriptionVia
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class SearchTabViewModel(
    private val tag: String,
    private val settingsProvider: SettingsProvider,
    private val endpoints: Endpoints,
    private val featureFlags: FeatureToggles,
    private val dataStore: LocalDataStore,
    private val analyticsLogger: Analytics,
    private val paywallLauncher: PaywallLauncher,
    private val repository: SearchHomeRepository,
    private val searchHistoryDiffer: SearchHistoryDiffer,
    private val userRepository: UserRepository,
    premiumServiceChecker: PremiumServiceChecker,
    private val preferences: AppPreferences,
    private val webviewConfig: WebviewConfig,
    private val trackingHelper: TrackingHelper,
) : ViewModel(), SearchTabViewEventListener {
    private val dispatcher = Dispatchers.IO
    /**
     * Read once at construction; addPremiumItems uses this value for every later build, so a
     * change in availability is not picked up.
     */
    private val isPremiumEnabled = premiumServiceChecker.isAvailable()
    /**
     * A buffered channel queues events sent from background jobs until a collector reads them;
     * receiveAsFlow gives each event to a single collector rather than to every collector.
     */
    private val eventChannel = Channel<SearchTabEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    private var isActive = true
    /**
     * Starts with no user and the loading content state, so the first frame shows loading until a
     * home load replaces it.
     */
    private val _state = MutableStateFlow(SearchTabViewState(null, SearchTabLoadingState))
    val state = _state
    private var _data: List<Any> = emptyList()
    /**
     * A list searched with contains, so a group counts as shown when an equal
     * CategorizedTrendingKeywords has already been logged.
     */
    private val shownTrendingKeywords = ArrayList<CategorizedTrendingKeywords>()
    /**
     * add returns false for an ID already present, which makes each top banner's show log fire
     * once per view model.
     */
    private val shownBannerIds = LinkedHashSet<String>()
    /**
     * Keys are comma-joined ID lists, so order matters: ["a","b"] gives "a,b", while ["b","a"] is
     * a new key and is logged again.
     */
    private val shownCampaignKeys = LinkedHashSet<String>()
    /**
     * Holds the latest redemption job; both promo-code branches check it before launching another.
     */
    private var promoCodeJob: Job? = null

    init {
        // These three tasks and the reload below are launched at once on the IO dispatcher, so
        // they run concurrently and may finish in any order.
        viewModelScope.launch(dispatcher, block = SearchTabTask(this, null, 3.toByte()))

        viewModelScope.launch(dispatcher, block = SearchTabTask(this, null, 4.toByte()))

        viewModelScope.launch(dispatcher, block = SearchTabTask(this, null, 0.toByte()))

        reload()
    }

    override fun onViewEvent(action: SearchTabViewEvent) {
        when (action) {
            is SearchTabRetryClicked -> {
                // Retry restarts the same load as the first one, with the refresh flag false.
                reload()
                analyticsLogger.log(SearchTabLog.Companion.errorClick())
            }

            SearchTabRefreshed -> {
                // Unlike reload, this passes true as the first task argument.
                viewModelScope.launch(dispatcher, block = SearchHomeLoadTask(this, true, null))
            }

            is SearchBoxClicked -> {
                // Compared with true, so both a null and a false value skip the extra task; the
                // navigate log is written either way.
                if (action.shouldPrepare == true) {
                    viewModelScope.launch(dispatcher, block = SearchTabTask(this, null, 5.toByte()))
                }
                analyticsLogger.log(
                    SearchTabLog.Companion.navigateTo(null, null, SearchTabLog.NavigateTo.Via.SEARCH_TAB)
                )
            }

            is PremiumContentsShown -> {
                // True only when the content is loaded and its first PremiumBannerItem has
                // non-null remainingPremiumDays. For example, 7 days gives true; a null value, no
                // banner, or a loading or error state gives false.
                val premiumContents =
                    (state.value.contentState as? SearchTabLoadedState)?.items?.filterIsInstance<PremiumBannerItem>()
                        ?.firstOrNull()
                        ?.remainingPremiumDays
                        ?.let { true }
                        ?: false

                // This local value is the trial flag formatted for the log, not the view model's
                // premium-availability property.
                val isPremiumEnabled = LogValueFormatter.fromBoolean(premiumContents)
                analyticsLogger.log(
                    SearchLog.PremiumContentsShow(isPremiumEnabled)
                )
            }

            is PremiumContentsClicked -> {
                val premiumContents =
                    (state.value.contentState as? SearchTabLoadedState)?.items?.filterIsInstance<PremiumBannerItem>()
                        ?.firstOrNull()
                        ?.remainingPremiumDays
                        ?.let { true }
                        ?: false

                val isPremiumEnabled = LogValueFormatter.fromBoolean(premiumContents)
                analyticsLogger.log(
                    SearchLog.PremiumContentsClick(
                        premiumContents = action.contents.trackingName(),
                        ref = action.position.toString(),
                        premiumEnabled = isPremiumEnabled,
                    )
                )

                // Built as base + "/" + prefix + "/" + path. The leading slash is removed from the
                // path so that a path of "/hot" gives ".../prefix/hot" and not a double slash.
                val path =
                    Environment.PRODUCTION.baseUrl() + "/" + endpoints.site.pathPrefix() + "/" +
                        action.contents.path().removePrefix("/")
                // The event's premium flag comes from the current user's access, while the log
                // above uses the banner's trial-days flag; the two can differ.
                val isCurrentUserPremium = _state.value.user?.currentUser?.hasPremiumAccess ?: false
                emit(
                    OpenPremiumContents(
                        url = path,
                        contentsType = action.contents,
                        premiumEnabled = isCurrentUserPremium,
                    )
                )
            }

            is CategoryClicked -> emit(OpenCategory(action.category))
            is AllCategoriesClicked -> emit(OpenAllCategories)
            is ScreenVisibilityChanged -> if (action.becameVisible) {
                // becameVisible is checked first, so if both flags were set only the visible task
                // would run.
                viewModelScope.launch(dispatcher, block = SearchTabTask(this, null, 6.toByte()))
            } else if (action.becameHidden) {
                viewModelScope.launch(dispatcher, block = SearchTabTask(this, null, 7.toByte()))
            }

            is TrendingKeywordClicked -> {
                val keyword = action.keyword
                // The search parameters keep the zero-based position, while the click log below
                // adds one: position 0 is logged as "1".
                val params = SearchQueryParams(
                    keyword.keyword,
                    SearchQuerySource.TRENDING_KEYWORDS.value,
                    action.position,
                )
                emit(OpenSearchResults(params))
                analyticsLogger.log(
                    SearchLog.Companion.trendingKeywordsClick(
                        keyword.keyword,
                        (action.position + 1).toString(),
                        action.title
                    )
                )
            }

            is CuisineClicked -> {
                // This link uses webviewConfig.site rather than endpoints.site. For example,
                // cuisineId 12 gives
                // "<base>/<prefix>/webview/cuisine/12?ref=home_world_kitchens&find_method=home".
                val path = "cuisine/".plus(action.cuisineId)
                val url =
                    (Environment.PRODUCTION.baseUrl() + "/" + webviewConfig.site.pathPrefix() + "/webview/" + path).plus("?ref=home_world_kitchens&find_method=home")
                emit(OpenCuisinePage(url))
            }

            is TrendingKeywordsShown -> {
                val categorizedTrendingKeywords = action.keywords
                // Each distinct group is logged at most once, however often it scrolls back into
                // view.
                if (!shownTrendingKeywords.contains(categorizedTrendingKeywords)) {
                    shownTrendingKeywords.add(categorizedTrendingKeywords)
                    // The keywords are joined as "[k1,k2,...]", with KeywordTextMapper turning
                    // each entry into its text.
                    analyticsLogger.log(
                        SearchLog.Companion.trendingKeywordsShow(
                            categorizedTrendingKeywords.keywords.joinToString(
                                ",",
                                "[",
                                "]",
                                transform = KeywordTextMapper(5.toByte())
                            ),
                            categorizedTrendingKeywords.title
                        )
                    )
                }
            }

            is LatestPublishedRecipesClicked -> {
                when (val clickedItem = action.action) {
                    is LatestPublishedRecipeSelected -> {
                        // recipeId holds a full RecipeBasicInfo here; only its value is logged.
                        val data = clickedItem.recipeId
                        emit(
                            OpenRecipe(
                                recipeBasicInfo = data,
                                findMethod = FindMethod.LATEST_PUBLISHED_RECIPES,
                                premiumInflowSource = EmbeddedPaywallInflowSource.SEARCH_TAB_LATEST_PUBLISHED_RECIPES,
                            )
                        )
                        analyticsLogger.log(
                            LatestPublishedRecipesLog.Companion.recipeClick(
                                recipeId = data.value,
                                ref = LatestPublishedRecipesLog.RecipeClick.Ref.SEARCH_TAB,
                            )
                        )
                    }

                    is LatestPublishedViewMoreSelected -> {
                        emit(OpenLatestPublishedRecipes)
                        analyticsLogger.log(
                            LatestPublishedRecipesLog.Companion.viewMoreClick(
                                ref = LatestPublishedRecipesLog.ViewMoreClick.Ref.SEARCH_TAB,
                            )
                        )
                    }
                }
            }

            is ImportantAnnouncementClicked -> {
                // A Url announcement opens directly; a promo-code announcement starts a redemption
                // job instead of emitting anything.
                val announcement = action.announcement
                when (announcement) {
                    is ImportantAnnouncement.Url -> emit(OpenUrl(announcement.url))
                    is ImportantAnnouncement.RedeemPromoCode -> {
                        // Ignore repeated taps while a redemption is still running
                        if (promoCodeJob?.isActive == true) return
                        promoCodeJob = viewModelScope.launch(
                            dispatcher,
                            block = SharedViewModelTask(this, announcement, null, 20.toByte())
                        )
                    }
                }
                // Reached for URL taps and for redemptions that started a job; a tap dropped by
                // the early return above leaves onViewEvent before this log.
                analyticsLogger.log(
                    ImportantAnnouncementLog.Companion.click(
                        announcementId = announcement.id(),
                        ref = ImportantAnnouncementLog.Click.Ref.SEARCH_TAB,
                    ),
                )
            }

            is SearchTopBannerShown -> {
                val searchTopBanner = action.banner
                // Logged only the first time a banner ID is seen.
                if (shownBannerIds.add(searchTopBanner.id())) {
                    analyticsLogger.log(
                        SearchTopBannerLog.Companion.show(
                            bannerId = searchTopBanner.id(),
                            ref = SearchTopBannerLog.Show.Ref.SEARCH_TAB,
                        ),
                    )
                }
            }

            is SearchTopBannerClicked -> {
                val searchTopBanner = action.banner
                // Only Url banners yield a URL to open; the SKU and promo-code branches do their
                // own work and yield null.
                val url: String? = when (searchTopBanner) {
                    is SearchTopBanner.Url -> searchTopBanner.url

                    is SearchTopBanner.AndroidPremiumServiceSkus -> {
                        // Only the first SKU is used. With an empty list nothing is emitted and
                        // nothing is logged for the purchase flow, but the click log below still
                        // runs.
                        searchTopBanner.skus.firstOrNull()?.let { torveraSku ->
                            paywallLauncher.logPurchaseFlow(
                                FindMethod.SEARCH_TAB,
                                SubscriptionRef.SEARCH_TAB_PAYWALL,
                                SubscriptionVia.SEARCH_TAB_TOP_BANNER,
                                null,
                                null,
                                torveraSku.pricingDetail,
                                torveraSku,
                            )
                            // The purchase-flow log is written before the purchase event is
                            // emitted.
                            emit(
                                OpenPurchase(
                                    PurchaseRequest(
                                        torveraSku.id,
                                        torveraSku.offerTokens.firstOrNull(),
                                        PurchaseLogContext(
                                            FindMethod.SEARCH_TAB,
                                            SubscriptionRef.SEARCH_TAB_PAYWALL,
                                            SubscriptionVia.SEARCH_TAB_TOP_BANNER,
                                            null,
                                            recipeId = null,
                                            keyword = null,
                                            bannerId = null,
                                            position = null,
                                        ),
                                        torveraSku,
                                        torveraSku.pricingDetail,
                                    ),
                                )
                            )
                        }
                        null
                    }

                    is SearchTopBanner.RedeemAndroidPromoCode -> {
                        // Same guard as for announcements. An ignored tap returns early, so its
                        // click log is skipped.
                        if (promoCodeJob?.isActive == true) return
                        promoCodeJob = viewModelScope.launch(
                            dispatcher,
                            block = SharedViewModelTask(this, searchTopBanner, null, 19.toByte())
                        )
                        null
                    }
                }
                // Null for the SKU and promo-code branches, so those never open a URL.
                if (url != null) {
                    emit(OpenUrl(url))
                }
                analyticsLogger.log(
                    SearchTopBannerLog.Companion.click(
                        bannerId = searchTopBanner.id(),
                        ref = SearchTopBannerLog.Click.Ref.SEARCH_TAB,
                    ),
                )
            }

            is CampaignBannerClicked -> {
                val campaignBanner = action.banner
                // Logged as a string by both banner kinds, in the form the event provides.
                val bannerPosition = action.position
                when (campaignBanner) {
                    is CampaignBanner.Challenge -> {
                        emit(OpenChallenge(campaignBanner))
                        analyticsLogger.log(
                            ChallengeBannerLog.Companion.click(
                                challengeId = campaignBanner.challengeId,
                                bannerPosition = bannerPosition.toString(),
                                ref = ChallengeBannerLog.Click.Ref.SEARCH_TAB,
                            ),
                        )
                    }

                    is CampaignBanner.Promotional -> {
                        emit(OpenUrl(campaignBanner.url))
                        analyticsLogger.log(
                            BannersLog.Companion.promotionalClick(
                                bannerPosition = bannerPosition.toString(),
                                promotionalBannerId = campaignBanner.id,
                                findMethod = FindMethod.SEARCH_TAB,
                            ),
                        )
                    }
                }
            }

            is CampaignBannersShown -> {
                val campaignBannerIds = action.bannerIds
                // An empty list is skipped, so an empty key is never recorded or logged.
                if (campaignBannerIds.isNotEmpty()) {
                    // For example, IDs ["x","y"] become the key "x,y", which is both the dedupe
                    // key and the logged value.
                    val campaignKey = campaignBannerIds.joinToString(separator = ",")
                    if (shownCampaignKeys.add(campaignKey)) {
                        analyticsLogger.log(
                            CampaignBannerLog.Companion.show(
                                campaignBannerIds = campaignKey
                            ),
                        )
                    }
                }
            }

            is PartnerProgramBannerClicked -> {
                val partnerProgramBanner = action.url
                analyticsLogger.log(SearchLog.Companion.partnerProgramBannerClick(partnerProgramBanner))
                emit(OpenPartnerProgram(partnerProgramBanner))
            }

            is RecommendedRecipeClicked -> {
                val recipe = action.recipeId
                // A premium recipe opens when the cached user is premium or when the
                // preview-paywall flag is on. A null cached user counts as not premium, and in
                // that case a task is launched instead of opening the recipe.
                if (action.isPremiumRecipe) {
                    val currentUser = userRepository.currentUserCache.peek()
                    if (currentUser?.isPremium == true ||
                        featureFlags.isEnabled(FeatureToggle.SEARCH_TOP_PREMIUM_RECIPE_PREVIEW_PAYWALL)
                    ) {
                        emit(
                            OpenRecipe(
                                recipeBasicInfo = recipe,
                                findMethod = FindMethod.SEARCH_TAB,
                                premiumInflowSource = EmbeddedPaywallInflowSource.SEARCH_TAB_TOP_RECOMMENDED_PREMIUM_RECIPE,
                            )
                        )
                    } else {
                        viewModelScope.launch(dispatcher, block = SearchTabTask(this, null, 2.toByte()))
                    }
                } else {
                    // A non-premium recipe opens without a premium inflow source.
                    emit(OpenRecipe(recipeBasicInfo = recipe, findMethod = FindMethod.SEARCH_TAB))
                }
            }

            is TabSelectionChanged -> {
                // Records whether the tab is currently selected.
                isActive = action.isSelected
            }
        }
    }

    /**
     * Adds one TrendingKeywordsItem per group, in list order; an empty list adds nothing.
     */
    private fun addTrendingKeywordItems(
        items: MutableList<Any>,
        keywordList: List<CategorizedTrendingKeywords>,
    ) {
        for (keyword in keywordList) {
            val item = TrendingKeywordsItem(keyword)
            items.add(item)
        }
    }

    private suspend fun buildHomeItems(item: SearchHomeItem): List<Any> {
        val analyticsLogger = this.analyticsLogger
        val items = ArrayList<Any>()
        // A mutable copy, so that removing the groups already taken leaves item.trendingKeywords
        // unchanged.
        val trendingKeywords = item.trendingKeywords.toMutableList()

        // The first three keyword groups are placed between the other sections, the rest go after premium
        val firstTrendingKeywords =
            trendingKeywords.take(1)
        // Each step takes at most one group and clears the same count from the front. With
        // [A,B,C,D,E], the slots get [A], [B] and [C], and [D,E] remain for after premium; with
        // [A], the later slots and the remainder are empty.
        trendingKeywords.subList(0, firstTrendingKeywords.size).clear()

        val secondTrendingKeywords =
            trendingKeywords.take(1)
        trendingKeywords.subList(0, secondTrendingKeywords.size).clear()

        val thirdTrendingKeywords =
            trendingKeywords.take(1)
        trendingKeywords.subList(0, thirdTrendingKeywords.size).clear()

        val bannerItem = item.partnerProgramBanner
        if (bannerItem != null) {
            val partnerProgramBanner = bannerItem.url
            val partnerProgramBannerItem = PartnerProgramBannerItem(
                text = bannerItem.text,
                textColor = bannerItem.textColor,
                partnerProgramBanner = partnerProgramBanner
            )
            items.add(partnerProgramBannerItem)
            // Unlike the other impression logs, this one is not deduplicated: it fires every time
            // the items are built with a partner banner.
            analyticsLogger.log(
                SearchLog.Companion.partnerProgramBannerShow(
                    partnerProgramBanner
                )
            )
        }

        // Added when at least one banner targets the MOBILE viewport, but the full list, including
        // banners for other viewports, is passed to the item.
        if (item.campaignBanners.any { it.viewport() == CampaignBanner.Viewport.MOBILE }) {
            val campaignBannersItem = CampaignBannersItem(item.campaignBanners)
            items.add(campaignBannersItem)
        }

        if (!item.recommendedDayCards.isEmpty()) {
            // Each day card keeps its type. A Triple card reads entries 0 to 2, so it expects at
            // least three entries.
            val todaysRecipes =
                item.recommendedDayCards.map { recommendedTopRecipeDayCard ->
                    when (recommendedTopRecipeDayCard) {
                        is RecommendedTopRecipeDayCard.Single -> SingleRecipeDayCardItem(
                            text1 = recommendedTopRecipeDayCard.title,
                            text2 = recommendedTopRecipeDayCard.subtitle,
                            textColor = recommendedTopRecipeDayCard.textColor,
                            recipeCard = recommendedTopRecipeDayCard.entry.toRecipeCard()
                        )

                        is RecommendedTopRecipeDayCard.Triple -> TripleRecipeDayCardItem(
                            text1 = recommendedTopRecipeDayCard.title,
                            text2 = recommendedTopRecipeDayCard.subtitle,
                            textColor = recommendedTopRecipeDayCard.textColor,
                            recipeCardFirst = recommendedTopRecipeDayCard.entries[0].toRecipeCard(),
                            recipeCardSecond = recommendedTopRecipeDayCard.entries[1].toRecipeCard(),
                            recipeCardThird = recommendedTopRecipeDayCard.entries[2].toRecipeCard()
                        )
                    }
                }
            val recommendedTopRecipes = RecommendedRecipesItem(todaysRecipes)
            items.add(recommendedTopRecipes)
        }

        val cuisines = item.cuisines
        // A null cuisines value or an empty cuisine list adds no section.
        if (cuisines != null) {
            val cuisineList = cuisines.cuisines
            if (cuisineList.isNotEmpty()) {
                val itemList = cuisineList.map { cuisine ->
                    CuisineCard(
                        cuisineId = cuisine.id,
                        cuisineName = cuisine.name,
                        thumbnailUrl = cuisine.image,
                        gradientColorHex = cuisine.gradientColors,
                        textColorHex = cuisine.textColor
                    )
                }
                val cuisinesItem = CuisinesItem(
                    title = cuisines.title,
                    ref = cuisines.ref,
                    cuisines = itemList
                )
                items.add(cuisinesItem)
            }
        }

        // Section order: partner banner, campaign banners, recommended recipes, cuisines, first
        // keyword group, top banner, second group, categories, third group, premium, remaining
        // groups, then latest recipes.
        addTrendingKeywordItems(items, firstTrendingKeywords)

        val bannerItem2 = item.topBanner
        if (bannerItem2 != null) {
            val searchTopBannerItem = SearchTopBannerItem(bannerItem2)
            items.add(searchTopBannerItem)
        }

        addTrendingKeywordItems(items, secondTrendingKeywords)

        if (!item.categories.isEmpty()) {
            val top = item.categories
            val value = CategoriesItem(top)

            items.add(value)
        }

        addTrendingKeywordItems(items, thirdTrendingKeywords)

        // Appends to items in place; the returned list is the same object, so the result is not
        // needed.
        addPremiumItems(items)

        addTrendingKeywordItems(items, trendingKeywords)

        val latestPublishedRecipesItem = item.latestPublishedRecipes
        // Skipped when the field is null or has no recipes.
        if (latestPublishedRecipesItem != null && latestPublishedRecipesItem.recipes.isNotEmpty()) {
            val latestPublishedRecipesRecipeItems = latestPublishedRecipesItem.recipes.map {
                // Each recipe gets an empty list as the fourth RecipeBasicInfo argument, and
                // Image() as the avatar when the user has no image.
                LatestPublishedRecipeItem(
                    recipeBasicInfo = RecipeBasicInfo(
                        it.id,
                        it.title,
                        it.image,
                        emptyList(),
                        UserThumbnail(
                            id = it.user.id,
                            name = it.user.name,
                            avatar = it.user.image ?: Image(),
                        ),
                    )
                )
            }
            // The view-more entry is added at the end only when more pages exist.
            val ctaItem = if (latestPublishedRecipesItem.paging.hasNextPage) LatestPublishedViewMoreItem else null
            val latestPublishedRecipes =
                LatestPublishedRecipesItem(latestPublishedRecipesRecipeItems + listOfNotNull(ctaItem))

            items.add(latestPublishedRecipes)

            // Logged every time the section is built, not deduplicated.
            analyticsLogger.log(
                LatestPublishedRecipesLog.Companion.show(
                    ref = LatestPublishedRecipesLog.Show.Ref.SEARCH_TAB,
                )
            )
        }

        return items
    }

    private fun reload() {
        // Launched with false, unlike the pull-to-refresh path, which passes true.
        viewModelScope.launch(dispatcher, block = SearchHomeLoadTask(this, false, null))
    }

    /**
     * Copies the entry's fields one to one into the card used by both day-card layouts.
     */
    private fun RecommendedTopRecipeEntry.toRecipeCard(): RecommendedRecipeCard {
        return RecommendedRecipeCard(
            recipeId = this.recipeId,
            title = this.title,
            image = this.image,
            recipeReviewState = this.reviewState,
            workInfo = this.workInfo,
            ownerUserLabels = this.ownerUserLabels,
            recipeInteractionState = this.interactionState
        )
    }

    private suspend fun addPremiumItems(items: ArrayList<Any>): ArrayList<Any> {
        val contentsList = ArrayList<PremiumContents>()

        // The landing page needs both premium availability and its flag; the other contents depend
        // only on their flags. The order of these checks sets the display order.
        if (isPremiumEnabled && featureFlags.isEnabled(FeatureToggle.APP_SUPPORTS_PREMIUM_RECIPES)) {
            contentsList.add(PremiumContents.PREMIUM_RECIPES_LANDING)
        }

        if (featureFlags.isEnabled(FeatureToggle.PREMIUM_FEATURES_HALL_OF_FAME_V2)) {
            contentsList.add(PremiumContents.HALL_OF_FAME_ENTRIES)
        }
        if (featureFlags.isEnabled(FeatureToggle.PREMIUM_FEATURES_RECIPE_RANKINGS)) {
            contentsList.add(PremiumContents.ACCESS_RANKING)
        }
        if (featureFlags.isEnabled(FeatureToggle.PREMIUM_FEATURES_MEAL_PLANS)) {
            contentsList.add(PremiumContents.MEAL_PLANS)
        }
        if (featureFlags.isEnabled(FeatureToggle.PREMIUM_FEATURES_EXPERT_SELECTED_RECIPES)) {
            contentsList.add(PremiumContents.EXPERT_SELECTED_RECIPE_CATEGORIES)
        }

        if (featureFlags.isEnabled(FeatureToggle.PREMIUM_FEATURES_HOT_RECIPES)) {
            contentsList.add(PremiumContents.HOT_RECIPES)
        }

        // With no contents, neither the banner nor the contents item is added, and no SKU is
        // fetched.
        if (contentsList.isEmpty()) return items

        val sku = if (isPremiumEnabled) {
            // Fetched only when premium is available. suspendRunCatching turns a failure into
            // null, so a failed fetch still shows the banner, just without trial days.
            suspendRunCatching(PremiumSkuTask(this, null, 0.toByte())).getOrNull() as TorveraSku?
        } else null

        val pricingDetail = sku?.pricingDetail

        // Set only for a trial-eligible SKU with a positive trial length. For example, 7 days
        // gives 7, while 0 days or a non-eligible SKU gives null. This value decides the true or
        // false premium flag in the PremiumContents logs.
        val daysLeft = sku
            ?.takeIf { it.isTrialEligible() }
            ?.let { pricingDetail?.freeTrialDays()?.takeIf { days -> days > 0 } }

        // The banner always goes before the contents item; the premium event handlers take the
        // first PremiumBannerItem they find.
        items += PremiumBannerItem(remainingPremiumDays = daysLeft)

        items += PremiumContentsItem(contents = contentsList)

        return items
    }

    private fun emit(e: SearchTabEvent) {
        // Each event is passed to a SharedViewModelTask launched on the IO dispatcher, so emit
        // returns without waiting for the event to be delivered.
        viewModelScope.launch(dispatcher, block = SharedViewModelTask(this, e, null, 21.toByte()))
    }
}
