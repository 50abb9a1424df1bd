package feedtabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tabs.FeedTab

/** A page a tab of the feed tab; [loggedInState] is the flag that the fragment reads once (no page needs it). */
class FeedTabPagerAdapter(
    fragment: Fragment,
    private val loggedInState: Boolean,
    private val tabs: List<FeedTab>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment = FeedTabPageFragment.create(tabs[position])
}
