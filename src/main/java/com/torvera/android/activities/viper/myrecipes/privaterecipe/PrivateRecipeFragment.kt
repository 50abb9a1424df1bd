/*
 * Hosts the private recipe screen as a Compose view inside a Hilt-injected fragment. Hilt fills
 * routing before onCreateView runs, and onCreateView sets the action bar title and passes routing
 * to PrivateRecipeScreen. The composition is disposed when the view tree's lifecycle is destroyed,
 * so it follows the fragment's view rather than the fragment itself.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.torvera.android.activities.viper.my_recipes.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PrivateRecipeFragment : Hilt_PrivateRecipeFragment() {
    @Inject lateinit var routing: PrivateRecipeContract.Routing

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The safe call skips the title when no support action bar is returned.
        getSupportActionBar()?.setTitle(R.string.private_recipe_header_title)
        return ComposeView(requireContext()).apply {
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrivateRecipeScreen(routing)
            }
        }
    }

    companion object {
        fun newInstance(): Fragment = PrivateRecipeFragment()
    }
}
