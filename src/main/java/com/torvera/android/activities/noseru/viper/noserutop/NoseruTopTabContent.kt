/*
 * Renders one tab of the Noseru top screen from that tab's ScreenState. Loading shows a full-size
 * animation view, Error shows a full-size error view, and Idle shows a vertically scrolling column
 * with one section per view item. Each item sits in a Box tagged with its contentId. The column
 * passes such an id back through sendLog, which finds the matching item and sends the typed
 * NoseruLog show event for it, with logging switched by isCurrentTab. Clicks leave only through
 * the callback parameters, and a LaunchedEffect reports the scroll direction through
 * onScrollStateChanged.
 */
package com.torvera.android.activities.noseru.viper.noserutop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.compose.FirstTimeShowContentLogColumn
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.noseru.viper.noserutop.tabcontent.NoseruTopTabContentGoiken
import com.torvera.android.activities.noseru.viper.noserutop.tabcontent.NoseruTopImageBanner
import com.torvera.android.activities.noseru.viper.noserutop.tabcontent.NoseruTopTabContentImageBannerList
import com.torvera.android.activities.noseru.viper.noserutop.tabcontent.NoseruTopTabContentKitchenStatsSummary
import com.torvera.android.activities.noseru.viper.noserutop.tabcontent.NoseruTopTabContentSeasonalIngredient
import com.torvera.android.activities.noseru.viper.noserutop.tabcontent.NoseruTopTabContentSectionHeaderWithIcon
import com.torvera.android.activities.noseru.viper.noserutop.tabcontent.NoseruTopTabContentSeparator
import com.torvera.android.activities.noseru.viper.noserutop.tabcontent.NoseruTopTabContentTsukurepoStats
import com.torvera.android.activities.noseru.viper.noserutop.tabcontent.NoseruTopTabContentWriteFirstRecipeWithGuide
import com.torvera.android.activities.noseru.viper.noserutop.tabcontent.NoseruTopTabContentWriteFirstTsukurepoWithGuide
import com.torvera.android.activities.noseru.viper.noserutop.tabcontent.NoseruTopTabContentWriteRecipeWithMyRecipes
import com.torvera.android.activities.noseru.viper.noserutop.tabcontent.NoseruTopTabContentWriteTsukurepo
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import timber.log.Timber

/**
 * Holds no state of its own apart from the remembered scroll state. Each navigation callback is
 * passed unchanged to the section composables that expose that action. onClickLink,
 * onClickNavigateRecipeEditor and onClickNavigateWriteTsukurepoWithVisitedHistory are each shared
 * by two section types, so changing their signatures affects both call sites.
 */
