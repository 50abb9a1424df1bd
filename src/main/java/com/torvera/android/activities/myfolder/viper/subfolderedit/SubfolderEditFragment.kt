/*
 * Hosts the subfolder edit screen inside a Fragment. It builds a ComposeView that renders
 * SubfolderEditScreen with the view model and the injected routing, and sets the action bar title.
 * It also asks the view model to reload each time the fragment resumes.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.myfolder.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubfolderEditFragment : Hilt_SubfolderEditFragment() {
    private val viewModel: SubfolderEditContract.ViewModel by viewModels<SubfolderEditViewModel>()

    @Inject
    lateinit var routing: SubfolderEditContract.Routing

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportActionBar?.setTitle(R.string.subfolder_edit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle, so it is released with the
        // view rather than the fragment, which can outlive its view on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { SubfolderEditScreen(viewModel, routing) }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here reloads the list when the user returns from another screen, not only
        // when it is first shown.
        viewModel.onRefresh()
    }

    companion object {
        fun newInstance(): Fragment = SubfolderEditFragment()
    }
}
