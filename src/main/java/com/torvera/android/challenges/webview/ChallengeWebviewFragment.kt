/*
 * Shows a web page in a fragment and connects it to a view model in both directions. WebView page
 * callbacks, link taps, pull-to-refresh and back presses become actions sent to the view model.
 * Content states it emits set the toolbar title and WebView settings, then load the URL, with a
 * bearer token header when present. Events toggle the refresh spinner, show an error toast, or
 * open native recipe, directions and profile screens. A single WebView lives as long as the
 * fragment: setupWebView attaches it to each new view, binding release detaches it, and onDestroy
 * destroys it.
 */
package com.torvera.android.challenges.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import args.ChallengeWebviewFragmentArgs
import com.torvera.android.challenges.R
import com.torvera.android.challenges.databinding.FragmentChallengeWebviewBinding
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.toRecipeId
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.userprofile.UserProfileBundle
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import extensions.setupFragmentDefaults
import extensions.setupNavigationIcon
import extensions.showToast
import kotlinx.coroutines.launch
import navigation.RecipeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.viewBinding

internal class ChallengeWebviewFragment : Fragment(R.layout.fragment_challenge_webview) {

    // Detaches the WebView when the binding is released
    private val binding: FragmentChallengeWebviewBinding by viewBinding(
        FragmentChallengeWebviewBinding::bind
    ) {
        // The callback is dropped with the view so that a later back press no longer reaches this
        // WebView.
        backPressedCallback.remove()
        // Halts any load still running before the WebView leaves the layout.
        webView.stopLoading()
        // A view can have only one parent, so the WebView must be removed here before a recreated
        // view's addView in setupWebView can take it again.
        swipeRefreshLayout.removeView(webView)
    }

    private val navArgs: ChallengeWebviewFragmentArgs by navArgs()
    /**
     * The view model is built with this screen's navigation arguments as its parameter.
     */
    private val viewModel by viewModel<ChallengeWebviewViewModel> {
        parametersOf(navArgs)
    }

    /**
     * The property belongs to the fragment rather than the view, so one WebView and its history
     * outlive view recreation until onDestroy destroys it.
     */
    private val webView: WebView by lazy(LazyThreadSafetyMode.NONE) {
        WebView(requireContext())
            .also { it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT) }
    }

    /**
     * Enabled from construction, so while registered it always takes back presses before the
     * activity does.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            with(webView) {
                // Steps back one page while the WebView has history, and leaves the screen only
                // when it has none.
                if (canGoBack()) goBackInWebView() else navigateBack()
            }
        }
    }

    /**
     * A null URL, as when the WebView has loaded nothing yet, sends no action.
     */
    private fun requestLoad(url: String?, isRefreshing: Boolean = false) {
        url?.let { viewModel.dispatch(Action.LoadUrl(it, isRefreshing)) }
    }

    private fun renderState(state: ChallengeWebviewViewState.Content) {
        // With no title in the state, the string resource is used; if the fragment has no context,
        // the title becomes null.
        binding.toolbar.title = state.title ?: context?.getString(R.string.challenge_page_title)
        webView.settings.let {
            it.javaScriptEnabled = state.javaScriptEnabled
            it.userAgentString = state.userAgent
        }

        loadUrlWithAuth(
            url = state.url,
            authToken = state.authToken
        )
    }

    /**
     * The Authorization header is passed only on this loadUrl call.
     */
    private fun loadUrlWithAuth(url: String, authToken: String?) {
        if (authToken != null) {
            val headers = mapOf("Authorization" to "Bearer $authToken")
            webView.loadUrl(url, headers)
        } else {
            webView.loadUrl(url)
        }
    }

    private fun observeViewState() {
        lifecycleScope.launch {
            // A refresh of the page shown comes again as the same state and reloads it.
            // shouldApply decides whether a state is rendered at all.
            viewModel.viewState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { state ->
                when (state) {
                    is ChallengeWebviewViewState.Content -> if (state.shouldApply) renderState(state)
                }
            }
        }
    }

    private fun handleEvent(event: Event) = when (event) {
        Event.ShowLoading -> {
            binding.swipeRefreshLayout.isRefreshing = true
        }

        Event.HideLoading -> {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        Event.ShowError -> {
            binding.swipeRefreshLayout.isRefreshing = false
            activity?.showToast(R.string.recipe_proxy_error)
        }

        is Event.OpenDirections -> {
            // Steps the WebView back one page before opening the native screen, so that returning
            // shows the page before the one that raised the event.
            goBackInWebView()
            findNavController().navigate(RecipeNavigation.actionOpenDirections(event.value))
        }

        is Event.OpenRecipe -> {
            goBackInWebView()
            findNavController().navigate(
                RecipeNavigation.actionRecipeView(
                    RecipeViewBundle(
                        recipeId = event.recipeId.toRecipeId(),
                        findMethod = FindMethod.UNKNOWN,
                        title = event.title,
                        description = event.description,
                        hasUserCooked = true
                    )
                )
            )
        }

        is Event.OpenUserProfile -> {
            goBackInWebView()
            findNavController().navigate(
                RecipeNavigation.actionUserProfile(
                    UserProfileBundle(
                        userId = event.userId,
                        loggingContext = LoggingContext(findMethod = FindMethod.DEEPLINK)
                    )
                )
            )
        }
    }

    /**
     * Runs from onViewCreated, before collection starts, so the WebView is in the layout when the
     * first state renders.
     */
    private fun setupWebView() = with(binding) {
        swipeRefreshLayout.addView(webView)

        // The toolbar icon runs the same logic as a system back press.
        toolbar.setupNavigationIcon { backPressedCallback.handleOnBackPressed() }

        swipeRefreshLayout.setOnRefreshListener {
            // Reloads the page shown with isRefreshing set, and does nothing when the WebView has
            // no URL yet.
            requestLoad(webView.url, isRefreshing = true)
        }

        webView.apply {
            webViewClient = this@ChallengeWebviewFragment.webViewClient
            settings.defaultTextEncodingName = "UTF-8"
        }

        // Registered against the view's lifecycle, so the dispatcher drops it when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFragmentDefaults()
        setupWebView()

        observeViewState()
        // Events are collected only while the view is at least STARTED.
        lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { handleEvent(it) }
        }
    }

    override fun onDestroy() {
        // The view is already gone here, so the WebView has no parent and can be released.
        webView.destroy()
        super.onDestroy()
    }

    private val webViewClient: WebViewClientCompat = object : WebViewClientCompat() {
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceErrorCompat
        ) {
            super.onReceivedError(view, request, error)
            // Errors on subresources such as images or scripts are ignored, and only a failed main
            // page is reported.
            if (request.isForMainFrame) {
                viewModel.dispatch(Action.MainFrameError)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.dispatch(Action.PageFinished)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.dispatch(Action.PageStarted)
        }

        // Lets the view model inspect every navigation before the default handling
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Sends each navigation to the view model as a load request, then returns the base
            // class result, leaving the WebView's default handling in place.
            requestLoad(request.url.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Inside a NavWrapperActivity the whole activity finishes; elsewhere this screen is popped
     * from the navigation back stack.
     */
    private fun navigateBack() = when (activity) {
        is NavWrapperActivity -> activity?.finish()
        else -> findNavController().popBackStack()
    }

    private fun goBackInWebView() = webView.goBack()
}
