/*
 * Shows the bookmark screen as a three-page pager of recipes, bookmark tags and categories, and
 * logs views and time spent per tab. setupTab builds the pages. Depending on whether the cached
 * user has communication means, it either links the tab strip to the pager or builds tabs that
 * stay pinned on the recipe tab and open a registration dialog. Page changes go through
 * sendTabPVLog, which tracks currentTabPosition and swaps eachTabTicket per tab, while watchTicket
 * times each resume-to-pause span. The options menu offers search to premium users, and doSearch
 * opens the search result screen for the bookmark tag.
 */
package com.torvera.android.activities.fragments.bookmark

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.infra.toolbox.Measurer
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkBinding
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.puree.logs.BookmarkLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.views.actionbar.BookmarkActionBarInflater
import com.torvera.android.activities.views.actionbar.BookmarkSearchMenuInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookmarkFragment : Hilt_BookmarkFragment(R.layout.fragment_bookmark) {

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var registrationDialogFactory: RegistrationDialogFactory

    @Inject
    lateinit var serverSettings: ServerSettings

    /**
     * Pager adapter that builds each page's fragment lazily, calling that page's factory only when
     * the pager asks for its position; the item count is the size of the page list.
     */
    class BookmarkFragmentStatePagerAdapter(
        fragment: Fragment,
        private val pages: List<Page>,
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): Fragment =
            pages[position].createFragment.invoke()
    }

    /**
     * Pairs a tab label with a fragment factory, so fragments are created by the adapter rather
     * than up front.
     */
    data class Page(
        val tabTitle: String,
        val createFragment: () -> Fragment,
    )

    /**
     * Index of the last logged tab; -1 means no page has been selected yet, which sendTabPVLog
     * treats as the automatic first selection.
     */
    private var currentTabPosition: Int = -1

    private val binding: FragmentBookmarkBinding by viewBinding()

    /**
     * Read from the arguments on every access; error() throws IllegalStateException if the tag is
     * absent, for example when newInstance was bypassed.
     */
    private val bookmarkTag: BookmarkTag
        get() = arguments?.getParcelable(ARG_BOOKMARK_TAG) ?: error("Required value was null.")

    /**
     * Falls back to the recipe tab, position 0, when no position was supplied.
     */
    private val initialTabPosition: Int
        get() = requireArguments().getInt(ARG_BOOKMARK_TAB_POSITION, 0)

    /**
     * Started in onResume and read in onPause; onResume runs first, so the ticket is set before it
     * is read.
     */
    private lateinit var watchTicket: Measurer.Ticket
    /**
     * Times the stay on the current tab; it is created in onCreate and replaced each time
     * sendTabPVLog leaves a tab.
     */
    private lateinit var eachTabTicket: Measurer.Ticket

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        eachTabTicket = Measurer.ticketing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed so onCreateOptionsMenu is called to add the search menu or the action bar.
        setHasOptionsMenu(true)

        setupTab()
    }

    override fun onResume() {
        super.onResume()

        watchTicket = Measurer.ticketing()
    }

    override fun onPause() {
        super.onPause()

        // Reports the time since the latest onResume for this screen.
        BookmarkLogger.sendWatchTime(
            null,
            null,
            null,
            BookmarkFragment::class.java,
            watchTicket
        )
    }

    fun moveToTagsTab() {
        // Users without communication means have a locked pager, so this does nothing for them.
        if (!torveraAccount.cachedUser.hasCommunicationMeans()) return

        // 1: bookmark tag tab
        if (currentTabPosition != 1) {
            // Skips the animated jump when the tags tab is already current.
            binding.viewPager.setCurrentItem(1, true)
        }
    }

    private fun setupTab() {
        val bookmarkRecipesPageTitle = getString(R.string.bookmark_tab_recipe)
        val bookmarkTagsPageTitle = getString(R.string.bookmark_tab_bookmark_tag)
        val bookmarkCategoriesPageTitle = getString(R.string.bookmark_tab_category)

        // Order matters: indices 0, 1 and 2 here are the positions hard-coded in sendTabPVLog,
        // moveToTagsTab and doSearch.
        val mBookmarkTab = listOf(
            Page(
                tabTitle = bookmarkRecipesPageTitle,
                createFragment = {
                    BookmarkRecipesFragment.newInstance(bookmarkTag)
                }
            ),
            Page(
                tabTitle = bookmarkTagsPageTitle,
                createFragment = {
                    BookmarkTagsFragment.newInstance()
                }
            ),
            Page(
                tabTitle = bookmarkCategoriesPageTitle,
                createFragment = {
                    BookmarkRootCategoriesFragment.newInstance()
                }
            )
        )

        binding.viewPager.adapter = BookmarkFragmentStatePagerAdapter(this, mBookmarkTab)
        binding.viewPager.currentItem = initialTabPosition

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                sendTabPVLog(position)
            }
        })

        if (torveraAccount.cachedUser.hasCommunicationMeans()) {
            // お気に入りタブ以外も開く
            binding.viewPager.isUserInputEnabled = true

            // The mediator keeps the tab strip and the pager in sync and labels each tab from the
            // page list.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text = mBookmarkTab[position].tabTitle
            }.attach()
        } else {
            // Swiping is turned off, and no mediator links the strip to the pager, so the pager
            // stays on the page it opened with.
            binding.viewPager.isUserInputEnabled = false

            // Captured inside the loop so the selection listener can snap back to it.
            var recipesTab: TabLayout.Tab? = null
            mBookmarkTab.forEachIndexed { index, page ->
                val tab = binding.tabLayout.newTab().apply {
                    text = page.tabTitle

                    if (index == 0) {
                        recipesTab = this
                    } else {
                        // Tapping a locked tab shows a registration dialog; createDialog may
                        // return null, and then nothing is shown.
                        this.view.setOnClickListener {
                            registrationDialogFactory.createDialog(
                                requireContext(),
                                torveraAccount,
                                RegistrationDialogFactory.Reason.CLIPPED_RECIPE_CATEGORY_AND_FOLDER
                            )?.show(
                                navigationController.fragmentManager,
                                RegistrationDialogFactory.TAG
                            )
                        }
                    }
                }

                // Only the first tab added is selected, because tabCount is 0 just for that call.
                binding.tabLayout.addTab(tab, binding.tabLayout.tabCount == 0)
            }

            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Any selection, including one of a locked tab, is pushed back to the recipes
                    // tab, so the strip keeps the recipes tab selected.
                    binding.tabLayout.selectTab(recipesTab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // NO-OP
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // NO-OP
                }
            })
        }
    }

    // Tab positions: 0 = recipes, 1 = bookmark tags, 2 = categories
    private fun sendTabPVLog(newTabPosition: Int) {
        // Reselecting the same position logs nothing, though the position is still stored at the
        // end. For example, moving from 0 to 2 sends the recipe-tab leave log with its elapsed
        // time, starts a new ticket and sends the category PV log with isAutomaticTransition
        // false. The first call, from -1 to 0, sends only the recipe PV log, with true.
        if (currentTabPosition != newTabPosition) {
            if (currentTabPosition != -1) {
                // Stops the timer for the tab being left before its elapsed time is logged, then a
                // fresh ticket starts for the new tab.
                eachTabTicket.close()

                when (currentTabPosition) {
                    0 -> {
                        BookmarkLogger.sendLeaveRecipeTab(eachTabTicket.getElapsedTime())
                    }

                    1 -> {
                        BookmarkLogger.sendLeaveBookmarkTagTab(eachTabTicket.getElapsedTime())
                    }

                    2 -> {
                        BookmarkLogger.sendLeaveCategoryTab(eachTabTicket.getElapsedTime())
                    }
                }
                eachTabTicket = Measurer.ticketing()
            }

            // The first page selection happens automatically, not by a user tap
            val isAutomaticTransition = currentTabPosition == -1

            // Positions outside 0 to 2 send no PV log.
            when (newTabPosition) {
                0 -> {
                    BookmarkLogger.sendRecipeTabPVLog(isAutomaticTransition)
                }

                1 -> {
                    BookmarkLogger.sendBookmarkTagTabPVLog(isAutomaticTransition)
                }

                2 -> {
                    BookmarkLogger.sendCategoryTabPVLog(isAutomaticTransition)
                }
            }
        }
        currentTabPosition = newTabPosition
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)

        // Premium users get a search menu whose submitted keyword goes to doSearch; other users
        // get the standard bookmark action bar and no search.
        if (torveraAccount.cachedUser.isPremiumUser()) {
            BookmarkSearchMenuInflater.inflate(requireContext(), menu, menuInflater, null) { keyword ->
                doSearch(keyword)
            }
        } else {
            BookmarkActionBarInflater.inflate(
                supportActionBar,
                requireContext(),
                serverSettings
            )
        }
    }

    private fun doSearch(keyword: String) {
        navigationController.navigateFragment(
            BookmarkSearchResultFragment.newInstance(
                bookmarkTag,
                keyword
            )
        )

        // Search is logged only from the recipe and category tabs; from the tags tab, or before
        // any page was selected, the navigation still happens but nothing is logged.
        when (currentTabPosition) {
            0 -> {
                BookmarkLogger.sendSearchPVLog(
                    bookmarkTag,
                    keyword,
                    BookmarkLogger.From.BOOKMARK2_RECIPE_TAB
                )
            }

            2 -> {
                BookmarkLogger.sendSearchPVLog(
                    bookmarkTag,
                    keyword,
                    BookmarkLogger.From.BOOKMARK2_CATEGORY_TAB
                )
            }
        }
    }

    companion object {
        private const val ARG_BOOKMARK_TAG = "args_bookmark_tag"
        private const val ARG_BOOKMARK_TAB_POSITION = "args_bookmark_tab_position"

        private val TAG = BookmarkFragment::class.java.simpleName

        fun newInstance(bookmarkTag: BookmarkTag, position: Int = 0): BookmarkFragment {
            // Only a tag for which isNamedAll or isEmptyBookmarkTag is true is accepted; any other
            // tag throws RuntimeException before the fragment is built.
            if (!bookmarkTag.isNamedAll() && !bookmarkTag.isEmptyBookmarkTag()) {
                throw RuntimeException("Bookmark allow only named bookmark tag. bookmarkTag = $bookmarkTag")
            }

            return BookmarkFragment().apply {
                // The tag and start tab travel in the fragment arguments, so they survive
                // recreation and are read back by bookmarkTag and initialTabPosition.
                arguments = Bundle().apply {
                    putParcelable(ARG_BOOKMARK_TAG, bookmarkTag)
                    putInt(ARG_BOOKMARK_TAB_POSITION, position)
                }
            }
        }
    }
}
