/*
 * Hosts the theme selection screen in a fragment: the navigation argument is passed to the view
 * model through Koin, and the view is a Compose view whose back callback pops the navigation back
 * stack.
 */
package com.torvera.android.settings.themeselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import composeview.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import themeselection.ThemeSelectionFragmentArgs
import themeselection.ThemeSelectionScreen
import themeselection.ThemeSelectionViewModel

class ThemeSelectionFragment : Fragment() {

    val args by navArgs<ThemeSelectionFragmentArgs>()
    /**
     * The view model is built on first access, and only then reads args, so the navigation
     * arguments must already be set on the fragment.
     */
    val viewModel by viewModel<ThemeSelectionViewModel> {
        parametersOf(args.argument)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            ThemeSelectionScreen(
                viewModel,
                { findNavController().popBackStack() },
            )
        }
    }
}
