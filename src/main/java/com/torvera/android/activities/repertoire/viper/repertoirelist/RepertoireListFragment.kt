/*
 * Shows a paged list of repertoire recipes under a header and above a loading footer, with the
 * ViewModel's LiveData driving it and the presenter handling detail navigation and deletion.
 * onViewCreated builds the adapters and selection tracker first, then registers observers, then
 * click listeners. The observers push each new paged list, edit-mode flag and loading state into
 * the views through static helpers. In edit mode the header switches and rows become selectable;
 * deleting collects the selected ids, asks for confirmation, hands them to the presenter and then
 * leaves edit mode.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.paging.PagedList
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import by.kirich1409.viewbindingdelegate.viewBinding

import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.Tier2RecipesLog
import com.torvera.android.activities.repertoire.R
import com.torvera.android.activities.repertoire.databinding.FragmentRepertoireListBinding
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.DialogBuilder
import com.torvera.android.activities.ui.recyclerview.RecipeListDividerItemDecoration
import com.torvera.android.activities.ui.tools.ToastUtils


import javax.inject.Inject

/**
 * Acts as the contract's View, so the presenter reaches the list only through refreshRepertoires
 * and the two delete render callbacks.
 */
class RepertoireListFragment : Hilt_RepertoireListFragment(R.layout.fragment_repertoire_list), RepertoireListContract.View {

    @Inject
    lateinit var presenter: RepertoireListContract.Presenter

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<RepertoireListViewModel>
    private val viewModel: RepertoireListViewModel by viewModels { viewModelFactory }

