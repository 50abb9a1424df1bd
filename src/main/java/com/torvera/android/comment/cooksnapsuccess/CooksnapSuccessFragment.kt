/*
 * Drives a post-submission success screen: it maps the view model's Result state stream onto one
 * of three mutually exclusive panels (loading, error, content) and turns button and content-view
 * clicks into CooksnapSuccessAction calls. A second stream of one-off events from the view model
 * triggers navigation, sharing or a snackbar. Navigation args feed recipeId and recipeName into
 * the view model through Koin parameters, and supply the style used by both share paths.
 * onViewCreated wires the toolbar, views, listeners and observers in that order.
 */
package com.torvera.android.comment.cooksnapsuccess

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.comment.R
import com.torvera.android.comment.databinding.FragmentCooksnapSuccessBinding
import com.torvera.android.entity.Result
import com.torvera.android.entity.ShareSNSType
import extensions.setupToolbarHost
import extensions.showSnackbar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.CooksnapSuccessAction
import model.CooksnapSuccessEvent
import model.CooksnapSuccessState
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import helpers.ShareHelper
import success.CooksnapSuccessArgs
import success.CooksnapSuccessViewModel
import success.Router
import viewbinding.viewBindingFragment

class CooksnapSuccessFragment : Fragment(R.layout.fragment_cooksnap_success) {
    /**
     * The binding is tied to the fragment's view, so it is only usable between view creation and
     * view destruction.
     */
    private val binding by viewBindingFragment(FragmentCooksnapSuccessBinding::bind)
    private val argsLazy by navArgs<CooksnapSuccessArgs>()
    /**
     * Created on first access with the recipe id and name from the nav args. NONE skips locking,
     * so first access must come from a single thread; every shown access runs in main-thread view
     * callbacks or collectors.
     */
    private val viewModelLazy: CooksnapSuccessViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel { parametersOf(argsLazy.recipeId, argsLazy.recipeName) }
    }
    /**
     * Resolved on the first navigation event, after the fragment is attached, so findNavController
     * can succeed.
     */
    private val routerLazy: Router by lazy(LazyThreadSafetyMode.NONE) { Router(findNavController()) }

    /**
     * Koin builds the share helper with this fragment as its parameter; the first share event
     * triggers creation.
     */
    private val sharerLazy: ShareHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get { parametersOf(this) }
    }

    /**
     * Hides the share button together with the content, so sharing is reachable only from the
     * content state.
     */
    private fun showError() {
        with(binding) {
            shareCooksnapButton.isVisible = false
            loadingView.isVisible = false
            contentView.isVisible = false
            errorView.isVisible = true
        }
    }

    private fun showLoading() {
        with(binding) {
            shareCooksnapButton.isVisible = false
            errorView.isVisible = false
            contentView.isVisible = false
            loadingView.isVisible = true
        }
    }

    /**
     * The content view is bound before it becomes visible, so stale data is not shown first.
     */
    private fun showContent(state: CooksnapSuccessState) {
        with(binding) {
            loadingView.isVisible = false
            errorView.isVisible = false
            shareCooksnapButton.isVisible = true
            cooksnapSuccessContentView.bind(
                cooksnap = state.cooksnap,
                showFollowRecipeAuthorNudge = state.showFollowRecipeAuthorNudge,
                isRecipeAuthorFollowingMe = state.isRecipeAuthorFollowingMe,
                isRecipeAuthorFollowedByMe = state.isRecipeAuthorFollowedByMe
            )
            contentView.isVisible = true
        }
    }

    /**
     * State and events are collected in separate coroutines so one stream never blocks the other.
     * flowWithLifecycle pauses collection below STARTED and restarts it on return, which
     * re-renders the current state. Collection ends when the view lifecycle is destroyed.
     */
    private fun observeState() {
        lifecycleScope.launch {
            viewModelLazy.state()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Each Result case selects exactly one panel.
                    when (it) {
                        is Result.Loading -> showLoading()
                        is Result.Error -> showError()
                        is Result.Success -> showContent(it.value)
                    }
                }
        }

        lifecycleScope.launch {
            viewModelLazy.events()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is CooksnapSuccessEvent.Shared -> {
                            routerLazy.navigateToUserActivityParent()
                        }
                        is CooksnapSuccessEvent.Error -> {
                            // The error event carries an optional message override that is passed
                            // on to the login route.
                            routerLazy.navigateToLogIn(it.overrideMessage)
                        }
                        is CooksnapSuccessEvent.ShareCooksnap -> {
                            // Sharing uses the style from the nav args, the same value passed to
                            // the text share route.
                            sharerLazy.share(ShareSNSType.Cooksnap(it.cooksnap), argsLazy.style)
                        }
                        is CooksnapSuccessEvent.ShareText -> routerLazy.navigateToTextShare(
                            it.text,
                            argsLazy.style
                        )
                        is CooksnapSuccessEvent.Snackbar -> showSnackbar(binding.root, it.message)
                    }
                }
        }
    }

    /**
     * Listeners only report actions; the view model answers through state or events.
     */
    private fun setupListeners() {
        with(binding) {
            shareCooksnapButton.setOnClickListener {
                viewModelLazy.event(CooksnapSuccessAction.ShareClicked)
            }
            errorView.setCallToActionButtonOnClickListener {
                viewModelLazy.event(CooksnapSuccessAction.CallToActionClicked)
            }
        }
        with(binding.cooksnapSuccessContentView) {
            recipeAuthorClickAction = {
                viewModelLazy.event(CooksnapSuccessAction.RecipeAuthorClicked(it))
            }
            followRecipeAuthorClickAction = {
                viewModelLazy.event(CooksnapSuccessAction.FollowRecipeAuthorClicked)
            }
            doneAction = {
                viewModelLazy.event(CooksnapSuccessAction.DoneClicked)
            }
        }
    }

    private fun setupViews() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        with(binding.cooksnapSuccessContentView) {
            // The link handler is the Koin dependency registered under the "hashtagify" qualifier.
            setup(
                linkHandler = get(named("hashtagify"))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarHost { binding.toolbar }
        // setupViews runs before observeState, so the content view is set up before showContent
        // can first bind it.
        setupViews()
        setupListeners()
        observeState()
    }
}
