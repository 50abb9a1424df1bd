/*
 * Hosts a two-tab pager with a kitchen report page and a kitchen activity page, both for one
 * kitchen id. newInstance stores the id in the arguments, and argKitchenId reads it back.
 * onCreateView inflates the binding and requests an options menu, then onViewCreated builds the
 * pages and sets the action bar title. The binding is cleared in onDestroyView. Each Page pairs a
 * tab title with a factory lambda that the adapter calls whenever ViewPager2 needs that page's
 * fragment.
 */
package com.torvera.android.activities.viper.kitchenreporttab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvera.android.activities.fragments.kitchenactivity.KitchenActivityFragment
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentKitchenReportTabBinding
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.ui.tools.setRecipeSearchItemVisible
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KitchenReportTabFragment : Hilt_KitchenReportTabFragment() {

    companion object {
        private const val ARG_KITCHEN_ID = "arg_kitchen_id"

        fun newInstance(kitchenId: Int): KitchenReportTabFragment {
            val args = Bundle().apply {
                putInt(ARG_KITCHEN_ID, kitchenId)
            }

            return KitchenReportTabFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Falls back to 0 when there are no arguments or the key is absent, so both pages would then
     * receive KitchenId(0).
     */
    private val argKitchenId: Int get() = arguments?.getInt(ARG_KITCHEN_ID, 0) ?: 0

    private var _binding: FragmentKitchenReportTabBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTab()
        setupActionBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onPrepareOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)
        _binding = FragmentKitchenReportTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Reapplied on every menu preparation, so the search item state is set again whenever the
        // menu is rebuilt.
        supportActionBar?.setRecipeSearchItemVisible(menu, false, false)
    }

    private fun setupActionBar() {
        supportActionBar?.setTitle(R.string.kitchen_report_actionbar_title)
    }

    private fun setupTab() {
        // Read once, and both factory lambdas capture this Int and widen it to Long for KitchenId.
        val kitchenId = argKitchenId
        val pages = listOf(
            Page(getString(R.string.kitchen_report_tab_report)) {
                KitchenReportFragment.newInstance(KitchenId(kitchenId.toLong()))
            },
            Page(getString(R.string.kitchen_report_tab_activity)) {
                KitchenActivityFragment.newInstance(KitchenId(kitchenId.toLong()))
            },
        )

        binding.viewPager.adapter = ViewPagerAdapter(this, pages)
        // attach() needs the pager's adapter to be set already, which the line above does; tab i
        // then takes pages[i].tabTitle.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            tab.text = pages[i].tabTitle
        }.attach()
    }

    /**
     * [FragmentStateAdapter] を介すことで各ページの [Fragment] のインスタンスの生成と破棄を管理する。
     */
    class ViewPagerAdapter(
        fragment: Fragment,
        private val pages: List<Page>
    ) : FragmentStateAdapter(fragment) {

        /**
         * Two pages are passed in here, so the pager shows two tabs.
         */
        override fun getItemCount(): Int = pages.size

        /**
         * Calls the page's factory each time, so every request creates a new fragment instance.
         */
        override fun createFragment(position: Int): Fragment = pages[position].createFragment()
    }

    data class Page(
        val tabTitle: String,
        val createFragment: () -> Fragment,
    )
}
