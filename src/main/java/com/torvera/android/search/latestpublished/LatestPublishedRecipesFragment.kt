/*
 * Shows a screen with a toolbar and a container that hosts a RecipesFragment as a child fragment.
 * When the view is created, the app bar is set up first, and then setUp attaches the toolbar's
 * back navigation and places the recipes list.
 */
package com.torvera.android.search.latestpublished

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import com.torvera.android.search.R
import com.torvera.android.search.databinding.FragmentLatestPublishedRecipesBinding
import delegates.viewBinding
import recipes.RecipesFragment
import ui.setNavigation
import ui.setupAppBar

class LatestPublishedRecipesFragment : Fragment(R.layout.fragment_latest_published_recipes) {
    private val binding by viewBinding(FragmentLatestPublishedRecipesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar(this) { binding.toolbar }

        setUp()
    }

    private fun setUp() {
        setUpNavigation()
        showRecipes()
    }

    private fun setUpNavigation() {
        binding.toolbar.setNavigation {
            // The Boolean returned by popBackStack is ignored, so nothing else happens if there is
            // no destination to pop.
            findNavController().popBackStack()
        }
    }

    /**
     * Runs on every view creation, including after recreation; a RecipesFragment is placed only
     * when R.id.container holds none yet, keeping exactly one there.
     */
    private fun showRecipes() {
        if (childFragmentManager.findFragmentById(R.id.container) != null) return
        val fragment = RecipesFragment.newInstance()
        childFragmentManager.commit {
            // Using replace instead of add removes any other fragment that is already in the
            // container.
            replace(R.id.container, fragment)
        }
    }
}
