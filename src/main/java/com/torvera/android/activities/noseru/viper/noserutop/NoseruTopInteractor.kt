/*
 * Loads the Noseru top screen's data from a notification store and a Noseru store and turns it
 * into screen models. The header fetch maps server tab names onto known tab types, picks the
 * initial tab and starts each tab in the Loading state. Each tab's items are then fetched
 * separately by tab name and converted by the companion's translate extension. The header and tab
 * fetches are wrapped by suspendRunCatching. The badge fetch runs on the injected dispatcher and
 * turns any failure into the all-read state.
 */
package com.torvera.android.activities.noseru.viper.noserutop

import androidx.compose.ui.graphics.Color
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore
import com.torvera.android.activities.datastore.noseru.NoseruDataStore
import com.torvera.android.activities.datastore.noseru.NoseruTabContents
import com.torvera.android.activities.infra.FailableBox
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.components.widgets.ScreenState
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * The dispatcher is a constructor parameter so it can be swapped, but only the badge fetch
 * switches to it. The header and tab fetches run in the caller's coroutine context.
 */
class NoseruTopInteractor(
    private val inAppNotificationDataStore: InAppNotificationDataStore,
    private val noseruDataStore: NoseruDataStore,
    private val dispatcher: CoroutineDispatcher,
) : NoseruTopContract.Interactor {
    /**
     * The constructor used for injection, which fixes the dispatcher to Dispatchers.IO.
     */
    @Inject constructor(
        inAppNotificationDataStore: InAppNotificationDataStore,
        noseruDataStore: NoseruDataStore,
    ) : this(
        inAppNotificationDataStore,
        noseruDataStore,
        Dispatchers.IO
    )

    override suspend fun fetchNoseruTabContent(
        type: NoseruTopContract.ScreenContent.TabType,
        user: TorveraUser?,
    ) = suspendRunCatching {
        // The store is queried with the tab type's tabName string. The user is passed on only so
        // that translate can filter the WriteTsukurepo items.
        val contents = noseruDataStore.getNoseruTabContents(type.tabName)
        contents.contents.translate(user)
    }

    override suspend fun fetchNoseruTabHeader(user: TorveraUser?) = suspendRunCatching {
        // The header's initialTab and tabs arrive as plain names and must be matched against
        // TabType.entries.
        val header = noseruDataStore.getNoseruTabHeader()

        NoseruTopContract.ScreenContent(
            // 不明なタブ名の場合はRecipeを初期タブにする
            initialTab = NoseruTopContract.ScreenContent.TabType.entries
                .firstOrNull { it.tabName == header.initialTab }
                ?: NoseruTopContract.ScreenContent.TabType.Recipe,
            myUserIcon = user?.tofuImageParams,
            tabs = header.tabs.mapNotNull { tabName ->
                NoseruTopContract.ScreenContent.TabType.entries.firstOrNull { it.tabName == tabName }
            }
                .map { NoseruTopContract.ScreenContent.TabContent(it, ScreenState.Loading) }
        )
    }

    override suspend fun fetchNotificationBadgeState(): NoseruTopContract.NotificationBadgeState =
        withContext(dispatcher) {
            suspendRunCatching {
                // await suspends until the RxJava 2 source emits the count. An error there is
                // caught by the surrounding suspendRunCatching and handled by getOrElse below.
                val notificationCount = inAppNotificationDataStore.fetchCount().await()
                // Any count above zero shows the unread badge. A count of zero or below counts as
                // all read.
                if (notificationCount.count > 0) {
                    NoseruTopContract.NotificationBadgeState.HAS_UNREAD
                } else {
                    NoseruTopContract.NotificationBadgeState.ALL_READ
                }
            }.getOrElse {
                // バッジ表示のエラーは無視して未読なしにする
                NoseruTopContract.NotificationBadgeState.ALL_READ
            }
        }

    companion object {
        /**
         * Converts the store's boxed items into view items in their original order. Because of
         * mapNotNull, boxes with a null value, UnexpectedContent items and unconvertible recipes
         * inside WriteRecipe are all left out of the result. The user is read only in the
         * WriteTsukurepo branch.
         */
        fun List<FailableBox<NoseruTabContents.NoseruTabContent>>.translate(
            user: TorveraUser?,
        ): List<NoseruTopContract.ScreenContent.TabContent.ViewItem> = mapNotNull { content ->
            when (val value = content.value) {
                // A box with no value adds no view item and does not make the whole tab fail.
                null -> null

                is NoseruTabContents.NoseruTabContent.Goiken -> {
                    NoseruTopContract.ScreenContent.TabContent.ViewItem.Goiken(
                        layoutType = value.layoutType,
                        contentId = value.contentId,
                    )
                }

                is NoseruTabContents.NoseruTabContent.KitchenStatsSummary -> {
                    // A field-by-field copy of the kitchen stats body, along with the shared
                    // layoutType and contentId.
                    NoseruTopContract.ScreenContent.TabContent.ViewItem.KitchenStatsSummary(
                        layoutType = value.layoutType,
                        contentId = value.contentId,
                        totalPV = value.body.totalPV,
                        myfolderTotalCount = value.body.myfolderTotalCount,
                        printTotalCount = value.body.printTotalCount,
                        referredTotalCount = value.body.referredTotalCount,
                        tsukurepoTotalCount = value.body.tsukurepoTotalCount,
                        reportButtonLabel = value.body.reportButtonLabel,
                    )
                }

                is NoseruTabContents.NoseruTabContent.SeasonalIngredient -> {
                    // Flattens the image to its URL and maps each dish suggestion one-to-one,
                    // keeping the list's order.
                    NoseruTopContract.ScreenContent.TabContent.ViewItem.SeasonalIngredient(
                        layoutType = value.layoutType,
                        contentId = value.contentId,
                        headerTitle = value.body.headerTitle,
                        ingredient = value.body.ingredient,
                        title = value.body.title,
                        description = value.body.description,
                        imageUrl = value.body.image.url,
                        dishSuggestions = value.body.dishSuggestions.map { suggestion ->
                            NoseruTopContract.ScreenContent.TabContent.ViewItem.SeasonalIngredient.DishSuggestion(
                                displayName = suggestion.displayName,
                                query = suggestion.query,
                                tofuImageParams = suggestion.tofuImageParams,
                            )
                        }
                    )
                }

                is NoseruTabContents.NoseruTabContent.ImageBanner -> {
                    NoseruTopContract.ScreenContent.TabContent.ViewItem.ImageBanner(
                        layoutType = value.layoutType,
                        contentId = value.contentId,
                        bannerId = value.body.bannerId,
                        title = value.body.title,
                        imageUrl = value.body.image.url,
                        imageAspectRatio = value.body.image.width.toFloat() / value.body.image.height,
                        linkUrl = value.body.link,
                        borderColor = value.body.border?.rgba?.let {
                            // This uses Compose's Int overload of Color, so r, g and b are taken
                            // as 0–255 channel values. The alpha is a fraction scaled to 0–255, so
                            // 0.5 becomes 127.5 and roundToInt makes it 128. A missing border or
                            // rgba gives a null borderColor.
                            Color(
                                it.r,
                                it.g,
                                it.b,
                                (it.a * 255).roundToInt()
                            )
                        },
                        noSideMargin = value.body.noSideMargin,
                        roundedCorner = value.body.roundedCorner,
                        isTransparentBackground = value.body.isTransparentBackground,
                    )
                }

                is NoseruTabContents.NoseruTabContent.ImageBannerList -> {
                    // Each banner in the list is converted the same way as a single ImageBanner,
                    // but the list entries carry no title and no transparent-background flag.
                    NoseruTopContract.ScreenContent.TabContent.ViewItem.ImageBannerList(
                        layoutType = value.layoutType,
                        contentId = value.contentId,
                        imageBannerList = value.body.imageBanners.map { banner ->
                            NoseruTopContract.ScreenContent.TabContent.ViewItem.ImageBannerList.ImageBanner(
                                bannerId = banner.bannerId,
                                imageUrl = banner.image.url,
                                imageAspectRatio = banner.image.width.toFloat() / banner.image.height,
                                linkUrl = banner.link,
                                borderColor = banner.border?.rgba?.let {
                                    // Uses the same alpha scaling as the single banner, so an
                                    // alpha of 1.0 becomes 255.
                                    Color(
                                        it.r,
                                        it.g,
                                        it.b,
                                        (it.a * 255).roundToInt()
                                    )
                                },
                                noSideMargin = banner.noSideMargin,
                                roundedCorner = banner.roundedCorner,
                            )
                        },
                    )
                }

                is NoseruTabContents.NoseruTabContent.Separator -> {
                    // The body's height is passed through unchanged as a dp value.
                    NoseruTopContract.ScreenContent.TabContent.ViewItem.Separator(
                        layoutType = value.layoutType,
                        contentId = value.contentId,
                        isTransparentBackground = value.body.isTransparentBackground,
                        heightDp = value.body.height,
                    )
                }

                is NoseruTabContents.NoseruTabContent.SectionHeaderWithIcon -> {
                    // Only the icon image's URL is kept from the image object.
                    NoseruTopContract.ScreenContent.TabContent.ViewItem.SectionHeaderWithIcon(
                        layoutType = value.layoutType,
                        contentId = value.contentId,
                        text = value.body.text,
                        imageUrl = value.body.image.url,
                    )
                }

                is NoseruTabContents.NoseruTabContent.WriteFirstRecipeWithGuide -> {
                    // This guide item carries only its layout and content identifiers.
                    NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteFirstRecipeWithGuide(
                        layoutType = value.layoutType,
                        contentId = value.contentId,
                    )
                }

                is NoseruTabContents.NoseruTabContent.WriteFirstTsukurepoWithGuide -> {
                    // Like the recipe guide, this carries only identifiers and has no body fields.
                    NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteFirstTsukurepoWithGuide(
                        layoutType = value.layoutType,
                        contentId = value.contentId,
                    )
                }

                is NoseruTabContents.NoseruTabContent.WriteRecipe -> {
                    // The store's WriteRecipe type maps to the WriteRecipeWithMyRecipes view item.
                    // Public and private recipes become different MyRecipe subtypes.
                    NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteRecipeWithMyRecipes(
                        layoutType = value.layoutType,
                        contentId = value.contentId,
                        editRecipeLabel = value.body.editRecipeLabel,
                        selectFromAllRecipesLabel = value.body.selectFromAllRecipesLabel,
                        myRecipes = value.body.myRecipes.mapNotNull { recipe ->
                            if (recipe.isPublic) {
                                // A public recipe without a published value is dropped. For
                                // example, three public recipes of which one lacks published
                                // produce two PublicMyRecipe entries.
                                recipe.published?.let {
                                    NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteRecipeWithMyRecipes.MyRecipe.PublicMyRecipe(
                                        id = RecipeId(recipe.id),
                                        name = recipe.name,
                                        tofuImageParams = recipe.tofuImageParams,
                                        published = it
                                    )
                                }
                            } else {
                                // Private recipes are always kept, since they need no published
                                // value.
                                NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteRecipeWithMyRecipes.MyRecipe.PrivateMyRecipe(
                                    id = RecipeId(recipe.id),
                                    name = recipe.name,
                                    tofuImageParams = recipe.tofuImageParams,
                                )
                            }
                        },
                    )
                }

                is NoseruTabContents.NoseruTabContent.WriteTsukurepo -> {
                    NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteTsukurepo(
                        layoutType = value.layoutType,
                        contentId = value.contentId,
                        writeTsukurepoButtonLabel = value.body.writeTsukurepoButtonLabel,
                        visitedRecipesLabel = value.body.visitedRecipesLabel,
                        visitedRecipes = value.body.publishedVisitedRecipes
                            .filter { UserId(it.authorId) != user?.id }
                            .map { recipe ->
                                NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteTsukurepo.VisitedRecipe(
                                    id = RecipeId(recipe.id),
                                    name = recipe.name,
                                    authorName = recipe.authorName,
                                    tofuImageParams = recipe.tofuImageParams,
                                )
                            }.take(5)
                    )
                }

                is NoseruTabContents.NoseruTabContent.TsukurepoStats -> {
                    // The body's bookmarkTotalCount is shown as myfolderTotalCount, matching the
                    // field name used in KitchenStatsSummary.
                    NoseruTopContract.ScreenContent.TabContent.ViewItem.TsukurepoStats(
                        layoutType = value.layoutType,
                        contentId = value.contentId,
                        totalPV = value.body.totalPV,
                        postCount = value.body.postCount,
                        myfolderTotalCount = value.body.bookmarkTotalCount,
                    )
                }

                is NoseruTabContents.NoseruTabContent.UnexpectedContent -> null
            }
        }
    }
}
