/*
 * Hosts the recipe detail screen inside a bottom sheet, and ties page-view logging, visit history
 * and opened-time tracking to the sheet's expansion instead of to plain lifecycle events. The
 * sheet calls onMarkExpanded and onMarkShrunk. Expanding logs the page view, saves history and
 * opened time, then requests an ad and tie-up banners for any recipe detail already in the view
 * model. Shrinking or pausing sends the opened-duration log, and resuming repeats the expansion
 * logging only if the sheet was last expanded. Dependencies arrive by field injection, and
 * newInstance packs the recipe id and referring tsukurepo id into the arguments bundle.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.ui.screens.contract.EmbeddedRecipeDetailInBottomSheetContract

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class EmbeddedInBottomSheetRecipeDetailFragment() : Hilt_EmbeddedInBottomSheetRecipeDetailFragment(),
    RecipeDetailContract.View,
    EmbeddedRecipeDetailInBottomSheetContract.EmbeddedContents {

    @Inject
    override lateinit var serverSettings: ServerSettings

    @Inject
    override lateinit var runtimePermissionDialogHelper: RuntimePermissionDialogHelper

    @Inject
    override lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    override lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    @Inject
    override lateinit var torveraAccount: TorveraAccount

    @Inject
    override lateinit var presenterFactory: RecipeDetailContract.Presenter.Factory

    @Inject
    override lateinit var registrationDialogFactory: RegistrationDialogFactory

    @Inject
    override lateinit var appLaunchIntentFactory: AppLaunchIntentFactory

    @Inject
    lateinit var appSettings: AppSettings

    private val isBottomSheetRecipeDetail = true

    override fun isBottomSheetRecipeDetail(): Boolean {
        return isBottomSheetRecipeDetail
    }

    /**
     * Starts as SHRUNK, so a resume before the first expansion sends no page-view log. Only
     * onMarkExpanded and onMarkShrunk change this value.
     */
    private var currentBottomSheetExpansionState: BottomSheetExpansionState = BottomSheetExpansionState.SHRUNK

    override fun shouldExcludePvLogForLifecycle(): Boolean = true

    override fun getPvLogViewName(): String {
        return "RecipeDetail"
    }

    override fun onMarkExpanded() {
        sendPvLog()
        saveVisitedHistory()
        saveRecipeOpenedTime()
        // Skipped when no detail has been rendered yet; in that case renderRecipeDetail stores the
        // detail and renders the banners itself.
        viewModel.recipeDetail.value?.let {
            requestAd(it)
            renderTieupBanners(it.recipe)
        }
        currentBottomSheetExpansionState = BottomSheetExpansionState.EXPANDED
    }

    override fun onMarkShrunk() {
        currentBottomSheetExpansionState = BottomSheetExpansionState.SHRUNK
        sendOpenedDurationTimeLog()
    }

    override fun onPause() {
        super.onPause()
        // Pausing ends the opened period even while the sheet stays expanded; onResume records a
        // new opened time only when the state is EXPANDED.
        sendOpenedDurationTimeLog()
    }

    override fun onResume() {
        super.onResume()
        if (currentBottomSheetExpansionState == BottomSheetExpansionState.EXPANDED) {
            sendPvLog()
            saveVisitedHistory()
            saveRecipeOpenedTime()
        }
    }

    override fun renderRecipeDetail(recipeDetail: RecipeDetailContract.RecipeDetail) {
        // Stored first so that a later onMarkExpanded can read this detail back from
        // viewModel.recipeDetail.
        viewModel.setRecipeDetail(recipeDetail)
        renderTieupBanners(recipeDetail.recipe)
        renderFeedbackList(recipeDetail.feedbacks)
    }

    companion object {
        fun newInstance(recipeId: RecipeId, tsukurepoId: TsukurepoId): EmbeddedInBottomSheetRecipeDetailFragment {
            return EmbeddedInBottomSheetRecipeDetailFragment()
                .apply {
                    arguments = RecipeDetailContract.Arguments(
                        recipeDetail = DestinationParams.RecipeDetail(recipeId),
                        referrerTsukurepoId = tsukurepoId,
                    ).toBundle()
                }
        }

        enum class BottomSheetExpansionState {
            EXPANDED, SHRUNK
        }
    }
}
