/*
 * Hosts a three-page bookmark screen (recipes, labels, categories) in a ViewPager2 whose pages are
 * built lazily from a list of Page entries. A page-change callback logs a page view for each newly
 * selected tab and, on leaving a tab, the time spent there, measured with a Measurer ticket that
 * is closed and restarted at each switch. The options menu shows a search box for premium users;
 * searching navigates to a result fragment and logs the search. Users without communication means
 * get tabs that cannot be swiped or kept selected, and tapping a non-recipe tab offers
 * registration.
 */
package com.torvera.android.activities.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.toolbox.Measurer
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkBinding
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.puree.logs.BookmarkLog
import com.torvera.android.activities.puree.logs.BookmarkLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.app.TorveraBaseFragment
import com.torvera.android.activities.views.actionbar.BookmarkActionBarInflater
import com.torvera.android.activities.views.actionbar.BookmarkSearchMenuInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.util.AppHelper
import core.di.fragment.support.injection.FragmentInjector
import javax.inject.Inject

class BookmarkFragment : TorveraBaseFragment() {

    lateinit var binding: FragmentBookmarkBinding

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var registrationDialogFactory: RegistrationDialogFactory

    /**
     * Holds -1 until the first onPageSelected, which lets that callback tell the first page view
     * from later ones and skip the leave log.
     */
    var currentTabPosition = -1
    /**
     * Started in onCreate and restarted after every tab leave, so its elapsed time covers only the
     * tab being left.
     */
    lateinit var eachTabTicket: Measurer.Ticket
    /**
     * Started in onResume and consumed in onPause; onPause depends on onResume having assigned it
     * first.
     */
    lateinit var watchTicket: Measurer.Ticket

