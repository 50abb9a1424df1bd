/*
 * Shows a recipe's detail as a Hilt-injected fragment whose injected fields fill properties
 * declared by its superclass. renderRecipeDetail stores the detail in the view model before
 * drawing the ad, tie-up banners and feedback list. Once an ad has been rendered, onStart reads
 * that stored value back and requests the ad and banners again. The companion factories create the
 * fragment, each packing a DestinationParams.RecipeDetail plus optional flags into the arguments
 * bundle.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.navigation.RegistrationDialogFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RecipeDetailFragment : Hilt_RecipeDetailFragment() {

    @Inject
    override lateinit var presenterFactory: RecipeDetailContract.Presenter.Factory

    @Inject
    override lateinit var appLaunchIntentFactory: AppLaunchIntentFactory

    /**
     * This is the only injected field here that does not override a superclass property.
     */
    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    override lateinit var torveraAccount: TorveraAccount

    @Inject
    override lateinit var registrationDialogFactory: RegistrationDialogFactory

    @Inject
    override lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    override lateinit var runtimePermissionDialogHelper: RuntimePermissionDialogHelper

    @Inject
    override lateinit var serverSettings: ServerSettings

    @Inject
    override lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    /**
     * Nothing in this class sets this to true, so isBottomSheetRecipeDetail reports false for
     * every instance created here.
     */
    private var isBottomSheetRecipeDetail = false

    override fun isBottomSheetRecipeDetail(): Boolean = isBottomSheetRecipeDetail

    override fun onStart() {
        super.onStart()

        // This is skipped until an ad has been rendered, and it does nothing while the view model
        // holds no detail.
        if (alreadyAdRendered) {
            viewModel.recipeDetail.value?.let { recipeDetail ->
                requestAd(recipeDetail)
                renderTieupBanners(recipeDetail.recipe)
            }
        }
    }

    override fun renderRecipeDetail(recipeDetail: RecipeDetailContract.RecipeDetail) {
        // The detail is stored first so that a later onStart can run requestAd and
        // renderTieupBanners again from the same detail.
        viewModel.setRecipeDetail(recipeDetail)
        requestAd(recipeDetail)
        renderTieupBanners(recipeDetail.recipe)
        renderFeedbackList(recipeDetail.feedbacks)
    }

    companion object {
        /**
         * This is the default entry, where only the destination params go into the arguments.
         */
        fun newInstance(recipeDetail: DestinationParams.RecipeDetail): RecipeDetailFragment {
            return RecipeDetailFragment().apply {
                arguments = RecipeDetailContract.Arguments(recipeDetail).toBundle()
            }
        }

        fun newInstanceForAfterPublishedRecipe(recipeDetail: DestinationParams.RecipeDetail): RecipeDetailFragment {
            return RecipeDetailFragment().apply {
                // This builds the same arguments as newInstance but sets afterPublishedRecipe to
                // true.
                arguments = RecipeDetailContract.Arguments(recipeDetail, afterPublishedRecipe = true).toBundle()
            }
        }

        fun newInstanceForSearchResult(
            recipeDetailParams: DestinationParams.RecipeDetail,
            searchKeyword: String,
            openedFrom: String?,
            adapterPosition: Int?
        ): RecipeDetailFragment {
            return RecipeDetailFragment().apply {
                // adapterPosition becomes recipePositionInSearchResult and may be null;
                // searchKeyword is passed along as given.
                arguments = RecipeDetailContract.Arguments(
                    recipeDetailParams,
                    searchKeyword = searchKeyword,
                    recipePositionInSearchResult = adapterPosition
                ).toBundle()
            }
        }

        fun newInstanceFromOutsideUrl(recipeDetail: DestinationParams.RecipeDetail): RecipeDetailFragment {
            return RecipeDetailFragment().apply {
                // This builds the same arguments as newInstance.
                arguments = RecipeDetailContract.Arguments(recipeDetail).toBundle()
            }
        }
    }
}
