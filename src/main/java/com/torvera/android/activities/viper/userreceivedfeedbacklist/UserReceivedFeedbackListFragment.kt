/*
 * Shows a user's received feedback as two swipeable tabs, accepted first and waiting second, or
 * leaves the screen when the cached user has no kitchen. onCreateView inflates the binding and
 * calls setupTsukurepoList. That method builds a Page list, which ViewPagerAdapter turns into
 * fragments and TabLayoutMediator uses for tab titles. While the fragment is resumed it is
 * registered on the bus, so an AcceptFeedbackEvent moves the pager back to the accepted tab and
 * shows a toast. The binding exists only between onCreateView and onDestroyView.
 */
package com.torvera.android.activities.viper.userreceivedfeedbacklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.events.AcceptFeedbackEvent
import com.torvera.android.activities.fragments.UserWaitingFeedbackListFragment
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentUserReceivedFeedbackListBinding
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactory
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.tools.MainThreadExecutor
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.ui.tools.setRecipeSearchItemVisible
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import com.squareup.otto.Subscribe
import javax.inject.Inject

@AndroidEntryPoint
@Suppress("MagicNumber")
class UserReceivedFeedbackListFragment : Hilt_UserReceivedFeedbackListFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * view that is gone.
     */
    private var _binding: FragmentUserReceivedFeedbackListBinding? = null
    /**
     * Throws while _binding is null, so read it only between onCreateView and onDestroyView,
     * including from work handed to the executor.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var appSubFragmentFactory: AppSubFragmentFactory

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var bus: TorveraBus

    private val mainThreadExecutor = MainThreadExecutor()

    /**
     * False when no arguments were set, as when the fragment is built without newInstance.
     */
    private val argFocusWaitingList
        get() = arguments?.getBoolean(ARG_FOCUS_WAITING_LIST) ?: false

    companion object {
        private const val ARG_FOCUS_WAITING_LIST = "arg_focus_waiting_list"

        /**
         * The flag goes into arguments so it is restored with the fragment; passing true opens the
         * screen on the waiting tab.
         */
        fun newInstance(focusWaitingList: Boolean): UserReceivedFeedbackListFragment {
            return UserReceivedFeedbackListFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_FOCUS_WAITING_LIST, focusWaitingList) }
            }
        }
    }

    private fun setupTsukurepoList() {
        if (!torveraAccount.cachedUser.hasKitchen()) {
            // Leave this screen when the user has no kitchen.
            parentFragmentManager.popBackStack()
            // Returning here skips the pager setup, so no adapter or tabs exist on this path.
            return
        }

        // List order fixes the pager indices, 0 for accepted and 1 for waiting, which the
        // setCurrentItem calls in this file depend on.
        val pages = listOf(
            Page(getString(R.string.received_feedbacks_tab_accepted)) {
                appSubFragmentFactory.createUserAcceptedTsukureposFragment()
            },
            Page(getString(R.string.received_feedbacks_tab_waiting)) {
                UserWaitingFeedbackListFragment.newInstance()
            }
        )

        // Passing this fragment ties the page fragments to its child fragment manager and
        // lifecycle.
        binding.viewPager.adapter = ViewPagerAdapter(this, pages)

        // Attach after the adapter is set; titles are looked up in pages by tab position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pages[position].tabTitle
        }.attach()

        if (argFocusWaitingList) {
            // Index 1 is the waiting tab.
            binding.viewPager.setCurrentItem(1)
        }
    }

    class ViewPagerAdapter(
        fragment: Fragment,
        private val pages: List<Page>
    ): FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = pages.size
        /**
         * Each call runs the page's factory lambda, so a new fragment is built whenever the
         * adapter asks for one.
         */
        override fun createFragment(position: Int): Fragment = pages[position].createFragment.invoke()
    }

    data class Page(
        val tabTitle: String,
        val createFragment: () -> Fragment
    )

    /**
     * Delivered only while registered on the bus, which is between onResume and onPause.
     */
    @Subscribe
    fun onAcceptFeedbackEvent(event: AcceptFeedbackEvent) {
        val recipeName = event.recipeName
        /**
         * The view changes go through mainThreadExecutor, given this fragment, instead of running
         * directly in the bus callback.
         */
        mainThreadExecutor.execute(this) {
            // Jumps to the accepted tab at index 0, and the toast names the recipe from the event.
            binding.viewPager.setCurrentItem(0)
            ToastUtils.show(requireContext(), getString(R.string.received_feedbacks_accepted, recipeName))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Required for onPrepareOptionsMenu below to be called.
        setHasOptionsMenu(true)

        _binding = FragmentUserReceivedFeedbackListBinding.inflate(inflater, container, false)

        // Runs before the view is returned and may pop this fragment off the back stack.
        setupTsukurepoList()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        // Pairs with register in onResume, so each registration is undone once and events stop
        // before the fragment leaves the resumed state.
        bus.unregister(this)
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the recipe search item on this screen, but only when an action bar exists.
        supportActionBar?.run { setRecipeSearchItemVisible(menu, false, false) }
    }

    override fun onResume() {
        super.onResume()
        bus.register(this)
    }

    override fun onStart() {
        super.onStart()
        // The title is set on every start, so coming back to this fragment restores it.
        setupActionBar()
    }

    private fun setupActionBar() {
        supportActionBar?.setTitle(R.string.received_feedbacks_title)
    }
}
