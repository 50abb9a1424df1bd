/*
 * Hosts the subfolder recipes screen as a Compose view inside a Hilt fragment. The subfolder id
 * and keyword come from the bundle that newInstance builds. The injected routing receives a
 * callback in onCreate: show the returned message, switch the view model's mode, then refresh.
 * onCreateView starts copying subfolder names into the activity title and asks the view model to
 * fetch the name.
 */
package com.torvera.android.activities.myfolder.viper.subfolderrecipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The recipes of one subfolder, or the unfoldered ones, with an optional keyword. The title is the
 * subfolder's name once fetched. After recipes are moved to another subfolder, the list is read
 * again and the move is confirmed in a toast.
 */
@AndroidEntryPoint
class SubfolderRecipesFragment : Hilt_SubfolderRecipesFragment() {

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var routing: SubfolderRecipesContract.Routing

    private val viewModel: SubfolderRecipesContract.ViewModel by viewModels<SubfolderRecipesViewModel>()

    /**
     * Read lazily, on first use inside the composable content. requireArguments throws when the
     * fragment was built without a bundle, so create it through newInstance.
     */
    private val args: SubfolderRecipesContract.Arguments by lazy {
        SubfolderRecipesContract.Arguments.fromBundle(requireArguments())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the fragment starts, as activity result launchers must be.
        routing.initializeSubfolderSelectionActivityLauncher { message ->
            ToastUtils.show(requireContext(), message)
            viewModel.switchViewMode()
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // starts again with a new view. Null names are skipped, so the title keeps its previous
        // value until a name arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subfolderName.collectLatest { name -> name?.let { requireActivity().title = it } }
        }
        // Runs on every view creation, so a recreated view fetches the name again.
        viewModel.fetchSubfolderName()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, in step with
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SubfolderRecipesScreen(subfolderId = args.subfolderId, viewModel = viewModel, routing = routing)
            }
        }
    }

    companion object {
        /**
         * keyword may be null. Both values go through Arguments.toBundle, so args can rebuild them
         * after the fragment is recreated.
         */
        fun newInstance(subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered, keyword: String?): Fragment =
            SubfolderRecipesFragment().apply {
                arguments = SubfolderRecipesContract.Arguments(subfolderId, keyword).toBundle()
            }
    }
}
