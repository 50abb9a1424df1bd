/*
 * Shows the ordered-delivery list as a Compose screen hosted in a fragment. onCreateView returns a
 * ComposeView that renders KaimonoUserOrderedDeliveryListScreen with the view model, and
 * onViewCreated sets the action bar title. The view model comes from the injected factory.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import javax.inject.Inject

class KaimonoUserOrderedDeliveryListFragment : Hilt_KaimonoUserOrderedDeliveryListFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KaimonoUserOrderedDeliveryListViewModel>
    /**
     * The lazy delegate first reads viewModelFactory when viewModel is accessed. That access
     * happens once the composition runs, after the injected field has been set.
     */
    private val viewModel: KaimonoUserOrderedDeliveryListViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent { KaimonoUserOrderedDeliveryListScreen(viewModel) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no action bar, the title is simply not set.
        supportActionBar?.setTitle(getString(R.string.kaimono_user_ordered_delivery_list_title))
    }

    companion object {
        /**
         * It takes no arguments, so the fragment is created without a Bundle.
         */
        fun newInstance(): Fragment {
            return KaimonoUserOrderedDeliveryListFragment()
        }
    }
}