    /**
     * Calls the generated binding's static bind(View) by reflection on the fragment's root view,
     * which the delegate passes in as it.
     */
    private val binding: FragmentRepertoireListBinding by viewBinding {
        FragmentRepertoireListBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, it) as FragmentRepertoireListBinding
    }

    /**
     * These four lateinit fields are assigned only in setupAdapter, so observers and listeners
     * must be registered after it runs or they throw UninitializedPropertyAccessException.
     */
    private lateinit var repertoireListAdapter: RepertoireListAdapter
    private lateinit var headerAdapter: RepertoireListHeaderAdapter
    private lateinit var loadingAdapter: RepertoireListLoadingAdapter

    private lateinit var selectionTracker: SelectionTracker<Long>

    /**
     * The confirm callback receives the id list passed in here, not a fresh read of the tracker
     * when the button is pressed.
     */
    private fun createDeleteDialog(repertoireIds: List<Long>) =
        DialogBuilder(context, ConfirmDialog())
            .setTitle(getString(R.string.repertoire_list_delete_dialog_title))
            .setMessage(getString(R.string.repertoire_list_delete_dialog_message))
            .setPositiveButtonText(getString(R.string.delete))
            .setNegativeButtonText(getString(R.string.cancel))
            .setOnClickListener { confirmDelete(repertoireIds, this, it) }
            .build() as ConfirmDialog

    private fun setupAdapter() {
        // A row tap logs the recipe id with source "list" before the presenter opens the detail
        // screen.
        repertoireListAdapter = RepertoireListAdapter(
            false,
            { repertoireId: Long ->
                send(Tier2RecipesLog.tapTier2Recipe(repertoireId, "list"))
                presenter.onRecipeDetailRequested(repertoireId)
            },
            tofuImageFactory
        )

        headerAdapter = RepertoireListHeaderAdapter()
        // The footer's retry action goes straight to the ViewModel, bypassing the presenter.
        loadingAdapter = RepertoireListLoadingAdapter(viewModel::retryLoadRepertoires)

        // Isolated view types keep each child's view-type numbers from colliding, and shared
        // stable ids require item ids to be unique across header, list and footer, since the
        // tracker keys rows by Long id. The argument order fixes absolute positions: header rows
        // first, then recipes, then the footer.
        binding.repertoireList.adapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(true).setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS).build(),
            headerAdapter, repertoireListAdapter, loadingAdapter
        )

        binding.repertoireList.layoutManager = LinearLayoutManager(requireActivity())
        binding.repertoireList.addItemDecoration((
            RecipeListDividerItemDecoration(requireContext()) { parent, view ->
                val headerOffset = headerAdapter.itemCount
                // True only for header rows: with one header item, position 0 gives true and
                // position 1, the first recipe, gives false.
                parent.getChildViewHolder(view).absoluteAdapterPosition < headerOffset
            }
            ))

        // Builds the selection tracker and wires its touch handling into the list
        val tracker = SelectionTracker.Builder(
            "repertoire_list",
            binding.repertoireList,
            RepertoireListItemKeyProvider(binding.repertoireList),
            RepertoireListItemDetailsLookup(binding.repertoireList),
            StorageStrategy.createLongStorage()
        ).build()

        selectionTracker = tracker

        // Handing the tracker to the adapter lets rows read their selected state when bound.
        repertoireListAdapter.setSelectionTracker(selectionTracker)
    }

    private fun setupListener() {
        // Each button forwards to a companion helper that takes the fragment explicitly.
        binding.repertoireListHeaderEditText.setOnClickListener { startEditMode(this, it) }
        binding.repertoireListEditModeHeaderCompleteText.setOnClickListener { finishEditMode(this, it) }
        binding.repertoireListEditModeHeaderDeleteText.setOnClickListener { deleteSelected(this, it) }
    }

    private fun setupObserver() {
        // Bound to viewLifecycleOwner, so the observers detach when the view is destroyed and get
        // the latest value again when a new view registers them.
        viewModel.repertoires.observe(
            viewLifecycleOwner
        ) { submitRepertoires(this, it) }
        viewModel.isEditMode.observe(
            viewLifecycleOwner
        ) { applyEditMode(this, it) }
        viewModel.state.observe(
            viewLifecycleOwner
        ) { applyLoadingState(this, it) }
    }

    /**
     * Pull-to-refresh and the error view's reload both call refreshRepertoires on the ViewModel
     * directly.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportActionBar?.setTitle(R.string.repertoire_list_header_title)
        binding.swipeRefresh.setColorSchemeResources(R.color.orange)
        binding.swipeRefresh.setOnRefreshListener { refreshFromPull(this) }
        binding.errorView.setReloadableListener(viewModel::refreshRepertoires)

        // Must precede setupObserver and setupListener, which use the adapters and tracker created
        // here.
        setupAdapter()
        setupObserver()
        setupListener()
    }

    /**
     * Contract entry point the presenter can use to trigger a reload.
     */
    override fun refreshRepertoires() {
        viewModel.refreshRepertoires()
    }

    override fun renderDeleteRepertoiresFailedFailed() {
        ToastUtils.show(requireContext(), getString(R.string.repertoire_list_delete_failed_message))
    }

    override fun renderDeleteRepertoiresSuccessMessage() {
        ToastUtils.show(requireContext(), getString(R.string.repertoire_list_delete_success_message))
    }

    /**
     * Shown when delete is tapped while the tracker holds no selection.
     */
    private fun renderPromoteToSelectRecipeMessage() {
        ToastUtils.show(requireContext(), getString(R.string.repertoire_list_proto_to_select_recipe_message))
    }

    companion object {
        /**
         * The helpers below are static and receive the fragment as a parameter, reaching its
         * private members through it.
         */
        fun newInstance() = RepertoireListFragment()

        @JvmStatic
        private fun refreshFromPull(fragment: RepertoireListFragment) {
            fragment.viewModel.refreshRepertoires()
        }

        @JvmStatic
        private fun confirmDelete(recipeIds: List<Long>, fragment: RepertoireListFragment, dialogResult: Bundle?) {
            // Only a yes result acts; any other dialog result leaves the selection and edit mode
            // as they were.
            when {
                ConfirmDialog.isResultYes(dialogResult) -> {
                    // Ids are logged comma-joined, so [3, 7] becomes "3,7".
                    send(Tier2RecipesLog.tapDeleteTier2Recipe(recipeIds.joinToString(","), "list"))
                    // The presenter performs the deletion; success or failure comes back through
                    // the render callbacks above.
                    fragment.presenter.onDeleteRepertoiresRequested(recipeIds)
                    // Same exit sequence as finishEditMode: leave edit mode, then clear the
                    // tracker's selection.
                    fragment.viewModel.setEditMode(false)
                    fragment.selectionTracker.clearSelection()
                }
                else -> Unit
            }
        }

        @JvmStatic
        private fun startEditMode(fragment: RepertoireListFragment, view: View) {
            fragment.viewModel.setEditMode(true)
        }

        @JvmStatic
        private fun finishEditMode(fragment: RepertoireListFragment, view: View) {
            fragment.viewModel.setEditMode(false)
            fragment.selectionTracker.clearSelection()
        }

        @JvmStatic
        private fun deleteSelected(fragment: RepertoireListFragment, view: View) {
            when {
                // An empty selection shows a prompt toast instead of the dialog.
                fragment.selectionTracker.getSelectionRecipeIds().isNotEmpty() ->
                    fragment.createDeleteDialog(fragment.selectionTracker.getSelectionRecipeIds())
                        .show(fragment.navigationController.fragmentManager, "repertoire_list_delete_dialog")
                else -> fragment.renderPromoteToSelectRecipeMessage()
            }
        }

        /**
         * Runs on every emission of isEditMode, including the latest value sent again when the
         * view is recreated.
         */
        @JvmStatic
        private fun applyEditMode(fragment: RepertoireListFragment, isEditMode: Boolean) {
            when {
                isEditMode -> {
                    // The edit tap is logged here, on the true emission, not in the click
                    // listener.
                    send(Tier2RecipesLog.tapEdit())
                    fragment.binding.repertoireListHeader.setVisibility(View.GONE)
                    fragment.binding.repertoireListEditModeHeader.setVisibility(View.VISIBLE)
                    // startSelectionMode is called only when the tracker has no selection yet.
                    if (!fragment.selectionTracker.hasSelection()) {
                        fragment.selectionTracker.startSelectionMode()
                    }
                }
                else -> {
                    fragment.binding.repertoireListEditModeHeader.setVisibility(View.GONE)
                    fragment.binding.repertoireListHeader.setVisibility(View.VISIBLE)
                }
            }
            // The adapter's mode changes first, then every row is rebound so all visible items
            // redraw under the new mode.
            fragment.repertoireListAdapter.setEditMode(isEditMode)
            fragment.repertoireListAdapter.notifyDataSetChanged()
        }

        @JvmStatic
        private fun applyLoadingState(fragment: RepertoireListFragment, loadingState: RepertoireListContract.LoadingState) {
            // The refresh spinner shows only for LoadingInitial and is turned off by every other
            // state.
            fragment.binding.swipeRefresh.setRefreshing(loadingState is RepertoireListContract.LoadingState.LoadingInitial)
            // The footer adapter receives every state, so it can reflect paging progress beyond
            // the initial load.
            fragment.loadingAdapter.state = loadingState
            when (loadingState) {
                is RepertoireListContract.LoadingState.InitialLoadSucceeded -> {
                    when {
                        // An empty result hides the header and shows the empty view. The list
                        // itself stays visible because the loading footer lives in it. A non-empty
                        // result shows the header and hides the empty view.
                        loadingState.isEmpty -> {
                            fragment.binding.repertoireListHeaderContainer.visibility = View.GONE
                            fragment.binding.emptyView.visibility = View.VISIBLE
                        }
                        else -> {
                            fragment.binding.repertoireListHeaderContainer.visibility = View.VISIBLE
                            fragment.binding.emptyView.visibility = View.GONE
                        }
                    }
                    fragment.binding.repertoireList.visibility = View.VISIBLE
                }
                is RepertoireListContract.LoadingState.ErrorInitial -> {
                    fragment.binding.repertoireListHeaderContainer.visibility = View.GONE
                    // The error view covers the initial-load failure; the list's own visibility is
                    // not changed here.
                    fragment.binding.errorView.show(fragment.getString(R.string.network_error), "repertoire_list")
                }
                else -> {
                    // Any state other than the two initial results restores the refresh container
                    // and hides the error view.
                    fragment.binding.swipeRefresh.visibility = View.VISIBLE
                    fragment.binding.errorView.hide()
                }
            }
        }

        @JvmStatic
        private fun submitRepertoires(fragment: RepertoireListFragment, repertoires: PagedList<RepertoireListContract.RepertoireRecipe>) {
            // The paged adapter diffs the new list against the one it already holds, rather than
            // rebinding every row.
            fragment.repertoireListAdapter.submitList(repertoires)
        }
    }
}
