/*
 * Hosts the message list screen as a Compose UI inside a fragment. Its view model comes from an
 * injected factory. The view is a ComposeView that renders KaimonoMessageListScreen with that view
 * model. Every resume calls retry, so the list is requested again each time the screen returns to
 * the foreground. The action bar title is set once the view exists.
 */
package com.torvera.android.activities.kaimono.viper.meessagelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class KaimonoMessageListFragment : Hilt_KaimonoMessageListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoMessageListViewModel>

    /**
     * The viewModels delegate scopes the view model to this fragment. It reads viewModelFactory
     * only on first access, so that access must come after injection.
     */
    private val viewModel: KaimonoMessageListViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { KaimonoMessageListScreen(viewModel = viewModel) }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation.
        viewModel.retry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no action bar, the title is not set.
        supportActionBar?.title = getString(R.string.message_list_title)
    }

    companion object {
        fun newInstance(): Fragment = KaimonoMessageListFragment()
    }
}
