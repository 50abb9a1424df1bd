/*
 * Backs a ViewPager2 with three tab fragments, one per Tab entry, and each is built from the same
 * query params and popularity flag. Each entry holds a string resource for its title.
 */
package yoursearchedrecipes

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvera.android.search.R
import com.torvera.android.search.tab.yoursearchedrecipesdetails.authored.YourSearchedRecipesDetailsAuthoredTabFragment
import com.torvera.android.search.tab.yoursearchedrecipesdetails.cooksnaped.YourSearchedRecipesDetailsCooksnapedTabFragment
import com.torvera.android.search.tab.yoursearchedrecipesdetails.saved.YourSearchedRecipesDetailsSavedTabFragment
import navargs.SearchArgs

/** The searched-recipes page's arguments: the same as [SearchArgs]. */
typealias YourSearchedRecipesDetailsFragmentArgs = SearchArgs

/** The searched-recipes pager's pages: the user's own, cooksnapped and saved recipes that match the search. */
class YourSearchedRecipesDetailsAdapter(fragment: Fragment, private val args: SearchArgs) : FragmentStateAdapter(fragment) {
    enum class Tab(@StringRes val title: Int) {
        AUTHORED(R.string.your_searched_recipes_tab_authored),
        COOKSNAPED(R.string.your_searched_recipes_tab_cooksnapped),
        SAVED(R.string.your_searched_recipes_tab_saved),
    }

    /**
     * Positions follow enum order: 0 is authored, 1 cooksnapped and 2 saved. getItemCount and
     * createFragment both read this list, so a new entry also needs a branch in the exhaustive
     * when below.
     */
    val tabs = Tab.entries

    override fun getItemCount() = tabs.size

    /**
     * FragmentStateAdapter calls this when a page is first needed; a position outside 0 to 2
     * throws from the list lookup.
     */
    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        Tab.AUTHORED -> YourSearchedRecipesDetailsAuthoredTabFragment.newInstance(args.queryParams, args.isPopularitySearch)
        Tab.COOKSNAPED -> YourSearchedRecipesDetailsCooksnapedTabFragment.newInstance(args.queryParams, args.isPopularitySearch)
        Tab.SAVED -> YourSearchedRecipesDetailsSavedTabFragment.newInstance(args.queryParams, args.isPopularitySearch)
    }
}
