/*
 * Shows a recipe's report as a Compose screen inside a fragment. The screen gets a Hilt-scoped
 * view model and an injected routing object for navigation. Create the fragment through
 * newInstance, which stores the recipe id in the fragment's arguments.
 */
package com.torvera.android.activities.kitchen.viper.recipereport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.models.RecipeId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecipeReportFragment : Hilt_RecipeReportFragment() {
    @Inject
    lateinit var routing: RecipeReportContract.Routing

    private val viewModel: RecipeReportContract.ViewModel by viewModels<RecipeReportViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RecipeReportScreen(viewModel, routing)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is set only after the view exists, and nothing happens when there is no
        // support action bar.
        getSupportActionBar()?.title = getString(R.string.recipe_report_actionbar_title)
    }

    companion object {
        /**
         * The recipe id travels as a bundle built by the contract's Arguments type.
         */
        fun newInstance(recipeId: RecipeId) =
            RecipeReportFragment().apply {
                arguments = RecipeReportContract.Arguments(recipeId).toBundle()
            }
    }
}
