/*
 * Shows the kitchen report as a Compose screen inside a fragment. newInstance puts the kitchen id
 * in the arguments bundle, Hilt injects the routing, and onCreateView sets up the routing's recipe
 * editor launcher before handing the view model and routing to KitchenReportScreen.
 */
package com.torvera.android.activities.kitchen.viper.kitchenreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.models.KitchenId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KitchenReportFragment : Hilt_KitchenReportFragment() {

    @Inject
    lateinit var routing: KitchenReportContract.Routing

    /**
     * Typed as the contract but created as KitchenReportViewModel and scoped to this fragment, so
     * it survives view recreation.
     */
    private val viewModel: KitchenReportContract.ViewModel by viewModels<KitchenReportViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        routing.initializeRecipeEditorLauncher()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                KitchenReportScreen(viewModel, routing)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no support action bar, no title is set.
        supportActionBar?.title = getString(R.string.kitchen_report_actionbar_title)
    }

    companion object {
        fun newInstance(kitchenId: KitchenId): KitchenReportFragment =
            KitchenReportFragment().apply {
                arguments = KitchenReportContract.Arguments(kitchenId).toBundle()
            }
    }
}
