/*
 * Hosts a Compose migration wall screen in a fragment. Continuing navigates onward and then closes
 * every activity in the task's affinity, while back press only finishes the host activity.
 */
package com.torvera.android.app.jpsessionmigration

import navigation.RecipeNavigationDirections
import ui.ComposeViewFactory
import migration.MigrationWallScreen
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class JpSessionMigrationWallFragment : Fragment() {
    /**
     * Navigates first, then finishes every activity in the affinity. The activity is null-checked
     * because the fragment may not be attached.
     */
    private fun navigateAndFinish() {
        val action = RecipeNavigationDirections.fromRecipeNavigation()
        findNavController().navigate(action)
        activity?.let { ActivityCompat.finishAffinity(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press closes the hosting activity
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeViewFactory.create(this) {
        MigrationWallScreen(onContinueClick = ::navigateAndFinish)
    }
}
