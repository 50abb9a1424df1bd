/*
 * Hosts the my-recipes tab as a Compose screen in a fragment and passes the injected routing to
 * MyRecipeTabScreen. It hides the support action bar while started and shows it again when
 * stopped. It also sends a deep link's tab query parameter to the view model so the screen can
 * open on that tab.
 */
package com.torvera.android.activities.viper.myrecipes

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract.InitialTabContents
import javax.inject.Inject

class MyRecipesTabFragment : Hilt_MyRecipesTabFragment(), InitialTabContents {

    @Inject
    lateinit var routing: MyRecipesTabContract.Routing

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel: MyRecipesTabContract.ViewModel by viewModels<MyRecipesTabViewModel>()

    // This tab keeps no state that needs resetting.
    override fun clearState() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MyRecipeTabScreen(routing)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        getSupportActionBar()?.hide()
    }

    override fun onStop() {
        super.onStop()
        getSupportActionBar()?.show()
    }

    override fun processUri(deepLinkUri: Uri) {
        val initialTab = deepLinkUri.getQueryParameter("tab") ?: return
        // Only the entry name is lowercased, so tab=foo matches an entry named FOO but tab=Foo
        // matches nothing. A missing or unmatched value leaves the view model untouched.
        val tab = MyRecipesTabContract.Tabs.entries.find { it.name.lowercase() == initialTab } ?: return
        viewModel.setInitialTabFromUrl(tab)
    }

    companion object {
        fun newInstance(): Fragment = MyRecipesTabFragment()
    }
}