@Composable
fun NoseruTopTabContent(
    tabContent: NoseruTopContract.ScreenContent.TabContent,
    isCurrentTab: Boolean,
    onScrollStateChanged: (Boolean) -> Unit,
    onClickGoiken: (type: NoseruTopContract.ScreenContent.TabType) -> Unit,
    onClickLink: (url: String) -> Unit,
    onClickNavigateKitchenReport: () -> Unit,
    onClickNavigateRecipeSearchResult: (String) -> Unit,
    onClickNavigateDeliciousWaysCategoryList: (String) -> Unit,
    onClickNavigateMySentTsukurepoList: () -> Unit,
    onClickNavigateRecipeEditor: (referrer: RecipeEditLogReferrer) -> Unit,
    onClickNavigateRecipeSupportPage: () -> Unit,
    onClickNavigateWriteTsukurepoWithVisitedHistory: () -> Unit,
    onClickNavigateTsukurepoSupportPage: () -> Unit,
    onClickNavigateMyRecipeList: () -> Unit,
    onClickNavigateExistingRecipe: (recipeId: RecipeId, referrer: RecipeEditLogReferrer) -> Unit,
    onClickNavigateVisitedHistory: () -> Unit,
    onClickNavigateRecipeDetail: (recipeId: RecipeId) -> Unit,
) {
    // Copying the property into a local val lets the when below smart-cast it to Error and Idle,
    // which the Idle branch needs to read content.
    val screenState = tabContent.viewItems

    // The Surface paints the theme background behind every state, so the side insets left by the
    // padding below show this colour rather than Ivory.
    Surface(
        modifier = Modifier,
        color = MaterialTheme.colors.background
    ) {
        // Only Loading, Error and Idle produce any UI here.
        when (screenState) {
            // Loading is matched by equality rather than by type, so it is compared as a single
            // shared value.
            ScreenState.Loading -> {
                // The factory lambda runs when the view is first created, not on every
                // recomposition, so the loading animation view persists while this branch stays
                // composed.
                AndroidView(
                    factory = { context ->
                        LoadingAnimationView(context)
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
            is ScreenState.Error -> {
                // The factory is built from the current Error state, so the error view takes its
                // contents from that state when it is created.
                AndroidView(
                    factory = ErrorViewFactory(screenState),
                    modifier = Modifier.fillMaxSize()
                )
            }
            is ScreenState.Idle -> {
                // The list order here is the on-screen order, and the same list is searched by
                // contentId inside sendLog.
                val viewItems = screenState.content
                // Because this is remembered inside the Idle branch, it is forgotten when the
                // state leaves Idle. Returning to Idle therefore starts again at offset 0 with a
                // new ScrollState, which also restarts the LaunchedEffect keyed on it.
                val scrollState = rememberScrollState()
                // The supplied contentPadding is used only for its horizontal insets below, and
                // its top and bottom values are ignored.
                ReadablePaddingConstraints { contentPadding ->
                    FirstTimeShowContentLogColumn(
                        verticalArrangement = Arrangement.Top,
                        sendLog = { logId ->
                            val item = viewItems.firstOrNull { it.contentId == logId }
                                ?: return@FirstTimeShowContentLogColumn
                            val tabName = tabContent.tabType.tabName
                            Timber.d("NoseruTopTabContent $tabName / ${item.layoutType} / ${item.contentId}")
                            when (item) {
                                is NoseruTopContract.ScreenContent.TabContent.ViewItem.Separator -> {
                                    // Each branch passes the item's contentId, its layoutType and
                                    // the tab name. Some branches add item-specific fields, such
                                    // as banner or recipe ids.
                                    send(NoseruLog.showSeparator(item.contentId, item.layoutType, tabContent.tabType.tabName))
                                }
                                is NoseruTopContract.ScreenContent.TabContent.ViewItem.Goiken -> {
                                    // The id passed to sendLog is matched with firstOrNull, so if
                                    // two items share a contentId, the log always describes the
                                    // first one in the list.
                                    send(NoseruLog.showGoiken(item.contentId, item.layoutType, tabContent.tabType.tabName))
                                }
                                is NoseruTopContract.ScreenContent.TabContent.ViewItem.ImageBanner -> {
                                    // A single banner logs its own linkUrl and bannerId, so the
                                    // event can be tied to the exact banner shown.
                                    send(
                                        NoseruLog.showImageBanner(
                                            item.contentId,
                                            item.layoutType,
                                            item.linkUrl,
                                            item.bannerId,
                                            tabContent.tabType.tabName
                                        )
                                    )
                                }
                                is NoseruTopContract.ScreenContent.TabContent.ViewItem.ImageBannerList -> {
                                    // All banner ids in the list are sent as one comma-joined
                                    // string. For example, banners with ids 12 and 34 give
                                    // "12,34", in list order.
                                    send(
                                        NoseruLog.showImageBannerList(
                                            item.contentId,
                                            item.layoutType,
                                            item.imageBannerList.joinToString(separator = ",") { it.bannerId },
                                            tabContent.tabType.tabName
                                        )
                                    )
                                }
                                is NoseruTopContract.ScreenContent.TabContent.ViewItem.KitchenStatsSummary -> {
                                    // The call shapes differ between branches, so check each one
                                    // when changing NoseruLog. Here only the common id, layout
                                    // type and tab name are sent.
                                    send(NoseruLog.showKitchenStatsSummary(item.contentId, item.layoutType, tabContent.tabType.tabName))
                                }
                                is NoseruTopContract.ScreenContent.TabContent.ViewItem.SeasonalIngredient -> {
                                    // Unlike the other branches, the tab name comes before the
                                    // extra argument here, and the ingredient goes last.
                                    send(
                                        NoseruLog.showSeasonalIngredient(
                                            item.contentId,
                                            item.layoutType,
                                            tabContent.tabType.tabName,
                                            item.ingredient
                                        )
                                    )
                                }
                                is NoseruTopContract.ScreenContent.TabContent.ViewItem.SectionHeaderWithIcon -> {
                                    // The header is logged with only the common fields, even
                                    // though it is a purely visual section.
                                    send(NoseruLog.showSectionHeaderWithIcon(item.contentId, item.layoutType, tabContent.tabType.tabName))
                                }
                                is NoseruTopContract.ScreenContent.TabContent.ViewItem.TsukurepoStats -> {
                                    // The stats section logs only the common fields, and its
                                    // displayed figures are not included in the event.
                                    send(NoseruLog.showTsukurepoStats(item.contentId, item.layoutType, tabContent.tabType.tabName))
                                }
                                is NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteFirstRecipeWithGuide -> {
                                    // The logging function is named showWriteFirstRecipe, not
                                    // after the view item type. Search for it by this name.
                                    send(NoseruLog.showWriteFirstRecipe(item.contentId, item.layoutType, tabContent.tabType.tabName))
                                }
                                is NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteFirstTsukurepoWithGuide -> {
                                    // This mirrors the recipe guide branch above, but sends the
                                    // tsukurepo variant of the event.
                                    send(NoseruLog.showWriteFirstTsukurepo(item.contentId, item.layoutType, tabContent.tabType.tabName))
                                }
                                is NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteRecipeWithMyRecipes -> {
                                    // The ids of the user's recipes are mapped and comma-joined.
                                    // For example, recipes with ids 5, 9 and 11 produce "5,9,11",
                                    // matching the order of myRecipes.
                                    send(
                                        NoseruLog.showWriteRecipe(
                                            item.contentId,
                                            item.layoutType,
                                            item.myRecipes.map { it.id }.joinToString(separator = ","),
                                            tabContent.tabType.tabName
                                        )
                                    )
                                }
                                is NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteTsukurepo -> {
                                    // This works like the recipe list above, but the ids come from
                                    // visitedRecipes. Each id is turned into text by joinToString
                                    // before being joined.
                                    send(
                                        NoseruLog.showWriteTsukurepo(
                                            item.contentId,
                                            item.layoutType,
                                            item.visitedRecipes.map { it.id }.joinToString(separator = ","),
                                            tabContent.tabType.tabName
                                        )
                                    )
                                }
                                else -> {
                                }
                            }
                        },
                        modifier = Modifier
                            .padding(
                                start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                                end = contentPadding.calculateEndPadding(LayoutDirection.Ltr)
                            )
                            .background(TorveraColor.Ivory),
                        sendLogEnabled = isCurrentTab,
                        scrollState = scrollState
                    ) {
                        // Every item gets its own Box carrying the firstTimeShowLog tag for its
                        // contentId. This tag is what links a rendered section back to the sendLog
                        // lookup above.
                        viewItems.forEach { viewItem ->
                            Box(Modifier.firstTimeShowLog(viewItem.contentId)) {
                                // This when has to cover the same view item types as the one in
                                // sendLog. A type added to only one of them is either drawn
                                // without a log or logged without being drawn.
                                when (viewItem) {
                                    is NoseruTopContract.ScreenContent.TabContent.ViewItem.Separator -> {
                                        // The separator gets only the item, with no tab name or
                                        // callbacks, because it has no clickable parts.
                                        NoseruTopTabContentSeparator(viewItem)
                                    }
                                    is NoseruTopContract.ScreenContent.TabContent.ViewItem.Goiken -> {
                                        // Goiken receives the whole tabType rather than just its
                                        // name, so onClickGoiken can report which tab the tap came
                                        // from.
                                        NoseruTopTabContentGoiken(
                                            tabContent.tabType,
                                            viewItem,
                                            onClickGoiken
                                        )
                                    }
                                    is NoseruTopContract.ScreenContent.TabContent.ViewItem.ImageBanner -> {
                                        // A single banner and the banner list below both open URLs
                                        // through the same onClickLink callback.
                                        NoseruTopImageBanner(
                                            viewItem,
                                            tabContent.tabType.tabName,
                                            onClickLink
                                        )
                                    }
                                    is NoseruTopContract.ScreenContent.TabContent.ViewItem.ImageBannerList -> {
                                        // The list receives the tab name so it can tag its own
                                        // interactions. The banner ids themselves come from
                                        // viewItem.
                                        NoseruTopTabContentImageBannerList(
                                            viewItem,
                                            tabContent.tabType.tabName,
                                            onClickLink
                                        )
                                    }
                                    is NoseruTopContract.ScreenContent.TabContent.ViewItem.KitchenStatsSummary -> {
                                        // This section's only outward action is navigating to the
                                        // kitchen report.
                                        NoseruTopTabContentKitchenStatsSummary(
                                            viewItem,
                                            tabContent.tabType.tabName,
                                            onClickNavigateKitchenReport
                                        )
                                    }
                                    is NoseruTopContract.ScreenContent.TabContent.ViewItem.SeasonalIngredient -> {
                                        // The two callbacks each take a String, one for the recipe
                                        // search result and one for the category list. Passing
                                        // them in the wrong order would still compile.
                                        NoseruTopTabContentSeasonalIngredient(
                                            viewItem,
                                            tabContent.tabType.tabName,
                                            onClickNavigateRecipeSearchResult,
                                            onClickNavigateDeliciousWaysCategoryList
                                        )
                                    }
                                    is NoseruTopContract.ScreenContent.TabContent.ViewItem.SectionHeaderWithIcon -> {
                                        // Like the separator, the header takes no callbacks.
                                        NoseruTopTabContentSectionHeaderWithIcon(viewItem)
                                    }
                                    is NoseruTopContract.ScreenContent.TabContent.ViewItem.TsukurepoStats -> {
                                        // Tapping the stats leads only to the list of the user's
                                        // sent tsukurepo.
                                        NoseruTopTabContentTsukurepoStats(
                                            viewItem,
                                            tabContent.tabType.tabName,
                                            onClickNavigateMySentTsukurepoList
                                        )
                                    }
                                    is NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteFirstRecipeWithGuide -> {
                                        // The guide can open the recipe editor or the recipe
                                        // support page. The editor callback takes a
                                        // RecipeEditLogReferrer, which the section supplies.
                                        NoseruTopTabContentWriteFirstRecipeWithGuide(
                                            viewItem,
                                            tabContent.tabType.tabName,
                                            onClickNavigateRecipeEditor,
                                            onClickNavigateRecipeSupportPage
                                        )
                                    }
                                    is NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteFirstTsukurepoWithGuide -> {
                                        // The guide's write action shares
                                        // onClickNavigateWriteTsukurepoWithVisitedHistory with the
                                        // WriteTsukurepo section below.
                                        NoseruTopTabContentWriteFirstTsukurepoWithGuide(
                                            viewItem,
                                            tabContent.tabType.tabName,
                                            onClickNavigateWriteTsukurepoWithVisitedHistory,
                                            onClickNavigateTsukurepoSupportPage
                                        )
                                    }
                                    is NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteRecipeWithMyRecipes -> {
                                        // This section can start a new recipe, open the recipe
                                        // list, or open an existing recipe. The existing recipe is
                                        // identified by RecipeId together with a referrer.
                                        NoseruTopTabContentWriteRecipeWithMyRecipes(
                                            viewItem,
                                            tabContent.tabType.tabName,
                                            onClickNavigateRecipeEditor,
                                            onClickNavigateMyRecipeList,
                                            onClickNavigateExistingRecipe
                                        )
                                    }
                                    is NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteTsukurepo -> {
                                        // The visited history can be reached in two ways:
                                        // directly, or as the starting point for writing a
                                        // tsukurepo. A single recipe tap opens its detail page.
                                        NoseruTopTabContentWriteTsukurepo(
                                            viewItem,
                                            tabContent.tabType.tabName,
                                            onClickNavigateWriteTsukurepoWithVisitedHistory,
                                            onClickNavigateVisitedHistory,
                                            onClickNavigateRecipeDetail
                                        )
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        // Keeps the last item clear of the expanded clip tray.
                        Spacer(
                            modifier = Modifier.height(
                                dimensionResource(id = R.dimen.clip_tray_height_expanded)
                            )
                        )
                    }

                    // The effect is keyed on the scroll state. It keeps collecting across
                    // recompositions and is restarted, with previousPosition back at 0, only when
                    // a new scroll state is created.
                    LaunchedEffect(scrollState) {
                        // Reports true while the scroll position moves forward, false otherwise.
                        var previousPosition = 0
                        // snapshotFlow emits the current offset first and then each distinct new
                        // offset. For example, offsets 0, 120 and 80 report false, true and false.
                        snapshotFlow { scrollState.value }
                            .collect { position ->
                                onScrollStateChanged(position > previousPosition)
                                // The previous offset is updated after each report, so each
                                // comparison is made against the offset from the last emission
                                // only.
                                previousPosition = position
                            }
                    }
                }
            }
            else -> {
            }
        }
    }
}
