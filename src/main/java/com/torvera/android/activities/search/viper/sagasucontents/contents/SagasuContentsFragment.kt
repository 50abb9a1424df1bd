/*
 * Hosts the search contents screen as a Compose view inside a fragment, passing it the activity,
 * the view model, the injected routing and the server settings. The view model is scoped to this
 * fragment. The routing is told when the view is destroyed so it can drop pending work.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.torvera.android.activities.settings.ServerSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SagasuContentsFragment : Hilt_SagasuContentsFragment() {

    @Inject
    lateinit var routing: SagasuContentsContract.Routing

    @Inject
    lateinit var serverSettings: ServerSettings

    private val viewModel: SagasuContentsContract.ViewModel by viewModels<SagasuContentsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's.
            // The composition is released when the view is destroyed, and a fresh one is built on
            // the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                SagasuContentsScreen(
                    activity = requireActivity(),
                    viewModel = viewModel,
                    routing = routing,
                    serverSettings = serverSettings
                )
            }
        }
    }

    override fun onDestroyView() {
        routing.onDestroyView()
        super.onDestroyView()
    }
}
