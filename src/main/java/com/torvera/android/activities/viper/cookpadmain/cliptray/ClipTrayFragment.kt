/*
 * Shows the clip tray: a list of clipped recipes with an empty-state message, a title button that
 * toggles the tray, and an in-app store review prompt. View setup registers lifecycle callbacks on
 * the parent fragment manager, builds the list adapter, and starts three flow collectors on the
 * view lifecycle. Screen state drives the list contents, display mode expands or collapses the
 * surrounding container, and a dialog state starts the review flow. While any fragment
 * implementing RecipeDetailView is started, the adapter gets that fragment's recipe id, so the
 * list can mark the recipe on screen.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentClipTrayBinding
import com.torvera.android.activities.puree.daifuku.logs.category.AppReviewRequestLog
import com.torvera.android.activities.puree.daifuku.logs.category.ClipListLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.R as UiR
import com.torvera.android.activities.ui.components.text.appendTorveraVectorSymbol
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.ui.screens.contract.ClipTrayContainerContract
import com.torvera.android.activities.ui.screens.contract.RecipeDetailView
import com.torvera.android.activities.viper.cookpadmain.cliptray.cliplist.ClipListAdapter
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ClipTrayFragment : Hilt_ClipTrayFragment() {

    /**
     * Scoped to this fragment. Its screenState, storeReviewDialogState and displayMode flows feed
     * the three observers, and title taps are forwarded to it.
     */
    private val viewModel: ClipTrayContract.ViewModel by viewModels<ClipTrayViewModel>()

    private var _binding: FragmentClipTrayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * checkNotNull throws IllegalStateException.
     */
    private val binding: FragmentClipTrayBinding get() = checkNotNull(_binding)

    @Inject
    lateinit var routing: ClipTrayContract.Routing

    /**
     * Tracks which recipe detail is visible. For example, when a detail fragment starts, the
     * adapter receives its recipeId, and when it stops, the id is reset to null.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            super.onFragmentStarted(fm, f)

            if (f is RecipeDetailView) {
                clipListAdapter.currentRecipeId = f.recipeId
            }
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            super.onFragmentStopped(fm, f)

            if (f is RecipeDetailView) {
                clipListAdapter.currentRecipeId = null
            }
        }
    }

    private lateinit var clipListAdapter: ClipListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClipTrayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated. Without it, each recreated view would add
        // another callback to the parent manager that keeps writing to the adapter.
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument, true, makes the callbacks fire for fragments nested anywhere under
        // the parent manager, not only its direct children.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
        setupRecyclerView()
        setupClipTitleButton()
        observeScreenState()
        observeReviewDialogState()
        observeDisplayState()
    }

    private fun setupClipTitleButton() {
        binding.clipTitleButton.setOnClickListener {
            viewModel.onTapClipTitleRequested()
        }
    }

    private fun observeDisplayState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on the next
            // start. collectLatest abandons handling of a value as soon as a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.displayMode.collectLatest { displayState ->
                    when (displayState) {
                        ClipTrayContract.DisplayMode.EXPANDED -> expandClipTray()
                        ClipTrayContract.DisplayMode.COLLAPSED -> collapseClipTray()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The container is looked up on the parent fragment first, then on the activity. If neither
     * implements ClipTrayContainer, nothing happens, including the orange tint.
     */
    private fun expandClipTray() {
        (parentFragment as? ClipTrayContainerContract.ClipTrayContainer
            ?: requireActivity() as? ClipTrayContainerContract.ClipTrayContainer)?.apply {
            expandClipTray()
            binding.clipTitleButtonIcon.imageTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.orange)
            binding.clipTitleButtonLabel.setTextColor(requireContext().getColor(R.color.orange))
        }
    }

    private fun collapseClipTray() {
        (parentFragment as? ClipTrayContainerContract.ClipTrayContainer
            ?: requireActivity() as? ClipTrayContainerContract.ClipTrayContainer)?.apply {
            collapseClipTray()
            binding.clipTitleButtonIcon.imageTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.dark_gray)
            binding.clipTitleButtonLabel.setTextColor(requireContext().getColor(R.color.dark_gray))
        }
    }

    private fun observeReviewDialogState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.storeReviewDialogState.collectLatest { state ->
                    if (state == ClipTrayContract.DialogState.SHOW) {
                        showStoreReviewRequest()
                    }
                }
            }
        }
    }

    private fun observeScreenState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenState.collectLatest { state ->
                    binding.contentsLayout.updateScreenState(state)

                    if (state is ScreenState.Idle) {
                        renderClips(state.content.clips)
                    }
                }
            }
        }
    }

    private fun renderClips(clips: List<ClipTrayContract.Clip>) {
        with(binding) {
            // Exactly one of the two views is visible. For example, zero clips hides the recycler
            // and shows the message, while three clips does the reverse.
            clipListRecyclerView.isVisible = clips.isNotEmpty()
            // The message holds a bookmark symbol and a bold word. It is rebuilt on each render,
            // even while hidden.
            clipListEmptyView.text = buildSpannedString {
                append("以前クリップしたレシピは\n")
                appendTorveraVectorSymbol(requireContext(), UiR.drawable.torvera_symbols_24dp_bookmark_filled)
                inSpans(StyleSpan(Typeface.BOLD)) {
                    append("保存")
                }
                append("にあります")
            }
            clipListEmptyView.isVisible = clips.isEmpty()
        }

        // An empty list is submitted too, which clears any rows left from an earlier state.
        clipListAdapter.submitList(clips)
    }

    private fun setupRecyclerView() {
        // On a tap, the handler logs the recipe id, the current row count, the tapped index and a
        // fixed screen name, then navigates to that clip's detail.
        clipListAdapter = ClipListAdapter { clip, index ->
            val clipsCount = clipListAdapter.itemCount
            ClipListLog.tapClipListRecipe(
                clip.recipeId.value,
                clipsCount,
                index,
                "TorveraMainActivity"
            ).send()

            routing.navigateClippedRecipeDetail(clip = clip)
        }
        binding.clipListRecyclerView.adapter = clipListAdapter
        binding.clipListRecyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.HORIZONTAL
            ).apply {
                // The custom drawable is applied only if it resolves; otherwise the divider keeps
                // its default drawable.
                ContextCompat.getDrawable(requireContext(), R.drawable.clip_tray_item_decoration)
                    ?.let {
                        setDrawable(it)
                    }
            }
        )
    }

    private fun showStoreReviewRequest() {
        Timber.d("start store review request")
        val manager = ReviewManagerFactory.create(requireContext())
        // The listener runs asynchronously, possibly after the fragment is detached. The isAdded
        // check keeps requireActivity from throwing, and the log is sent only when the request
        // succeeded and the fragment is still attached.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (!request.isSuccessful || !isAdded) {
                return@addOnCompleteListener
            }
            AppReviewRequestLog.attemptForClipContentsNonPsUser().send()
            val reviewInfo: ReviewInfo = request.result
            manager.launchReviewFlow(requireActivity(), reviewInfo)
        }
    }
}
