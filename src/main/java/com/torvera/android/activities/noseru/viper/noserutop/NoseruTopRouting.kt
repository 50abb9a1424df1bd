/*
 * Turns the Noseru top screen's navigation requests into calls on the navigation controller. Most
 * methods build a destination with the destination factory and pass it to navigate. Actions that
 * need an account first ask the registration dialog factory for a dialog, and show it under the
 * tag "noseru". The recipe editor is opened through an activity-result launcher, so
 * initializeRecipeEditorLauncher must run before navigateRecipeEditor or
 * navigateEditExistingRecipe try to launch it.
 */
package com.torvera.android.activities.noseru.viper.noserutop

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.web.SupportWebContents
import com.torvera.android.activities.network.web.supportWebUriString
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract.ScreenContent.TabType
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.SuggestionType
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import javax.inject.Inject

class NoseruTopRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val torveraAccount: TorveraAccount,
    private val appDestinationFactory: AppDestinationFactory,
    private val serverSettings: ServerSettings,
    private val registrationDialogFactory: RegistrationDialogFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory
) : NoseruTopContract.Routing {

    /**
     * Set only by initializeRecipeEditorLauncher; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recipeEditActivityLauncher: ActivityResultLauncher<RecipeEditActivityInput>

    override fun initializeRecipeEditorLauncher() {
        // The callback is empty, so the editor's result is dropped and the launcher serves only to
        // start the editor.
        recipeEditActivityLauncher =
            navigationController.registerForActivityResult(appActivityResultContractFactory.createRecipeEditActivityForResultContract()) {
                // The edited recipe result is not used here.
            }
    }

    override fun navigateGoikenCreate(tabType: TabType) {
        // This when is used as an expression, so it must cover every TabType; both branches use
        // SuggestionType.DEFAULT and differ only in referrer and message prefix.
        when (tabType) {
            TabType.Recipe ->
                appDestinationFactory.createSuggestionsIntent(
                    context,
                    SuggestionType.DEFAULT,
                    referrer = "native://noseru/recipe",
                    messagePrefix = context.getString(R.string.suggestion_message_prefix_for_noseru_recipe)
                )
            TabType.Tsukurepo ->
                appDestinationFactory.createSuggestionsIntent(
                    context,
                    SuggestionType.DEFAULT,
                    referrer = "native://noseru/tsukurepo",
                    messagePrefix = context.getString(R.string.suggestion_message_prefix_for_noseru_tsukurepo)
                )
        }.let {
            navigationController.navigate(it)
        }
    }

    override fun navigateInAppNotifications() {
        navigationController.navigate(appDestinationFactory.createInAppNotificationFragment())
    }

    override fun navigateKitchenReport() {
        // If there is no cached user, or the user has no kitchen or kitchen id, the call does
        // nothing.
        torveraAccount.cachedUser?.kitchen?.id?.let { kitchenId ->
            appDestinationFactory.createKitchenReportFragment(kitchenId).let {
                navigationController.navigate(it)
            }
        }
    }

    override fun navigateLink(link: String) {
        if (link.startsWith("torvera://")) {
            appDestinationFactory.createDestinationFromUrl(context, link)?.let {
                navigationController.navigate(it)
            }
        } else {
            navigationController.navigate(
                appDestinationFactory.createWebViewFragment(
                    link
                )
            )
        }
    }

    override fun navigateMyKitchen() {
        appDestinationFactory.createMyKitchenFragment().let {
            navigationController.navigate(it)
        }
    }

    override fun navigateMyRecipeList() {
        appDestinationFactory.createMyRecipeListFragment().let {
            navigationController.navigate(it)
        }
    }

    override fun navigateMySentTsukurepoList() {
        // Without a cached user nothing happens; a cached user whose name is null makes
        // requireNotNull throw IllegalArgumentException.
        torveraAccount.cachedUser?.let {
            appDestinationFactory.createTsukurepoFragment(
                it.id,
                requireNotNull(it.name),
                ""
            )
        }?.let {
            navigationController.navigate(it)
        }
    }

    override fun navigateRecipeDetail(recipeId: RecipeId) {
        appDestinationFactory.createRecipeDetailFragment(recipeId).let {
            navigationController.navigate(it)
        }
    }

    override fun navigateRecipeEditor(referrer: RecipeEditLogReferrer) {
        // When the factory returns a dialog it is shown with the tag "noseru"; when it returns
        // null, the editor is started for a new recipe.
        registrationDialogFactory.createDialog(context, torveraAccount, RegistrationDialogFactory.Reason.WRITE_RECIPE)
            ?.let {
                navigationController.navigateDialogFragment(it, "noseru")
            } ?: kotlin.run {
            launchRecipeEditActivity(referrer)
        }
    }

    override fun navigateRecipeSearchResult(keyword: String) {
        // Only the keyword is set; every other search field keeps whatever default
        // DestinationParams.RecipeSearch declares.
        appDestinationFactory.createSearchResultFragmentWithSearchCondition(
            DestinationParams.RecipeSearch(
                keyword = keyword
            )
        ).let {
            navigationController.navigate(it)
        }
    }

    /**
     * The help page URL comes from the server settings, so it follows whichever server they point
     * at.
     */
    override fun navigateRecipeSupportPage() {
        appDestinationFactory
            .createWebViewFragment(serverSettings.supportWebUriString(SupportWebContents.HELP_RECIPE_POST))
            .also {
                navigationController.navigate(it)
            }
    }

    override fun navigateTsukurepoSupportPage() {
        appDestinationFactory
            .createWebViewFragment(serverSettings.supportWebUriString(SupportWebContents.HELP_TSUKUREPO_POST))
            .also {
                navigationController.navigate(it)
            }
    }

    override fun navigateVisitedHistory() {
        appDestinationFactory.createVisitedHistoryFragment().let {
            navigationController.navigate(it)
        }
    }

    override fun navigateWriteTsukurepoWithVisitedHistory() {
        // Same check as navigateRecipeEditor, with the WRITE_FEEDBACK reason; with no dialog, it
        // opens the same visited-history screen as navigateVisitedHistory.
        registrationDialogFactory.createDialog(
            context,
            torveraAccount,
            RegistrationDialogFactory.Reason.WRITE_FEEDBACK
        )
            ?.let {
                navigationController.navigateDialogFragment(
                    dialogFragment = it,
                    tag = "noseru"
                )
            } ?: kotlin.run {
            appDestinationFactory.createVisitedHistoryFragment().let {
                navigationController.navigate(it)
            }
        }
    }

    private fun launchRecipeEditActivity(referrer: RecipeEditLogReferrer) {
        // Always asks the editor for a new recipe; the referrer passes through unchanged.
        recipeEditActivityLauncher.launch(
            RecipeEditActivityInput(RecipeEditActivityInput.TargetRecipe.NewRecipe, referrer)
        )
    }

    override fun navigateEditExistingRecipe(recipeId: RecipeId, referrer: RecipeEditLogReferrer) {
        // Unlike navigateRecipeEditor, this path does not ask for a registration dialog, and it
        // also needs the launcher to be initialized first.
        recipeEditActivityLauncher.launch(
            RecipeEditActivityInput(
                RecipeEditActivityInput.TargetRecipe.ExistingRecipe(recipeId),
                referrer
            )
        )
    }

    override fun navigateDeliciousWays(ingredientName: String) {
        appDestinationFactory.createFoodTabFragment(ingredientName, 2).let {
            navigationController.navigate(it)
        }
    }
}
