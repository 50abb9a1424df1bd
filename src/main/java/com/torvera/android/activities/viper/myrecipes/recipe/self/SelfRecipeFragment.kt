/*
 * Hosts the own-recipes list as a standalone screen. On view creation the fragment sets the action
 * bar title. It then returns a ComposeView that renders SelfRecipeScreen with the injected
 * routing, marked as not embedded in the my-recipes tab.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.self

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.ui.platform.ViewCompositionStrategy

@AndroidEntryPoint
class SelfRecipeFragment : Hilt_SelfRecipeFragment() {

    /**
     * Hilt fills this in before onCreateView runs, and it is passed straight into the screen.
     */
    @Inject lateinit var routing: RecipeContract.Routing

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe call leaves the title unset when there is no action bar.
        getSupportActionBar()?.setTitle(R.string.recipe_header_title)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so the UI is
            // torn down with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SelfRecipeScreen(
                    routing = routing,
                    embeddedInMyRecipesTab = false
                )
            }
        }
    }

    companion object {
        fun newInstance(): Fragment = SelfRecipeFragment()
    }
}
