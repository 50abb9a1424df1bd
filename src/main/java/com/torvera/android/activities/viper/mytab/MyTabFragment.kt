/*
 * Hosts the my-tab screen in a Hilt-injected fragment whose view is a ComposeView. Hilt injects
 * routing when the fragment attaches, so it is set before onCreateView passes it to MyTabScreen.
 */
package com.torvera.android.activities.viper.mytab

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MyTabFragment : Hilt_MyTabFragment() {

    @Inject
    lateinit var routing: MyTabContract.Routing

    companion object {
        @Parcelize
        data class TestArguments(
            val test: String,
        ) : Parcelable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
        // than disposing it on window detach, so it ends together with the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MyTabScreen(routing)
        }
    }
}
