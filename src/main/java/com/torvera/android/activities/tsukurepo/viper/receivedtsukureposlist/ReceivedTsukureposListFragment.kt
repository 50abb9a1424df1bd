/*
 * Shows the received-tsukurepo list as a Compose screen, wiring the injected view model and
 * routing into it. In onCreate, routing sets up the send-feedback-reply launcher. Its callback
 * stores each returned reply in the view model's repliedFeedbacksMap and confirms with a long
 * snackbar. onCreateView pops the fragment when the cached user has no kitchen, then builds the
 * ComposeView. onStart and onPrepareOptionsMenu adjust the action bar title and search item.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.components.tools.SnackbarUtils
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackReplyOutput
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class ReceivedTsukureposListFragment : Hilt_ReceivedTsukureposListFragment() {

    private val viewModel: ReceivedTsukureposListContract.ViewModel by viewModels<ReceivedTsukureposListViewModel>()

    @Inject
    lateinit var routing: ReceivedTsukureposListContract.Routing

    @Inject
    lateinit var torveraAccount: TorveraAccount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null result returns early, so the map is left unchanged and no snackbar appears.
        routing.initializeSendFeedbackReplyLauncher { result: SendFeedbackReplyOutput? ->
            if (result == null) {
                return@initializeSendFeedbackReplyLauncher
            }
            // The map is keyed by tsukurepo id, so a second reply for the same id replaces the
            // first.
            viewModel.repliedFeedbacksMap[result.tsukurepoId] = result.reply
            SnackbarUtils.create(this) {
                duration = Snackbar.LENGTH_LONG
                setText(R.string.received_tsukurepos_list_reply_created)
            }.show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the back-stack pop is requested here; execution continues, so a ComposeView is
        // still created and returned.
        if (!torveraAccount.cachedUser.hasKitchen()) {
            parentFragmentManager.popBackStack()
        }

        val composeView = ComposeView(requireContext())
        // The composition is tied to the view lifecycle rather than the fragment's, so it is
        // disposed when the view is destroyed even if the fragment instance survives.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            ReceivedTsukureposListScreen(viewModel, routing)
        }
        return composeView
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        supportActionBar?.setRecipeSearchItemVisible(menu, false, false)
    }

    override fun onStart() {
        super.onStart()
        // Setting the title in onStart reapplies it each time the fragment starts again, such as
        // after returning from another screen.
        supportActionBar?.setTitle(R.string.received_feedbacks_title)
    }

    companion object {
        fun newInstance() = ReceivedTsukureposListFragment()
    }
}
