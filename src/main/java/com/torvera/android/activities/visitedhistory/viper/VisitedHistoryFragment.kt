/*
 * Shows the list of recently visited recipes as a Compose screen inside a fragment, and turns the
 * screen's tap events into logging, navigation or removal requests. onCreateView hosts
 * VisitedHistoryScreen with the view model and three callbacks, and onViewCreated then sets the
 * title and asks the view model to load the histories. A tap opens the recipe detail. A long tap
 * asks for confirmation before removing the entry through the view model. The footer leads to the
 * premium landing page.
 */
package com.torvera.android.activities.visitedhistory.viper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logger.VisitedHistoryLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.visitedhistory.R
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryContract.VisitedRecipeHistory
import javax.inject.Inject

class VisitedHistoryFragment : Hilt_VisitedHistoryFragment() {

    @Inject
    lateinit var routing: VisitedHistoryContract.Routing

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var visitedHistoryLogger: VisitedHistoryLogger

    @Inject
    lateinit var serverSettings: ServerSettings

    /**
     * Scoped to this fragment through viewModels, so the same instance backs the Compose screen
     * and the delete confirmation callback.
     */
    private val viewModel: VisitedHistoryContract.ViewModel by viewModels<VisitedHistoryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TorveraComposeTheme {
                    VisitedHistoryScreen(
                        viewModel = viewModel,
                        isPremiumUser = torveraAccount.cachedUser.isPremiumUser,
                        onTapHistoryItem = ::onTapHistoryItem,
                        onLongTapHistoryItem = ::onLongTapHistoryItem,
                        onTapFooterItem = ::onTapFooterItem,
                    )
                }
            }
        }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Don't display Search Menu in VisitedHistoryScreen
        supportActionBar?.setRecipeSearchItemVisible(menu, false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onPrepareOptionsMenu is not called for this fragment and the search item
        // would stay visible.
        setHasOptionsMenu(true)

        supportActionBar?.setTitle(R.string.visited_history_actionbar_title)
        // Runs on every view creation, so coming back to this fragment reloads the list.
        viewModel.onRequestFetchHistories()
    }

    private fun onTapHistoryItem(history: VisitedRecipeHistory) {
        // The LIST referrer is logged before routing, so the event is recorded even though
        // navigation leaves the screen.
        visitedHistoryLogger.sendTapHistoryRecipeAction(history.recipeId.value, VisitedHistoryLogger.Referrer.LIST)
        routing.navigateRecipeDetail(history)
    }

    private fun onLongTapHistoryItem(history: VisitedRecipeHistory) {
        visitedHistoryLogger.sendDisplayDialogDeleteHistoryRecipeAction(history.recipeId.value)
        // The dialog reports the choice through a Bundle. Only a true "bundle_key_yes" counts as
        // confirmation. A missing key reads as false through getBoolean and is logged as a cancel.
        DialogBuilder(requireActivity(), ConfirmDialog())
            .setTitle(R.string.delete_recent_history_title)
            .setMessage(getString(R.string.delete_recent_history_message, history.name))
            .setPositiveButtonText(R.string.delete_recent_history_button)
            .setNegativeButtonText(R.string.cancel)
            .setOnClickListener { bundle ->
                if (bundle.getBoolean("bundle_key_yes")) {
                    visitedHistoryLogger.sendDeleteHistoryRecipeAction(history.recipeId.value)
                    // Removal goes through the view model, which owns the list shown by the
                    // screen; the fragment does not touch the list itself.
                    viewModel.onRequestedRemoveHistory(history)
                } else {
                    visitedHistoryLogger.sendCancelDeleteHistoryRecipeAction(history.recipeId.value)
                }
            }
            .build()
            .show(parentFragmentManager, null)
    }

    private fun onTapFooterItem() {
        // The context tags the landing page visit as coming from the visited history footer with
        // the common appeal label.
        routing.navigatePremiumServiceLandingPage(
            KombuLogger.KombuContext(
                KombuLogger.KombuContext.ReferenceSource.VisitedHistory(
                    KombuLogger.KombuContext.ReferenceSource.VisitedHistory.Position.FOOTER
                ),
                KombuLogger.KombuContext.AppealLabel.Common,
            )
        )
    }

    companion object {
        fun newInstance(): Fragment = VisitedHistoryFragment()
    }
}
