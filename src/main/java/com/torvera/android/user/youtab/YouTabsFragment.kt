/*
 * Shows the signed-in user's recipe sections in a ViewPager2 that cannot be swiped, beneath a
 * toolbar with the user's name, id, avatar and premium badge. The view model drives the screen:
 * view states update the toolbar, and effects navigate away or switch pages. Menu items, avatar
 * clicks and page selections go back to the view model as actions and inputs. Each child page that
 * implements RecipeSectionsProvider gets this fragment as its listener when it attaches, and the
 * one on the selected page is cached for scroll-to-top. Listeners are registered and removed in
 * matching lifecycle pairs: onAttach/onDetach, onResume/onPause, and view creation/binding
 * cleanup.
 */
package com.torvera.android.user.youtab

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.CurrentUser
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.insights.AchievementInsightRef
import com.torvera.android.entity.mylibrary.MyLibraryRecipeSorting
import com.torvera.android.entity.mylibrary.MyLibrarySearchHistoryBundle
import com.torvera.android.entity.mylibrary.RecipeLayoutMode
import com.torvera.android.entity.userprofile.UserProfileBundle
import com.torvera.android.user.R
import com.torvera.android.user.databinding.FragmentYouTabBinding
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import navigation.RecipeNavigation
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.viewBinding

class YouTabsFragment : Fragment(R.layout.fragment_you_tab), AllSavedChipListener, MenuProvider {
    /**
     * clearBinding is passed as the cleanup callback for the binding, so the pager adapter and
     * mediator are released together with it.
     */
    private val binding: FragmentYouTabBinding by viewBinding(FragmentYouTabBinding::bind, this::clearBinding)

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Set only by updateCurrentFragment, and only when the page fragment implements
     * RecipeSectionsProvider; otherwise it keeps the previously selected page. ScrollToTop acts on
     * it, and does nothing while it is null.
     */
    private var currentPageFragment: RecipeSectionsProvider? = null

    private val args by navArgs<YouTabArgs>()
    private val viewModel: YouTabViewModel by viewModel()

    /**
     * Registered only between onResume and onPause, so page changes while paused do not reach the
     * view model through this path.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            dispatchPageSelected(position)
        }
    }

    /**
     * Runs for every child fragment attached to childFragmentManager, including each pager page as
     * the adapter creates it.
     */
    private val fragmentAttachListener = FragmentOnAttachListener { _, fragment ->
        onFragmentAttached(fragment)
    }

    private fun dispatchPageSelected(position: Int) {
        onPageChanged(position)
    }

    private fun dispatchEvent(event: RecipeCommentEvent) {
        handleEffect(event)
    }

    private fun dispatchViewState(viewState: YouTabViewState) {
        renderState(viewState)
    }

