/*
 * Shows a user's recipes in a ViewPager2: the signed-in user's own list gets "published" and
 * "draft" tabs, while another user's list hides the tab strip. The arguments bundle carries an
 * optional user id, a focus-draft flag and a search keyword. onViewCreated copies these into
 * fields, sets the action bar title and builds the pager, then rebuilds the pager on every
 * emission of the account's user flow. A page-change callback records whether the draft page is
 * showing, and a search passes that flag to the new instance it opens. The view binding is only
 * valid between onCreateView and onDestroyView.
 */
package com.torvera.android.activities.fragments.userrecipelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import bj.p_2
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.UserApiClient
import com.torvera.android.activities.datastore.appinitialization.isOwnUserId
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentUserRecipeListBinding
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisibleForJava
import com.torvera.android.activities.ui.components.widgets.actionbar.SearchMenuInflater
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.screens.contract.MainActionbarContract
import com.torvera.android.activities.views.adapter.UserRecipesFragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import l3.d_2
import qi.a_2

@AndroidEntryPoint
class UserRecipeListFragment : Hilt_UserRecipeListFragment() {

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var torveraAccount: TorveraAccount

    /**
     * A null id means the own list, because shouldOpenOwnRecipeList returns true for null.
     */
    private var userId: UserId? = null
    private var keyword: String? = null
    /**
     * Read once from the arguments; it only decides the page that is selected first.
     */
    private var focusDraftRecipeList: Boolean = false
    /**
     * Follows the currently selected page, so a search keeps the user on the tab they were
     * viewing.
     */
    private var isDraftRecipeList: Boolean = false
    private val disposables = a_2()

    private val mainActionbarContainer: MainActionbarContract?
        get() = requireActivity() as? MainActionbarContract

    private fun setupActionBar(title: String) {
        supportActionBar!!.title = title
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Only the name-bearing hint changes between the own and other-user cases; the plain hint
        // is the same string either way.
        val searchHintWithName =
            if (shouldOpenOwnRecipeList()) R.string.own_user_recipe_search_hint
            else R.string.user_recipe_search_hint
        SearchMenuInflater(
            menu = menu,
            inflater = inflater,
            hint = R.string.user_recipe_search_hint,
            hintWithName = getString(searchHintWithName)
        ) {
            // A search does not filter in place: it navigates to a new instance with the same user
            // and tab and the typed keyword.
            doSearch(it)
        }.inflate()
    }

    private fun shouldOpenOwnRecipeList(): Boolean {
        val checkedUserId = userId
        // A null id returns true without consulting the account, e.g. newInstance(focusDraft =
        // true) stores a null user id and so always opens the own list.
        return if (checkedUserId == null) true else {
            torveraAccount.getCachedUser().isOwnUserId(checkedUserId)
        }
    }

    private fun getFocusDraftArgs(): Boolean =
        arguments?.getBoolean(ARGS_FOCUS_DRAFT) == true

    private fun getUserIdFromArgs(): UserId? =
        arguments?.let { d_2.a(it, ARGS_USER_ID, UserId::class.java) }

    private fun getKeywordArgs(): String? =
        arguments?.getString(ARGS_KEYWORD)

    private fun doSearch(keyword: String) {
        navigationController.navigateFragment(
            newInstance(
                userId = userId,
                focusDraft = isDraftRecipeList,
                keyword = keyword
            )
        )
    }

    private fun setupActionBar() {
        if (shouldOpenOwnRecipeList()) {
            setupActionBar(getString(R.string.subfolder_header_name, getString(R.string.subfolder_header_name_your)))
        } else {
            // userId cannot be null here, because a null id makes shouldOpenOwnRecipeList return
            // true.
            requestUserName(checkNotNull(userId))
        }
    }

    private fun requestUserName(userId: UserId) {
        disposables.b(p_2(UserApiClient.getUserName(apiClient, userId).m(lj.a_2.b), pi.a_2.a())
            .k({
                // The title is set only if the fragment is still attached and a name came back;
                // otherwise the earlier title stays.
                if (activity != null && it != null) {
                    setupActionBar(getString(R.string.other_user_recipe_title, it))
                }
            }, ti.a_2.e))
    }

