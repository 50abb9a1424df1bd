/*
 * Runs carousel taps chosen by action, and each handled action sends a MyFolderLog event through
 * a.send before acting. Action 0 navigates to the destination from
 * appDestinationFactory.createRepertoireListFragment. Action 1 moves the parent BookmarkFragment's
 * view pager to page 1. Any other value throws. target must be a BookmarkRecipesFragment or the
 * cast throws ClassCastException.
 */
package com.torvera.android.activities.fragments

import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog

import n1.a0.a

/**
 * Carousel action shared by two entries. [action] 0 opens the repertoire list,
 * [action] 1 switches the parent bookmark screen to its second tab.
 */
class BookmarkRecipesFragmentTabAction(
    val action: Int,
    val target: Any
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        when (action) {
            0 -> {
                a.send(MyFolderLog.TapRecipeTabCarouselRepertoire())
                val fragment = target as BookmarkRecipesFragment
                fragment.run {
                    val destination = appDestinationFactory.createRepertoireListFragment()
                    a.getNavigationController(this).navigate(destination)
                }
            }
            1 -> {
                a.send(MyFolderLog.TapRecipeTabCarouselSeeAll())
                // The safe cast yields null when the parent is not a BookmarkFragment, and then
                // only the log event is sent.
                val bookmarkFragment = (target as BookmarkRecipesFragment).parentFragment as? BookmarkFragment
                if (bookmarkFragment != null) {
                    // The pager moves only when a.hasCommunicationMeans is true for the cached
                    // user and the tab is not already 1; passing true animates the scroll.
                    if (a.hasCommunicationMeans(bookmarkFragment.torveraAccount.cachedUser) &&
                        bookmarkFragment.currentTabPosition != 1
                    ) {
                        bookmarkFragment.binding.viewPager.setCurrentItem(1, true)
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
