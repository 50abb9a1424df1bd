package com.torvera.android.activities.repertoire.viper.repertoirelist

import android.os.Bundle
import android.view.GestureDetector
import android.view.View

import androidx.fragment.app.viewModels
import androidx.fragment.app.v_2
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import c4.w1_2

import com.torvera.android.activities.navigation.getNavigationController
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.Tier2RecipesLog
import com.torvera.android.activities.repertoire.R
import com.torvera.android.activities.repertoire.databinding.FragmentRepertoireListBinding
import com.torvera.android.activities.ui.app.ViewModelFactoryProvider
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.DialogBuilder
import com.torvera.android.activities.ui.recyclerview.RecipeListDividerItemDecoration
import com.torvera.android.activities.ui.tools.ToastUtils

import f4.b_2
import f4.c0_2
import f4.c_2
import f4.d_2
import f4.e_2
import f4.f0_2
import f4.g0_2
import f4.g_2
import f4.h0_2
import f4.i0_2
import f4.i_2
import f4.j0_2
import f4.j_2
import f4.k0_2
import f4.l0_2
import f4.m0_2
import f4.m_2
import f4.n0_2
import f4.n_2
import f4.o_2
import f4.p0_2
import f4.t_2
import f4.z_2

import java.util.Objects

import javax.inject.Inject

