/*
 * Hosts the date-sorted search result content as a Compose screen inside a container fragment.
 * newInstance stores a RecipeSearchParameter in the arguments under "recipe_search_parameter", and
 * getParameter reads it back for both the view model factory and the screen. The view model is
 * built by the injected factory and kept in the parent fragment's store. onCreate requires the
 * parent to be a SearchResultContainerFragment, and onDestroyView hands teardown to the injected
 * routing.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.p4_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.t0_2
import androidx.lifecycle.w0_2

import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import l4.a_2

import m3.d_2

/**
 * Hilt injects routing and viewModelFactory when the fragment attaches, so both are set before
 * onCreate and onCreateView use them.
 */
@AndroidEntryPoint
class SearchResultContentDateFragment : Hilt_SearchResultContentDateFragment() {
    @Inject
    lateinit var routing: SearchResultContentDateContract.Routing
    private lateinit var containerViewModel: SearchResultContainerViewModel

    @Inject
    lateinit var viewModelFactory: SearchResultContentDateViewModel.Factory

    // Scoped to the parent fragment's ViewModelStore, built by the injected factory
    private val viewModel by viewModels<SearchResultContentDateViewModel>({ requireParentFragment() }) {
        // The factory ignores modelClass and always builds a SearchResultContentDateViewModel from
        // the arguments, so the unchecked cast holds only for that one view model type.
        object : w0_2.b_2 {
            @Suppress("UNCHECKED_CAST")
            override fun <T : t0_2> create(modelClass: Class<T>, extras: a_2): T =
                viewModelFactory.create(getParameter()) as T
        }
    }

    /**
     * Throws IllegalStateException when the arguments are missing or hold no parameter under the
     * key newInstance writes, so a fragment made without newInstance fails here.
     */
    internal fun getParameter(): SearchResultContract.RecipeSearchParameter {
        return arguments?.let {
            d_2.a(it, "recipe_search_parameter", SearchResultContract.RecipeSearchParameter::class.java)
        } ?: throw IllegalStateException("Required value was null.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast if the fragment is hosted by anything other than a
        // SearchResultContainerFragment, because the container view model is taken from that
        // parent.
        val parentFragment = parentFragment as? SearchResultContainerFragment ?: throw IllegalStateException("Required value was null.")
        containerViewModel =
            w0_2(parentFragment).a(SearchResultContainerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(p4_2.b_2.a)
            setContent {
                // pvLogViewName comes from the base class and must be non-null by composition
                // time, or the !! throws. getParameter is read again here rather than cached.
                SearchResultContentDateScreen(
                    context = requireActivity(),
                    viewModel = viewModel,
                    routing = routing,
                    pvLogViewName = pvLogViewName!!,
                    parameter = getParameter(),
                    modifier = g_2.c,
                )
            }
        }
    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the routing release what it holds when the view is destroyed, so routing work does
        // not outlive the view while the fragment itself may remain.
        routing.onDestroyView()
    }

    companion object {
        /**
         * The key written here must match the one getParameter reads.
         */
        fun newInstance(parameter: SearchResultContract.RecipeSearchParameter): SearchResultContentDateFragment =
            SearchResultContentDateFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("recipe_search_parameter", parameter)
                }
            }
    }
}
