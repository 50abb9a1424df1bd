/*
 * Hosts the tsukurepo Compose screen for another user inside a Hilt-injected fragment. newInstance
 * stores the user id and name in the fragment arguments. onCreateView then reads the name back to
 * set the action bar title. It hands the injected routing to the screen, which is shown standalone
 * and not embedded in the my-recipes tab.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OtherTsukurepoFragment : Hilt_OtherTsukurepoFragment() {

    @Inject
    lateinit var routing: TsukurepoContract.Routing

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        supportActionBar?.run {
            // The arguments are read only when an action bar exists; fromBundle throws if the
            // fragment was not created through newInstance.
            val userName = checkNotNull(OtherTsukurepoContract.Arguments.fromBundle(requireArguments()).userName)
            title = getString(R.string.tsukurepo_other_header_title, userName)
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view and not the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OtherTsukurepoScreen(
                    modifier = Modifier.fillMaxSize(),
                    routing = routing,
                    embeddedInMyRecipesTab = false
                )
            }
        }
    }

    companion object {

        fun newInstance(userId: UserId, userName: String): OtherTsukurepoFragment =
            OtherTsukurepoFragment().apply {
                // putAll copies the single KEY entry written by toBundle into the fragment's own
                // arguments Bundle.
                arguments = Bundle().apply {
                    putAll(OtherTsukurepoContract.Arguments(userId, userName).toBundle())
                }
            }
    }
}
