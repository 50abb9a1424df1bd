/*
 * Hosts the folder screen in a fragment. When the view is created, it adds a search menu to the
 * host activity and returns a ComposeView that renders MyfolderScreen with the view model and the
 * injected routing. A submitted search query goes straight to
 * routing.navigateMyfolderRecipeSearchResult. Each time the fragment resumes, it asks the view
 * model to fetch subfolders again, so the list is reloaded when the user comes back to this
 * screen. Hilt fills the injected fields when the fragment attaches, so they must not be read
 * before onAttach.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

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
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.myfolder.actionbar.MyfolderSearchMenuInflater
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyfolderFragment : Hilt_MyfolderFragment() {

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var routing: MyfolderContract.Routing

    @Inject
    lateinit var torveraAccount: TorveraAccount

    /**
     * This is typed as the contract but created lazily as MyfolderViewModel, scoped to this
     * fragment. The same instance serves both the Compose content and onResume, and it survives
     * configuration changes.
     */
    private val viewModel: MyfolderContract.ViewModel by viewModels<MyfolderViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The provider is bound to viewLifecycleOwner at RESUMED, so the menu shows only while the
        // view is resumed. It is removed when the view is destroyed, so registering it again in a
        // later onCreateView does not stack copies.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Only the submitted query is handled here, and it is forwarded unchanged to
                // routing.
                MyfolderSearchMenuInflater.inflate(
                    requireContext(),
                    menu,
                    menuInflater,
                    null,
                ) { query -> routing.navigateMyfolderRecipeSearchResult(query) }
            }

            // Returning false for every item means no selection is consumed here, so other
            // handlers can still process it.
            override fun onMenuItemSelected(menuItem: MenuItem) = false
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed rather
            // than on detach, so it follows the view across back-stack changes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MyfolderScreen(viewModel, routing)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view's lifecycle scope cancels this coroutine if the view is destroyed. The view
        // always exists in onResume, so reading viewLifecycleOwner here does not throw.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchSubfolders()
        }
    }

    companion object {
        /**
         * The fragment needs no arguments bundle, so the factory passes none.
         */
        fun newInstance(): Fragment = MyfolderFragment()
    }
}
