/*
 * Builds this screen's view with Compose and shows `SearchFilterHistoryContainer`, which gets the
 * view model and a back callback that pops the back stack. While the view is composed, it also
 * collects the view model's one-time events for as long as the lifecycle allows. An
 * `OpenCommentsPage` event opens that recipe's comments and then removes this screen from the back
 * stack.
 */
package com.torvera.android.search.filterhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import compose.composeView
import kotlinx.coroutines.launch
import navigation.openRecipeComments
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.SearchFilterHistoryContainer

class SearchFilterHistoryFragment : Fragment() {

    /**
     * Koin creates this view model lazily and scopes it to this fragment, so the container and the
     * event collector share one instance.
     */
    private val viewModel by viewModel<SearchFilterHistoryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        val lifecycleOwner = LocalLifecycleOwner.current
        // The `Unit` key starts this effect once when it enters composition. The collector is
        // launched in the lifecycle owner's scope, so it ends with that lifecycle, not with the
        // effect.
        LaunchedEffect(Unit) {
            val events = viewModel.events
            lifecycleOwner.lifecycleScope.launch {
                // `flowWithLifecycle` collects only while the lifecycle is at least `STARTED`, and
                // it starts collecting again when the lifecycle returns to that state.
                events.flowWithLifecycle(lifecycleOwner.lifecycle).collect { event ->
                    when (event) {
                        is RecipeCommentEvent.OpenCommentsPage -> {
                            openRecipeComments(this@SearchFilterHistoryFragment, event.recipeId)
                            // The pop happens after the comments page is requested, so this screen
                            // does not stay on the back stack behind the comments.
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
        SearchFilterHistoryContainer(
            viewModel = viewModel,
            onBackClicked = ::navigateBack
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }
}
