package com.torvera.android.home.reactionslist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvera.android.openapi.data.ReactionResourceType

/** The reactions sheet's pager (the fragment names it so): a page of the cooks who reacted for each tab. */
class RecipeCommentEvent(
    private val resourceId: String,
    private val resourceType: ReactionResourceType,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {
    private var tabs: List<ReactionTab> = emptyList()

    fun getTabAt(position: Int): ReactionTab = tabs[position]

    fun setTabs(tabs: List<ReactionTab>) {
        this.tabs = tabs
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment =
        ReactersPageFragment.newInstance(resourceId, resourceType, (tabs[position] as? ReactionTab.Reaction)?.emoji)
}
