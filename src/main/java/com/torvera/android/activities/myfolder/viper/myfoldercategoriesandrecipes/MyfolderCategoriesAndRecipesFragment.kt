/*
 * Shows one folder category's contents in a Compose screen and adds a search action to the host
 * activity's menu. newInstance packs the category's id, name, recipe count and thumbnail into the
 * arguments bundle, and the lazy args property reads them back when the view is built. The screen
 * gets the fragment-scoped view model, the injected routing and that category. A query typed into
 * the search action goes straight to routing, which opens the recipe search result.
 */
package com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.models.MyfolderCategoryId
import com.torvera.android.activities.myfolder.actionbar.MyfolderSearchMenuInflater
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyfolderCategoriesAndRecipesFragment : Hilt_MyfolderCategoriesAndRecipesFragment() {

    @Inject
    lateinit var routing: MyfolderCategoriesAndRecipesContract.Routing

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    /**
     * Lazy so that requireArguments runs only once the fragment is in use; it throws if the
     * fragment was built without arguments, as happens when newInstance is bypassed.
     */
    private val args: MyfolderCategoriesAndRecipesContract.Arguments by lazy {
        MyfolderCategoriesAndRecipesContract.Arguments.fromBundle(requireArguments())
    }

    private val viewModel: MyfolderCategoriesAndRecipesContract.ViewModel by viewModels<MyfolderCategoriesAndRecipesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner at RESUMED, so the menu entries show only while the view is
        // resumed and are removed when the view is destroyed; a re-created view therefore does not
        // add a second search item.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                MyfolderSearchMenuInflater.inflate(
                    requireContext(),
                    menu,
                    menuInflater,
                    null
                ) { searchQuery ->
                    routing.navigateMyfolderRecipeSearchResult(searchQuery)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false leaves item clicks to other handlers; the search is driven by
                // the query callback above, not by item selection.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than the fragment
            // itself, so a view torn down on the back stack releases its composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MyfolderCategoriesAndRecipesScreen(viewModel, routing, args.myfolderCategory)
            }
        }
    }

    companion object {
        fun newInstance(
            myfolderCategoryId: MyfolderCategoryId,
            myfolderCategoryName: String,
            recipeCount: Int,
            thumbnail: String?
        ): Fragment {
            return MyfolderCategoriesAndRecipesFragment().apply {
                arguments = MyfolderCategoriesAndRecipesContract.Arguments(
                    MyfolderCategoriesAndRecipesContract.Arguments.MyfolderCategory(
                        myfolderCategoryId,
                        myfolderCategoryName,
                        recipeCount,
                        thumbnail
                    )
                ).toBundle()
            }
        }
    }
}