/**
 * Screen for the repertoire list. The presenter handles opening details and deleting; the view
 * model owns the list data, the edit mode and the loading state that this fragment renders.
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
     * The binding is built by calling the generated static bind(View) through reflection, so the
     * method name and its single View parameter must stay as they are.
     */
    private val binding: FragmentRepertoireListBinding by jl.a_2.a(this) {
        FragmentRepertoireListBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, it) as FragmentRepertoireListBinding
    }

    private lateinit var repertoireListAdapter: RepertoireListAdapter
    private lateinit var headerAdapter: RepertoireListHeaderAdapter
    private lateinit var loadingAdapter: RepertoireListLoadingAdapter

    private lateinit var selectionTracker: l0_2<Long>

    /**
     * The dialog keeps the ids it was created with. Those same ids reach confirmDelete, even if
     * the selection changes while the dialog is open.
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
        repertoireListAdapter = RepertoireListAdapter(
            false,
            { repertoireId: Long ->
                send(Tier2RecipesLog.tapTier2Recipe(repertoireId, "list"))
                presenter.onRecipeDetailRequested(repertoireId)
            },
            tofuImageFactory
        )

        headerAdapter = RepertoireListHeaderAdapter()
        loadingAdapter = RepertoireListLoadingAdapter(viewModel::retryLoadRepertoires)

        // The header, items and loading footer are shown in that order. SHARED_STABLE_IDS requires
        // each child adapter to report stable ids, and those ids must not collide across adapters.
        binding.repertoireList.adapter = ConcatAdapter(
            ConcatAdapter.Config(true, ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS),
            headerAdapter, repertoireListAdapter, loadingAdapter
        )

        binding.repertoireList.layoutManager = LinearLayoutManager(requireActivity())
        binding.repertoireList.g((
            RecipeListDividerItemDecoration(requireContext()) { parent, view ->
                val headerOffset = headerAdapter.itemCount
                // Returns true only for rows from the header adapter, which comes first. With one
                // header row, absolute position 0 gives true and position 1 onward gives false.
                // The count is read at draw time, so header changes are picked up.
                parent.P(view).absoluteAdapterPosition < headerOffset
            }
            ))

        // Builds the selection tracker and wires its touch handling into the list
        val builder = l0_2.a_2<Long>(
            binding.repertoireList,
            RepertoireListItemKeyProvider(binding.repertoireList),
            RepertoireListItemDetailsLookup(binding.repertoireList),
            m0_2.a_2()
        )
        // The predicate goes on the builder before anything is built, because the tracker and the
        // gesture helper at the later steps read it from there.
        val selectionPredicate = f0_2()
        builder.f = selectionPredicate

        val tracker = d_2(builder.d, builder.h, selectionPredicate, builder.e)
        val trackedAdapter = builder.b
        i_2(tracker, builder.h, trackedAdapter, v_2(builder.a, 1))
        // Registered so the tracker receives this adapter's change notifications.
        trackedAdapter.registerAdapterDataObserver(tracker.f)

        val autoScroller = p0_2(p0_2.a_2(builder.a))
        val gestureRouter = n_2<Long>()
        val detector = GestureDetector(builder.c, gestureRouter)
        val gestureSelectionHelper = o_2(tracker, builder.f, o_2.a_2(builder.a), autoScroller, builder.g)
        val eventRouter = j_2()
        val gestureListener = m_2(detector)
        val interceptRouter = j_2()
        val interceptFilter = g_2()
        val interceptListener = e_2(interceptFilter)
        interceptRouter.b(1, interceptListener)
        builder.a.i(eventRouter)
        builder.a.i(gestureListener)
        builder.a.i(interceptRouter)

        val resetManager = c0_2<Long>()
        val selectionObserver = resetManager.c
        com.google.android.play.core.splitinstall.g_2.c(selectionObserver != null)
        tracker.b.add(selectionObserver)
        eventRouter.b(0, resetManager.b)
        resetManager.a(tracker)
        resetManager.a(builder.g.b)
        resetManager.a(gestureSelectionHelper)
        resetManager.a(gestureListener)
        resetManager.a(eventRouter)
        resetManager.a(interceptRouter)
        resetManager.a(interceptFilter)
        resetManager.a(interceptListener)

        // Defaults are filled in only where nothing is set yet. This must happen before the touch,
        // mouse and event handlers below read these fields.
        builder.l = builder.l ?: h0_2()
        builder.k = builder.k ?: i0_2()
        builder.m = builder.m ?: j0_2()

        val touchInputHandler = n0_2(
            tracker,
            builder.h,
            builder.i,
            builder.f,
            androidx.activity.e_2(gestureSelectionHelper, 1),
            builder.l,
            builder.k,
            builder.j,
            k0_2(builder),
            g0_2(interceptFilter, 0)
        )
        // Each touch tool type routes gestures to the touch handler and raw events to the gesture
        // selection helper. Mouse tool types get only the mouse handler.
        for (toolType in builder.p) {
            gestureRouter.z.c(toolType, touchInputHandler)
            eventRouter.b(toolType, gestureSelectionHelper)
        }

        val mouseInputHandler = t_2(tracker, builder.h, builder.i, builder.m, builder.k, builder.j)
        for (toolType in builder.q) {
            gestureRouter.z.c(toolType, mouseInputHandler)
        }

        var bandHelper: b_2<Long>? = null
        // The band helper exists only when hasAccess(0) is true. Otherwise null is passed into the
        // event router's entry for type 3.
        if (builder.h.hasAccess(0)) {
            Objects.requireNonNull(builder.f)
            val bandHost = c_2<Long>(builder.a, builder.o, builder.h, builder.f)
            bandHelper = b_2(bandHost, autoScroller, builder.h, tracker, builder.n, builder.j, builder.g)
            resetManager.a(bandHelper)
        }
        eventRouter.b(3, z_2(builder.i, builder.l, bandHelper))

        // Assigned only after all wiring is done. Every companion handler reads this lateinit
        // field.
        selectionTracker = tracker

        repertoireListAdapter.setSelectionTracker(selectionTracker)
    }

    private fun setupListener() {
        binding.repertoireListHeaderEditText.setOnClickListener { startEditMode(this, it) }
        binding.repertoireListEditModeHeaderCompleteText.setOnClickListener { finishEditMode(this, it) }
        binding.repertoireListEditModeHeaderDeleteText.setOnClickListener { deleteSelected(this, it) }
    }

    private fun setupObserver() {
        viewModel.repertoires.e(
            viewLifecycleOwner
        ) { submitRepertoires(this, it) }
        viewModel.isEditMode.e(
            viewLifecycleOwner
        ) { applyEditMode(this, it) }
        viewModel.state.e(
            viewLifecycleOwner
        ) { applyLoadingState(this, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportActionBar?.D(R.string.repertoire_list_header_title)
        binding.swipeRefresh.setColorSchemeResources(R.color.orange)
        binding.swipeRefresh.setOnRefreshListener { refreshFromPull(this) }
        binding.errorView.setReloadableListener(viewModel::refreshRepertoires)

        // setupAdapter must run before the observers and listeners. They use the adapters and
        // selectionTracker, which are lateinit and would throw if read earlier.
        setupAdapter()
        setupObserver()
        setupListener()
    }

    override fun refreshRepertoires() {
        viewModel.refreshRepertoires()
    }

    override fun renderDeleteRepertoiresFailedFailed() {
        ToastUtils.show(requireContext(), getString(R.string.repertoire_list_delete_failed_message))
    }

    override fun renderDeleteRepertoiresSuccessMessage() {
        ToastUtils.show(requireContext(), getString(R.string.repertoire_list_delete_success_message))
    }

    private fun renderPromoteToSelectRecipeMessage() {
        ToastUtils.show(requireContext(), getString(R.string.repertoire_list_proto_to_select_recipe_message))
    }

    companion object {
        fun newInstance() = RepertoireListFragment()

        @JvmStatic
        private fun refreshFromPull(fragment: RepertoireListFragment) {
            fragment.viewModel.refreshRepertoires()
        }

        @JvmStatic
        private fun confirmDelete(recipeIds: List<Long>, fragment: RepertoireListFragment, dialogResult: Bundle?) {
            // Only a yes result acts. Any other result, including a null bundle, leaves the
            // selection and edit mode untouched.
            when {
                ConfirmDialog.isResultYes(dialogResult) -> {
                    // Ids are logged comma-joined; for example, [3, 7] becomes "3,7".
                    send(Tier2RecipesLog.tapDeleteTier2Recipe(recipeIds.joinToString(","), "list"))
                    fragment.presenter.onDeleteRepertoiresRequested(recipeIds)
                    // Same exit sequence as finishEditMode: leave edit mode, then call c() on the
                    // tracker.
                    fragment.viewModel.setEditMode(false)
                    fragment.selectionTracker.c()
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
            fragment.selectionTracker.c()
        }

        @JvmStatic
        private fun deleteSelected(fragment: RepertoireListFragment, view: View) {
            when {
                // With nothing selected, a prompt to pick recipes is shown instead of the dialog.
                getSelectionRecipeIds(fragment.selectionTracker).isNotEmpty() ->
                    fragment.createDeleteDialog(getSelectionRecipeIds(fragment.selectionTracker))
                        .show(fragment.getNavigationController().fragmentManager, "repertoire_list_delete_dialog")
                else -> fragment.renderPromoteToSelectRecipeMessage()
            }
        }

        @JvmStatic
        private fun applyEditMode(fragment: RepertoireListFragment, isEditMode: Boolean) {
            when {
                isEditMode -> {
                    send(Tier2RecipesLog.tapEdit())
                    fragment.binding.repertoireListHeader.setVisibility(View.GONE)
                    fragment.binding.repertoireListEditModeHeader.setVisibility(View.VISIBLE)
                    // startSelectionMode is called only when e() on the tracker returns false.
                    if (!fragment.selectionTracker.e()) {
                        startSelectionMode(fragment.selectionTracker)
                    }
                }
                else -> {
                    fragment.binding.repertoireListEditModeHeader.setVisibility(View.GONE)
                    fragment.binding.repertoireListHeader.setVisibility(View.VISIBLE)
                }
            }
            fragment.repertoireListAdapter.setEditMode(isEditMode)
            // A full rebind is needed because edit mode changes how every visible row is drawn.
            fragment.repertoireListAdapter.notifyDataSetChanged()
        }

        @JvmStatic
        private fun applyLoadingState(fragment: RepertoireListFragment, loadingState: RepertoireListContract.LoadingState) {
            // The pull-to-refresh spinner shows only during the initial load. Footer loading
            // states are shown by the loading adapter instead.
            fragment.binding.swipeRefresh.setRefreshing(loadingState is RepertoireListContract.LoadingState.LoadingInitial)
            fragment.loadingAdapter.setState(loadingState)
            when (loadingState) {
                is RepertoireListContract.LoadingState.InitialLoadSucceeded -> {
                    when {
                        // An empty result hides the header and shows the empty view. The list
                        // itself stays visible because the loading footer lives in it. A non-empty
                        // result leaves these views as they are.
                        loadingState.isEmpty -> {
                            fragment.binding.repertoireListHeaderContainer.visibility = View.GONE
                            fragment.binding.emptyView.visibility = View.VISIBLE
                        }
                    }
                    fragment.binding.repertoireList.visibility = View.VISIBLE
                }
                is RepertoireListContract.LoadingState.ErrorInitial -> {
                    fragment.binding.repertoireListHeaderContainer.visibility = View.GONE
                    fragment.binding.errorView.show(fragment.getString(R.string.network_error), "repertoire_list")
                }
                else -> {
                    fragment.binding.swipeRefresh.visibility = View.VISIBLE
                    fragment.binding.errorView.hide()
                }
            }
        }

        @JvmStatic
        private fun submitRepertoires(fragment: RepertoireListFragment, repertoires: w1_2) {
            fragment.repertoireListAdapter.submitList(repertoires)
        }
    }
}