    /**
     * Throws IllegalStateException when arguments are missing or hold no BookmarkTag; newInstance
     * always stores one.
     */
    val bookmarkTag: BookmarkTag
        get() = checkNotNull(arguments?.getParcelable(ARG_BOOKMARK_TAG) as? BookmarkTag)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eachTabTicket = Measurer.ticketing()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (AppHelper.isPremiumUser(torveraAccount.cachedUser)) {
            BookmarkSearchMenuInflater.inflate(requireContext(), menu, inflater, null) { keyword ->
                val navigationController = AppHelper.getNavigationController(this)
                val fragment = BookmarkSearchResultFragment.newInstance(bookmarkTag, keyword)
                navigationController.navigateFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

                // Search logs are sent only from the recipe tab (0) or the category tab (2); a
                // search from tab 1, or before any page is selected (-1), logs nothing.
                when (currentTabPosition) {
                    0 -> BookmarkLogger.sendSearchPVLog(bookmarkTag, keyword, BookmarkLogger.From.BOOKMARK2_RECIPE_TAB)
                    2 -> BookmarkLogger.sendSearchPVLog(bookmarkTag, keyword, BookmarkLogger.From.BOOKMARK2_CATEGORY_TAB)
                }
            }
        } else {
            BookmarkActionBarInflater.inflate(supportActionBar, requireContext(), serverSettings)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_bookmark, container, false)
        binding = FragmentBookmarkBinding.bind(view)
        return view
    }

    override fun onPause() {
        super.onPause()
        // Reports the time since the matching onResume.
        BookmarkLogger.sendWatchTime(null, null, null, BookmarkFragment::class.java, watchTicket)
    }

    override fun onResume() {
        super.onResume()
        watchTicket = Measurer.ticketing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pages = listOf(
            Page(
                tabTitle = getString(R.string.bookmark_tab_recipe),
                createFragment = {
                    BookmarkRecipesFragment().apply {
                        // Only the recipe page receives the bookmark tag; the other two pages come
                        // from their own newInstance without arguments.
                        arguments = bundleOf(ARG_BOOKMARK_TAG to bookmarkTag)
                    }
                }
            ),
            Page(
                tabTitle = getString(R.string.bookmark_tab_bookmark_tag),
                createFragment = BookmarkLabelsFragment::newInstance
            ),
            Page(
                tabTitle = getString(R.string.bookmark_tab_category),
                createFragment = BookmarkCategoriesFragment::newInstance
            ),
        )

        val bookmarkFragmentStatePagerAdapter = BookmarkFragmentStatePagerAdapter(this, pages).also {
            binding.viewPager.adapter = it
        }

        // ViewPager のタブの位置を与えられている引数から設定する
        binding.viewPager.setCurrentItem(requireArguments().getInt(ARG_CATEGORY_TAB_POSITION, 0))

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Reselecting the current position skips all logging but still reaches the
                // assignment below.
                val current = currentTabPosition
                if (current != position) {

                    // A previous tab exists only after the first selection. Example: moving from 0
                    // to 2 closes the ticket, sends LEAVE_RECIPE_TAB with its elapsed time,
                    // restarts the ticket, then sends CATEGORY_TAB_PV.
                    if (current != -1) {
                        // 前回タブから離れたログを送信
                        eachTabTicket.close()
                        when (current) {
                            0 -> AppHelper.send(BookmarkLog(BookmarkLogger.LogType.LEAVE_RECIPE_TAB.value, elapsedTime = eachTabTicket.mElapsedTime))
                            1 -> AppHelper.send(BookmarkLog(BookmarkLogger.LogType.LEAVE_BOOKMARK_TAG_TAB.value, elapsedTime = eachTabTicket.mElapsedTime))
                            2 -> AppHelper.send(BookmarkLog(BookmarkLogger.LogType.LEAVE_CATEGORY_TAB.value, elapsedTime = eachTabTicket.mElapsedTime))
                        }
                        // 新しいタブに入ったので、測定開始する
                        eachTabTicket = Measurer.ticketing()
                    }

                    // Read before currentTabPosition is updated at the end, so this is true only
                    // for the very first selection.
                    val isInitialTabPV = currentTabPosition == -1
                    when (position) {
                        0 -> AppHelper.send(BookmarkLog(BookmarkLogger.LogType.RECIPE_TAB_PV.value, isInitialTabPV = isInitialTabPV))
                        1 -> AppHelper.send(BookmarkLog(BookmarkLogger.LogType.BOOKMARK_TAG_TAB_PV.value, isInitialTabPV = isInitialTabPV))
                        2 -> AppHelper.send(BookmarkLog(BookmarkLogger.LogType.CATEGORY_TAB_PV.value, isInitialTabPV = isInitialTabPV))
                    }
                }

                // Stored even when unchanged, so the search logging in the options menu sees the
                // latest tab.
                currentTabPosition = position
            }
        })

        // Users with communication means get normal swipeable tabs linked to the pager; everyone
        // else gets standalone tabs that never change the page.
        if (AppHelper.hasCommunicationMeans(torveraAccount.cachedUser)) {
            // タブを有効にする
            binding.viewPager.isUserInputEnabled = true

            // Tab titles come from the same pages list by index, so tabs and pages stay in the
            // same order.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, page ->
                tab.text = pages[page].tabTitle
            }.attach()
        } else {
            // スワイプ不可、クリック時に RegistrationDialog を出す
            binding.viewPager.isUserInputEnabled = false

            // Captured inside the loop so the selection listener below can always return to the
            // recipe tab.
            var recipesTab: TabLayout.Tab? = null
            pages.forEachIndexed { index, page ->
                val tab = binding.tabLayout.newTab().apply {
                    text = page.tabTitle

                    // 「保存済み」タブ以外は クリック時に RegistrationDialog を表示する
                    if (index != 0) {
                        this.view.setOnClickListener {
                            val context = requireContext()
                            // createDialog may return null, in which case the tap shows nothing.
                            registrationDialogFactory.createDialog(
                                context = context,
                                torveraAccount = torveraAccount,
                                reason = RegistrationDialogFactory.Reason.CLIPPED_RECIPE_CATEGORY_AND_FOLDER,
                            )?.show(
                                AppHelper.requirePrimaryNavigationFragmentManager(this@BookmarkFragment),
                                RegistrationDialogFactory::class.java.simpleName,
                            )
                        }
                    } else {
                        recipesTab = this
                    }
                }

                // These tabs are added by hand and not linked to the pager, so selecting one never
                // changes the visible page.
                binding.tabLayout.addTab(tab)
            }

            // 「保存済み」タブ以外は選択された状態を維持することができない
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Any selection is immediately reverted to the recipe tab. Because the reverted
                // selection fires this listener again for the same tab, the selection keeps
                // returning to that tab.
                override fun onTabSelected(select: TabLayout.Tab?) {
                    binding.tabLayout.selectTab(recipesTab)
                }

                override fun onTabUnselected(unselect: TabLayout.Tab?) {}
                override fun onTabReselected(reselect: TabLayout.Tab?) {}
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each call to createFragment produces a new fragment from the page's factory, and the adapter
     * keeps page state across recreation.
     */
    class BookmarkFragmentStatePagerAdapter(
        fragment: Fragment,
        private val pages: List<Page>,
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = pages.size
        /**
         * Relies on position being within pages; the item count equals the page list size.
         */
        override fun createFragment(position: Int): Fragment = pages[position].createFragment()
    }

    /**
     * Couples a tab title with a factory so each tab and its page are defined in one place.
     */
    data class Page(
        val tabTitle: String,
        val createFragment: () -> Fragment,
    )

    companion object {
        /**
         * Both keys are private, so these arguments are set only through newInstance.
         */
        private const val ARG_BOOKMARK_TAG = "args_bookmark_tag"
        private const val ARG_CATEGORY_TAB_POSITION = "args_bookmark_tab_position"

        fun newInstance(bookmarkTag: BookmarkTag, categoryTabPosition: Int = 0): BookmarkFragment {
            // Only the named "all" tag or the empty tag is accepted; any other tag throws a
            // RuntimeException instead of returning a fragment.
            if ((bookmarkTag.isNamedAll || bookmarkTag.isEmptyBookmarkTag)) {
                return BookmarkFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_BOOKMARK_TAG, bookmarkTag)
                        // Read back once in onViewCreated to choose the starting page; the default
                        // of 0 opens the recipe tab.
                        putInt(ARG_CATEGORY_TAB_POSITION, categoryTabPosition)
                    }
                }
            } else {
                throw RuntimeException("Bookmark allow only named bookmark tag. bookmarkTag = $bookmarkTag")
            }
        }
    }
}
