/*
 * A fragment that renders the cooksnaps list through Compose and turns view-model events into
 * navigation. While the view is at least STARTED, it collects the view model's events. A Preview
 * event opens the cooksnap detail for that cooksnap, with a logging context marked as a cooksnap
 * preview and tagged with the current user's id. The back action inside the content navigates up.
 */
package com.torvera.android.cooksnaps.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import kotlinx.coroutines.launch
import navigation.RecipeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import screens.CooksnapsListContent
import ui.ComposeViewFactory

class CooksnapsListFragment : Fragment() {

    private val viewModel: CooksnapsListViewModel by viewModel()

    private val sharedViewModel by navArgs<SharedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flowWithLifecycle stops collecting when the view drops below STARTED and resumes on
        // return. Navigation is therefore never attempted from a stopped view.
        lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                // Only Preview is handled. Any other event type falls through the when without
                // effect.
                when (val event = it) {
                    is RecipeCommentEvent.Preview -> {
                        this@CooksnapsListFragment.findNavController().navigate(
                            RecipeNavigation.actionCooksnapDetail(
                                CooksnapDetailBundle(
                                    previewingCooksnap = event.cooksnap,
                                    inititalLoggingContext = LoggingContext(
                                        findMethod = FindMethod.COOKSNAP_PREVIEW,
                                        sid = sharedViewModel.currentUser().id
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose content and the event collector above share the same viewModel instance.
        return ComposeViewFactory.create(this) {
            CooksnapsListContent(
                viewModel = viewModel,
                onBack = {
                    findNavController().navigateUp()
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
