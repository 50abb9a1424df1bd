/*
 * Hosts the honor contents screen as a Compose view inside a Hilt-injected fragment. Injection
 * during onAttach fills the factory and account fields before onCreateView runs. The view model is
 * created lazily from that factory on first use and is scoped to this fragment.
 */
package com.torvera.android.activities.trend.viper.honor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import javax.inject.Inject

class HonorContentsFragment : Hilt_HonorContentsFragment(), HonorContentsContract.View {

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<HonorContentsViewModel>

    @Inject
    lateinit var torveraAccount: TorveraAccount

    private val viewModel: HonorContentsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // ends with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The premium flag is read from the cached user when the content composes; the
                // screen uses it to choose between recipe screens and the landing page.
                HonorContentsScreen(viewModel, isPremiumUser = torveraAccount.cachedUser.isPremiumUser())
            }
        }

    companion object {
        fun newInstance(): Fragment = HonorContentsFragment()
    }
}
