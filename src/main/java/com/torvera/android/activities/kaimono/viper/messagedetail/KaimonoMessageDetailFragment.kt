/*
 * Hosts the message-detail screen as a Compose view inside a fragment, built for one support
 * message id stored in the fragment arguments. The id is read from the arguments, passed to an
 * injected factory to build the view model, and added to the page-view log parameters. Compose
 * renders the screen from the view model. The view model's title LiveData is copied into the
 * activity's support action bar for as long as the view lives. Create instances through
 * newInstance so the id argument is present.
 */
package com.torvera.android.activities.kaimono.viper.messagedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KaimonoMessageDetailFragment :
    Hilt_KaimonoMessageDetailFragment() {

    override fun getPvLogExtraParams() = JsonObject().apply {
        addProperty("support_message_id", supportMessageId)
    }

    @Inject
    lateinit var viewModelFactory: KaimonoMessageDetailViewModel.Factory

    /**
     * The factory lambda runs lazily on first access, after injection has set viewModelFactory;
     * the unchecked cast relies on only KaimonoMessageDetailViewModel being requested here.
     */
    private val viewModel: KaimonoMessageDetailContract.ViewModel by viewModels<KaimonoMessageDetailViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(supportMessageId) as T
        }
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so checkNotNull fails only when arguments itself
     * is null.
     */
    val supportMessageId: Long
        get() = checkNotNull(arguments?.getLong("support_message_id"))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree lifecycle, so the composition ends
        // when the fragment's view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            KaimonoMessageDetailScreen(viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; when there
        // is no action bar, the title is dropped.
        viewModel.supportActionBarTitle.observe(viewLifecycleOwner) { title ->
            supportActionBar?.title = title
        }
    }

    companion object {
        fun newInstance(supportMessageId: Long): Fragment = KaimonoMessageDetailFragment().apply {
            arguments = Bundle().apply {
                putLong("support_message_id", supportMessageId)
            }
        }
    }
}
