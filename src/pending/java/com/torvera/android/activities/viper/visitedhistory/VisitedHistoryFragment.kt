/*
 * Shows the visited recipe history screen and turns row events from the adapter into logging calls
 * and presenter requests. onCreateView inflates the binding and attaches the adapter, and
 * onViewCreated asks the presenter for histories. Results arrive through renderHistories or
 * renderError, which switch between the progress, list, empty and error views. Removing an entry
 * always passes through a confirmation dialog first, while pin taps are dispatched on the PinState
 * the row reports. The binding only exists between onCreateView and onDestroyView, and the
 * presenter is told about view destruction after the binding is cleared.
 */
package com.torvera.android.activities.viper.visitedhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentVisitedHistoryBinding
import com.torvera.android.activities.models.PinState
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.tools.VisitedHistoryLogger
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.DialogBuilder
import com.torvera.android.activities.ui.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.usecase.visitedrecipehistory.VisitedRecipeHistory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields below through the Hilt_VisitedHistoryFragment base class, so
 * they are usable by the time onCreateView runs.
 */
@AndroidEntryPoint(Fragment::class)
class VisitedHistoryFragment : Hilt_VisitedHistoryFragment(), VisitedHistoryContract.View, VisitedHistoryFragmentAdapter.OnSelectListener {
    companion object {
        fun newInstance(): Fragment {
            return VisitedHistoryFragment()
        }
    }

    @Inject
    lateinit var appSettings: AppSettings
    @Inject
    lateinit var torveraAccount: TorveraAccount
    @Inject
    lateinit var presenter: VisitedHistoryContract.Presenter
    @Inject
    lateinit var serverSettings: ServerSettings
    @Inject
    lateinit var visitedHistoryLogger: VisitedHistoryLogger

    /**
     * The binding is nullable so the view hierarchy can be dropped in onDestroyView, and the
     * non-null getter throws NullPointerException if a render call arrives outside the
     * onCreateView to onDestroyView window.
     */
    private var _binding: FragmentVisitedHistoryBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: VisitedHistoryFragmentAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this flag the fragment is not asked to prepare the menu, and
        // onPrepareOptionsMenu below would not run.
        setHasOptionsMenu(true)

        _binding = FragmentVisitedHistoryBinding.inflate(inflater, container, false)
        // A new adapter is built for each view, with this fragment as its listener, so row taps
        // come back to onSelectHistory, onRemoveHistory and onSelectPin.
        adapter = VisitedHistoryFragmentAdapter(requireActivity(), torveraAccount, serverSettings, this)
        binding.visitedHistoryList.let {
            it.adapter = adapter
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding is cleared before the presenter hears about the destroyed view, so any
        // render it might still trigger finds no binding.
        _binding = null
        presenter.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // This only acts when an action bar is present, and it adjusts the recipe search item on
        // the menu that was passed in.
        supportActionBar?.let {
            it.setRecipeSearchItemVisible(menu, false, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        supportActionBar?.setTitle(R.string.menu_title_recently_recipe)
        // Loading starts only once the view exists, because both render callbacks write straight
        // into the binding.
        presenter.onRequestedHistories()
    }

    override fun renderHistories(histories: List<VisitedRecipeHistory>) {
        // For an empty list the list is hidden and the empty view is shown, and the adapter then
        // reports zero items, footer included. The error view is hidden in both branches, so a
        // successful reload after a failure clears the error.
        binding.progressContainerLayout.visibility = View.GONE

        if (histories.isEmpty()) {
            binding.visitedHistoryList.visibility = View.GONE
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.visitedHistoryList.visibility = View.VISIBLE
            binding.empty.visibility = View.GONE
        }

        binding.errorView.visibility = View.GONE
        adapter.update(histories)
    }

    override fun renderError(throwable: Throwable) {
        // Progress and list are hidden so that only the error view remains for the user to see.
        binding.progressContainerLayout.visibility = View.GONE
        binding.visitedHistoryList.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.show(R.string.network_error, "recent")
    }

    override fun onRemoveHistory(history: VisitedRecipeHistory) {
        // The dialog display is logged before the dialog is shown, with the pin state the history
        // had at that moment.
        visitedHistoryLogger.sendDisplayDialogDeleteHistoryRecipeAction(
            recipeId = history.recipeId,
            isPinned = history.isPinned,
        )

        // The dialog is shown on the parent fragment manager with no tag. The history captured
        // here is the one later removed if the user confirms.
        DialogBuilder(requireActivity(), ConfirmDialog())
            .setTitle(R.string.delete_recent_history_title)
            .setMessage(getString(R.string.delete_recent_history_message, history.recipeName))
            .setPositiveButtonText(R.string.delete_recent_history_button)
            .setNegativeButtonText(R.string.cancel)
            .setOnClickListener { data ->
                if (data.getBoolean("bundle_key_yes")) {
                    // Only a true bundle_key_yes, meaning the positive button, leads to logging
                    // the deletion and asking the presenter to remove the history.
                    visitedHistoryLogger.sendDeleteHistoryRecipeAction(
                        recipeId = history.recipeId,
                        isPinned = history.isPinned,
                    )

                    presenter.onRequestedRemoveHistory(history)
                } else {
                    // Any other result is logged as a cancellation and leaves the history
                    // unchanged.
                    visitedHistoryLogger.sendCancelDeleteHistoryRecipeAction(
                        recipeId = history.recipeId,
                        isPinned = history.isPinned,
                    )
                }
            }
            .build()
            .show(parentFragmentManager, null)
    }

    override fun onSelectHistory(history: VisitedRecipeHistory) {
        // The tap is logged with the LIST referrer before navigation, and the presenter is given
        // only the recipe id.
        visitedHistoryLogger.sendTapHistoryRecipeAction(
            recipeId = history.recipeId,
            isPinned = history.isPinned,
            referrer = VisitedHistoryLogger.Referrer.LIST,
        )

        presenter.onRequestedNavigateRecipeDetail(history.recipeId)
    }

    override fun onSelectPin(history: VisitedRecipeHistory, pinState: PinState) {
        // pinState is the current state the row reports, so PINNED leads to an unpin and UNPINNED
        // leads to a pin. DISABLE only shows a toast and sends no presenter call.
        when (pinState) {
            PinState.PINNED -> {
                visitedHistoryLogger.sendRemovePinnedHistoryRecipeAction(
                    recipeId = history.recipeId,
                    referrer = VisitedHistoryLogger.Referrer.LIST,
                )

                presenter.onRequestedUnpinHistory(history)
            }
            PinState.UNPINNED -> {
                visitedHistoryLogger.sendCreatePinnedHistoryRecipeAction(
                    recipeId = history.recipeId,
                    referrer = VisitedHistoryLogger.Referrer.LIST,
                )

                presenter.onRequestedPinHistory(history)
            }
            PinState.DISABLE -> {
                showDisableMessage()
            }
        }
    }

    /**
     * This is reached when the row reports DISABLE; the adapter feeds the pin limit to the rows
     * through isReachPinnedMax.
     */
    private fun showDisableMessage() {
        ToastUtils.show(requireContext(), R.string.visited_history_pinned_recipe_count_limit)
    }
}
