/*
 * Hosts the credit card setting screen as a Compose view in a Hilt-injected fragment whose view
 * model comes from an injected factory. The fragment only forwards events: the edit menu item and
 * every resume call into the view model, and the screen composable does the rendering.
 */
package com.torvera.android.activities.kaimono.viper.creditcardsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KaimonoCreditCardSettingFragment :
    Hilt_KaimonoCreditCardSettingFragment() {

    companion object {
        fun newInstance(): Fragment = KaimonoCreditCardSettingFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoCreditCardSettingViewModel>
    /**
     * Built lazily on first access from the injected factory, so it must not be read before
     * injection has run; the instance is scoped to this fragment.
     */
    private val viewModel: KaimonoCreditCardSettingViewModel by viewModels { viewModelFactory }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.kaimono_credit_card_setting, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this flag onCreateOptionsMenu is never called and the edit item does not appear.
        setHasOptionsMenu(true)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle ends, even if the fragment itself
            // stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaimonoCreditCardSettingScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportActionBar?.title = getString(R.string.kaimono_credit_card_setting_title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_edit) {
            viewModel.onEditingCreditCardPageRequested()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display, so retry fires each time the fragment
        // comes back to the foreground.
        viewModel.retry()
    }
}