    private var _binding: FragmentUserRecipeListBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentUserRecipeListBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserRecipeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The options menu has to be enabled for onCreateOptionsMenu to add the search item.
        setHasOptionsMenu(true)
        // The three fields must be filled before setupActionBar and setupRecipeList, which both
        // read them.
        userId = getUserIdFromArgs()
        focusDraftRecipeList = getFocusDraftArgs()
        keyword = getKeywordArgs()
        setupActionBar()
        setupRecipeList()

        // Rebuild the pages whenever the signed-in user changes.
        viewLifecycleOwner.lifecycleScope.launch {
            // The owner check reads the cached account user, so the pages and tabs are rebuilt
            // whenever that user changes.
            torveraAccount.userFlow.collectLatest {
                setupRecipeList()
            }
        }
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Index 1 is the draft page in the own-list layout.
            isDraftRecipeList = position == 1
        }
    }

    private fun setupRecipeList() {
        // The previous mediator is detached before the adapter is replaced, so repeated builds
        // never leave two mediators bound to the same pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        val userRecipeListPagerAdapter = UserRecipesFragmentStateAdapter(
            fragment = this,
            userId = userId,
            keyword = keyword,
            isOwner = shouldOpenOwnRecipeList()
        )
        binding.viewPager.adapter = userRecipeListPagerAdapter
        if (shouldOpenOwnRecipeList()) {
            // The order matches the pages: position 0 is published and position 1 is draft.
            val titleList: List<String> = arrayListOf(getString(R.string.recipe_state_published), getString(R.string.recipe_state_draft))
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = titleList[position]
            }.also { it.attach() }
            if (focusDraftRecipeList) {
                isDraftRecipeList = true
                // Posted so that the page change runs after the new adapter has been set on the
                // pager.
                binding.viewPager.post { binding.viewPager.setCurrentItem(1) }
            }
        } else {
            binding.tabLayout.visibility = View.GONE
        }
        // Unregistering first keeps exactly one registration however many times the list is
        // rebuilt.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun navigateDraftRecipeListTab() {
        // The flag is set right away, so a search made before the posted page change runs still
        // opens on drafts.
        isDraftRecipeList = true
        binding.viewPager.post { binding.viewPager.setCurrentItem(1) }
    }

    override fun onResume() {
        super.onResume()
        // Elevation is removed only while this fragment is resumed and restored in onPause.
        mainActionbarContainer?.removeActionbarElevation()
    }

    override fun onPause() {
        super.onPause()
        mainActionbarContainer?.resetActionbarElevation()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        setRecipeSearchItemVisibleForJava(supportActionBar, menu, false, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.d()
        // After this point the binding getter throws, so no callback may touch views once the view
        // is destroyed.
        _binding = null
    }

    companion object {
        private const val ARGS_USER_ID = "args_user_id"
        private const val ARGS_FOCUS_DRAFT = "args_focus_draft"
        private const val ARGS_KEYWORD = "args_keyword"

        /**
         * The full factory stays private; the public overloads always pass a null keyword.
         */
        private fun newInstance(
            userId: UserId?,
            focusDraft: Boolean,
            keyword: String?
        ): UserRecipeListFragment =
            UserRecipeListFragment().apply {
                arguments = Bundle().apply {
                    // A null user id is stored as-is, and reading it back yields null, which means
                    // the own list.
                    putParcelable(ARGS_USER_ID, userId)
                    putBoolean(ARGS_FOCUS_DRAFT, focusDraft)
                    putString(ARGS_KEYWORD, keyword)
                }
            }

        fun newInstance(focusDraft: Boolean): UserRecipeListFragment =
            UserRecipeListFragment.newInstance(null, focusDraft, null)

        /**
         * Another user's list always starts without a keyword and without draft focus.
         */
        fun newInstance(userId: UserId): UserRecipeListFragment =
            UserRecipeListFragment.newInstance(userId, false, null)
    }
}
