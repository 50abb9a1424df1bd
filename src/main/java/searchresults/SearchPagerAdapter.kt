/*
 * Feeds the tab pages to a ViewPager2 and rebuilds them when update brings new tabs or a new
 * search title.
 */
package searchresults

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import searchstate.SearchTab
import searchstate.SearchTabType
import searchstate.SearchTitle

/** The results host's pages, one a tab; a new search (another title) makes new pages. */
class SearchPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var tabs: List<SearchTab> = emptyList()
    private var title: SearchTitle? = null

    /**
     * selectedTab is not used here. notifyDataSetChanged makes the pager check every page's id
     * against containsItem again.
     */
    fun update(tabs: List<SearchTab>, title: SearchTitle, selectedTab: SearchTabType) {
        this.tabs = tabs
        this.title = title
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = SearchChildFragment.newInstance(tabs[position].type)

    override fun getItemId(position: Int): Long = itemIdOf(tabs[position].type)

    /**
     * Needed because getItemId is overridden, so FragmentStateAdapter can tell which fragments it
     * has kept still belong.
     */
    override fun containsItem(itemId: Long): Boolean = tabs.any { itemIdOf(it.type) == itemId }

    /**
     * A page id combines the title text with the tab name, so the same tab in a new search gets a
     * new id and a fresh fragment. The ids are hashes, so two different pairs can collide.
     */
    private fun itemIdOf(type: SearchTabType): Long = (title?.text + type.name).hashCode().toLong()
}
