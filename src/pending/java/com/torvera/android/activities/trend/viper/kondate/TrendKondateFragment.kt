/*
 * Shows the kondate screen as Compose content inside a Hilt-injected fragment. onCreate calls init
 * on the view model before any view exists, and onCreateView hands the same instance to
 * KondateScreen.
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
import com.torvera.android.activities.ui.app.ViewModelFactoryProvider
import javax.inject.Inject

class TrendKondateFragment : Hilt_TrendKondateFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<TrendKondateViewModel>

    /**
     * Created lazily on first read, and the factory lambda reads viewModelFactory, so the view
     * model must not be touched before injection.
     */
    private val viewModel: TrendKondateViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, even if the fragment
            // itself remains.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KondateScreen(viewModel)
            }
        }

    companion object {
        fun newInstance(): Fragment = TrendKondateFragment()
    }
}
