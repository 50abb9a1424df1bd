/*
 * Hosts a Compose screen for a keyword search, reading the keyword from its arguments bundle and
 * passing it, with the view model and routing, into that screen. While the view is resumed, a menu
 * provider adds a search menu, and each query submitted there is sent to routing to open another
 * search result. newInstance writes the keyword into the bundle that args later reads, so the
 * fragment needs that bundle to be present before its view is created.
 */
package com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.myfolder.actionbar.MyfolderSearchMenuInflater
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyfolderRecipeSearchResultFragment : Hilt_MyfolderRecipeSearchResultFragment() {

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var routing: MyfolderRecipeSearchResultContract.Routing

    private val viewModel: MyfolderRecipeSearchResultContract.ViewModel by viewModels<MyfolderRecipeSearchResultViewModel>()

    /**
     * Lazy so that requireArguments runs only once the arguments can be read; it throws if the
     * fragment was created without a bundle.
     */
    private val args: MyfolderRecipeSearchResultContract.Arguments by lazy {
        MyfolderRecipeSearchResultContract.Arguments.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState:
        Bundle?
    ): View {
        // Registered with viewLifecycleOwner at RESUMED, so the menu is shown while the view is
        // resumed and is removed when the view pauses or is destroyed.
        val menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // The menu is given the current keyword, and each submitted query is passed to
                // routing to open a new search result.
                MyfolderSearchMenuInflater.inflate(
                    requireContext(),
                    menu,
                    menuInflater,
                    args.searchingKeyword,
                    { query: String -> routing.navigateMyfolderRecipeSearchResult(query) }
                )
            }

            // Returning false leaves item selection to other handlers; the menu acts only through
            // the query callback.
            override fun onMenuItemSelected(menuItem: MenuItem) = false
        }

        (requireActivity() as ComponentActivity).addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        return ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed along with the
            // view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MyfolderRecipeSearchResultScreen(
                    keyword = args.searchingKeyword,
                    viewModel = viewModel,
                    routing = routing
                )
            }
        }
    }

    companion object {
        /**
         * Builds the bundle that args decodes later.
         */
        fun newInstance(searchingKeyword: String): Fragment = MyfolderRecipeSearchResultFragment().apply {
            arguments = MyfolderRecipeSearchResultContract.Arguments(searchingKeyword).toBundle()
        }
    }
}