    /**
     * Setting the adapter to null lets the pager release its pages, and detaching the mediator
     * unlinks it from the tab layout.
     */
    private fun clearBinding(binding: FragmentYouTabBinding) {
        binding.viewPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    private fun onFragmentAttached(fragment: Fragment) {
        if (fragment is RecipeSectionsProvider) {
            fragment.attachListener(this)
        }
    }

    /**
     * The cached page is updated before the view model is told about the selection.
     */
    private fun onPageChanged(position: Int) {
        updateCurrentFragment(position)
        viewModel.onInput(YouTabInput.PageSelected(position))
    }

    private fun handleEffect(event: RecipeCommentEvent) {
        when (event) {
            is RecipeCommentEvent.SelectSection -> {
                val pager = binding.viewPager
                // The listener stays registered until a layout pass gives the pager a non-zero
                // size, and then removes itself so it runs once. The view check skips the switch
                // if the fragment's view has been destroyed in the meantime.
                pager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Wait until the pager has been measured before switching pages
                        if (pager.measuredWidth > 0 && pager.measuredHeight > 0) {
                            pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (view != null) {
                                val adapter = pager.adapter as YouTabAdapter
                                val sectionPosition = adapter.sections.indexOf(event.section)
                                pager.setCurrentItem(sectionPosition, true)
                                // Called directly because onPageSelected does not fire when the
                                // target is already the current item, or while the callback is
                                // unregistered.
                                dispatchPageSelected(sectionPosition)
                            }
                        }
                    }
                })
                // Forces a layout pass so the listener runs even if the pager was already laid
                // out.
                pager.requestLayout()
            }
            // Navigates by the route string rather than through a RecipeNavigation helper.
            RecipeCommentEvent.Settings -> findNavController().navigate("settings")
            RecipeCommentEvent.AchievementInsights -> {
                findNavController().navigate(RecipeNavigation.achievementInsights(AchievementInsightRef.MYLIBRARY_TAB))
            }
            is RecipeCommentEvent.OpenUserProfile -> {
                val userProfileBundle = UserProfileBundle(event.userId)
                findNavController().navigate(RecipeNavigation.userProfile(userProfileBundle))
            }
            RecipeCommentEvent.OpenMyRecipes -> {
                findNavController().navigate(RecipeNavigation.myRecipes())
            }
            RecipeCommentEvent.ScrollToTop -> {
                currentPageFragment?.scrollToTop()
            }
            RecipeCommentEvent.OpenSearchHistory -> {
                // Opens library search with default arguments, newest-first sorting, grid layout
                // and MYLIBRARY_TAB as the find method.
                val args = MyLibrarySearchHistoryBundle("", null, null, emptyList(), MyLibraryRecipeSorting.NEWEST, FindMethod.MYLIBRARY_TAB, RecipeLayoutMode.GRID)
                findNavController().navigate(RecipeNavigation.searchMyLibrary(args))
            }
        }
    }

    /**
     * Loaded is the only state handled, and it updates the user details and the premium badge
     * together.
     */
    private fun renderState(viewState: YouTabViewState) {
        when (viewState) {
            is YouTabViewState.Loaded -> {
                renderUser(viewState.user)
                renderPremiumBadge(viewState.isPremium)
            }
        }
    }

    /**
     * When the badge is on, the badge background and equal padding on all sides frame the avatar.
     * When it is off, resource 0 clears the background and the padding goes back to zero.
     */
    private fun renderPremiumBadge(isPremiumBadgeEnabled: Boolean) {
        with(binding.toolbarLayout) {
            userImageView.setBackgroundResource(if (isPremiumBadgeEnabled) R.drawable.premium_badge_background else 0)
            val premiumUserImagePaddingSize = if (isPremiumBadgeEnabled) resources.getDimensionPixelSize(R.dimen.premium_user_image_padding) else 0
            userImageView.setPadding(
                    premiumUserImagePaddingSize,
                    premiumUserImagePaddingSize,
                    premiumUserImagePaddingSize,
                    premiumUserImagePaddingSize
            )
            premiumIconImageView.isVisible = isPremiumBadgeEnabled
        }
    }

    private fun updateCurrentFragment(position: Int) {
        // ViewPager2's FragmentStateAdapter tags its pages as "f" + position
        val fragment = childFragmentManager.findFragmentByTag("f$position")
        // If no fragment has that tag yet, or it is not a provider, the previous cached page stays
        // in place.
        if (fragment is RecipeSectionsProvider) {
            currentPageFragment = fragment
        }
    }

    private fun renderUser(user: CurrentUser) {
        with(binding.toolbarLayout) {
            userNameTextView.text = user.name
            userIdTextView.text = getString(R.string.you_tab_user_id, user.torveraId)

            // The placeholder shows while the image loads.
            userImageView.load(user.imageUrl) {
                placeholder(R.drawable.default_user_image)
            }
        }
    }

    private fun setupToolbar() {
        with(binding.toolbarLayout) {
            // The click listener is set before the activity cast, so it works even when the host
            // is not an AppCompatActivity and the rest of the setup is skipped.
            userImageContainer.setOnClickListener { onUserImageClicked(it) }
            val activity = requireActivity() as? AppCompatActivity ?: return
            activity.setSupportActionBar(toolbar)
            // Tied to the view lifecycle with RESUMED as the minimum state, so the menu is shown
            // only while this view is resumed and is removed automatically.
            activity.addMenuProvider(this@YouTabsFragment, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    private fun onUserImageClicked(view: View) {
        viewModel.onAction(YouTabAction.OpenProfile)
    }

    private fun setupViewPager() {
        // The adapter is resolved from Koin with this fragment as its parameter.
        val adapter = getKoin().get<YouTabAdapter> {
            parametersOf(this@YouTabsFragment)
        }
        // With swiping off, pages change only through setCurrentItem, for example from
        // SelectSection.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        // Setting the offscreen limit to the number of sections keeps every page created, so each
        // one attaches its listener and can be found by tag.
        binding.viewPager.offscreenPageLimit = adapter.sections.size

        binding.toolbarLayout.toolbar.isGone = true
        binding.youTabLayout.isGone = true
    }

    /**
     * Intentionally empty: this screen does not react to chip changes.
     */
    override fun onAllSavedChipsChanged(isAllSavedChip: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViewPager()
        // Each collector runs only while the view lifecycle is at least STARTED, and
        // flowWithLifecycle ends it when the view is destroyed.
        lifecycleScope.launch {
            viewModel.effects()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
                    .collect { dispatchEvent(it) }
        }
        lifecycleScope.launch {
            viewModel.viewState()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
                    .collect { dispatchViewState(it) }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.you_tab, menu)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach so the listener is already in place when child fragments are
        // restored during onCreate.
        childFragmentManager.addFragmentOnAttachListener(fragmentAttachListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(args) {
            // The back stack is popped right away, but Created is still sent to the view model
            // with the same flag.
            if (shouldNavigateUp) {
                findNavController().popBackStack()
            }
            viewModel.onInput(YouTabInput.Created(userId, shouldNavigateUp))
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Each known item is forwarded as an action and reported as consumed. Any other item
        // returns false so another provider can handle it.
        return when (menuItem.itemId) {
            R.id.menu_settings -> {
                viewModel.onAction(YouTabAction.OpenSettings)
                true
            }
            R.id.menu_notifications -> {
                viewModel.onAction(YouTabAction.OpenNotifications)
                true
            }
            R.id.menu_help -> {
                viewModel.onAction(YouTabAction.OpenHelp)
                true
            }
            R.id.menu_search -> {
                viewModel.onAction(YouTabAction.OpenSearch)
                true
            }
            else -> false
        }
    }

    override fun onDetach() {
        super.onDetach()
        childFragmentManager.removeFragmentOnAttachListener(fragmentAttachListener)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause so the callback is registered at most once per resume.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
