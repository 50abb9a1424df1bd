/*
 * Fragment that shows the premium kondate screen in Compose, using a view model made by an
 * injected factory. The Hilt base class injects the factory during onAttach. The viewModels
 * delegate reads the factory only on first access, which happens during composition, after attach.
 */
package com.torvera.android.activities.trend.viper.kondate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import javax.inject.Inject

class PremiumKondateFragment : Hilt_PremiumKondateFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactoryProvider<PremiumKondateViewModel>

    /**
     * The delegate is lazy, so the lateinit factory is not touched until injection has set it.
     */
    private val viewModel: PremiumKondateViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle being destroyed,
            // rather than to the view leaving the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KondateScreen(viewModel)
            }
        }

    companion object {
        fun newInstance(): Fragment = PremiumKondateFragment()
    }
}
