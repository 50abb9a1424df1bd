/*
 * Hosts the self tsukurepo screen in a fragment. On view creation it sets the action bar title,
 * then returns a ComposeView whose content is SelfTsukurepoScreen, given the injected routing and
 * marked as not embedded in the My Recipes tab.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.self

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelfTsukurepoFragment : Hilt_SelfTsukurepoFragment() {

    companion object {
        fun newInstance(): SelfTsukurepoFragment = SelfTsukurepoFragment()
    }

    /**
     * Hilt fills this when the fragment attaches, before onCreateView reads it; reading it earlier
     * throws because it is lateinit.
     */
    @Inject
    lateinit var routing: TsukurepoContract.Routing

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no action bar the safe call skips the title.
        supportActionBar?.setTitle(R.string.tsukurepo_self_header_title)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SelfTsukurepoScreen(
                    routing = routing,
                    embeddedInMyRecipesTab = false,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
