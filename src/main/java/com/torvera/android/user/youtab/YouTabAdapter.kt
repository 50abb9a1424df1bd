package com.torvera.android.user.youtab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvera.android.user.youtab.saved.SavedContainerFragment

/** A section of the You tab's pager. */
enum class YouTabSection { SAVED }

/** A page of the You tab that it can scroll to the top, and that tells it which of its chips is chosen. */
interface RecipeSectionsProvider {
    fun attachListener(listener: AllSavedChipListener)
    fun scrollToTop()
}

/** Told when a page's "all saved" chip is chosen or left. */
interface AllSavedChipListener {
    fun onAllSavedChipsChanged(isAllSavedChip: Boolean)
}

/** The You tab's pages, a fragment a section: the saved container (saved recipes and cooksnaps) of the tab's user. */
class YouTabAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    val sections: List<YouTabSection> = YouTabSection.entries

    override fun getItemCount(): Int = sections.size

    override fun createFragment(position: Int): Fragment = when (sections[position]) {
        YouTabSection.SAVED -> SavedContainerFragment.newInstance(YouTabArgs.fromBundle(fragment.requireArguments()).userId)
    }
}
