/*
 * Hosts a Compose screen whose view model and routing come from Hilt, and sets the action bar
 * title from a user name fetched each time the view is created. The user ID is read back from the
 * arguments bundle that newInstance builds, so creating the fragment without those arguments makes
 * the lookup throw.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtherRecipeFragment : Hilt_OtherRecipeFragment() {

    companion object {
        fun newInstance(userId: UserId): Fragment {
            return OtherRecipeFragment().apply {
                // Copies the contract's bundle into a fresh one, so the arguments hold the entry
                // that fromBundle later reads.
                arguments = Bundle().apply {
                    putAll(OtherRecipeContract.Arguments(userId).toBundle())
                }
            }
        }
    }

    private val viewModel: OtherRecipeViewModel by viewModels()

    @Inject
    lateinit var routing: RecipeContract.Routing

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Tied to the view lifecycle, so the lookup is cancelled when the view is destroyed and
        // runs again on each onCreateView.
        viewLifecycleOwner.lifecycleScope.launch {
            val arguments = OtherRecipeContract.Arguments.fromBundle(requireArguments())
            val result = viewModel.fetchUserName(arguments.userId)
            // When no name comes back, the current title is left as it is.
            if (result == null) return@launch
            supportActionBar?.title = getString(R.string.other_recipe_header_title, result)
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle owner, so each recreated
            // fragment view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OtherRecipeScreen(viewModel, routing, false)
            }
        }
    }
}
