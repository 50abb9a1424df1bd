/*
 * Shows a toolbar titled with the searched query above a tab strip tied to a ViewPager2 that
 * cannot be swiped. Koin builds the page adapter from this fragment and its navigation args.
 * onViewCreated sets up the toolbar first, then the pager. While the fragment is between onResume
 * and onPause, selecting a page asks that child page to refresh if it is a SearchTabView. The
 * binding's release block drops the adapter and the tab mediator together with the view.
 */
package com.torvera.android.search.tab.yoursearchedrecipesdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.torvera.android.search.R
import com.torvera.android.search.databinding.FragmentYourSearchedRecipesDetailsBinding
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import extensions.setupInsets as applyInsets
import extensions.setToolbarProvider as setToolbarView
import viewbinding.viewBinding
import yoursearchedrecipes.SearchTabView
import yoursearchedrecipes.YourSearchedRecipesDetailsAdapter
import yoursearchedrecipes.YourSearchedRecipesDetailsFragmentArgs

class YourSearchedRecipesDetailsFragment : Fragment(R.layout.fragment_your_searched_recipes_details) {

    /**
     * Created in setupViewPager and cleared in the binding release block, so it is non-null only
     * while a view exists.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    // Releases the pager adapter and the tab mediator together with the binding
    private val binding by viewBinding(FragmentYourSearchedRecipesDetailsBinding::bind) {
        viewPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    private val args: YourSearchedRecipesDetailsFragmentArgs by navArgs()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // If the page fragment is not created yet or is not a SearchTabView, the lookup yields
        // null and nothing is refreshed.
        override fun onPageSelected(position: Int) {
            // Pages of a FragmentStateAdapter are tagged "f" followed by their item id
            (childFragmentManager.findFragmentByTag("f$position") as? SearchTabView)?.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarView { binding.toolbar }
        setupToolbar()
        setupViewPager()
    }

    override fun onResume() {
        super.onResume()

        // The callback is paired with the unregister in onPause, so refreshes only fire while the
        // fragment is resumed.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()

        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.title_history, args.queryParams.query)

            applyInsets()
        }
    }

    private fun setupViewPager() {
        // tabs is read once here and indexed by position in the mediator, so it needs at least as
        // many entries as the adapter has pages.
        val adapter: YourSearchedRecipesDetailsAdapter = get { parametersOf(this, args) }
        val tabs = adapter.tabs
        binding.viewPager.apply {
            // With swiping off, pages change only through tab taps.
            isUserInputEnabled = false
            this.adapter = adapter
            offscreenPageLimit = 2
        }

        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(tabs[position].title)
        }.also { it.attach() }
    }
}
