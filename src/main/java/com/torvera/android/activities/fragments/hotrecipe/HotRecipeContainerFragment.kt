/*
 * Shows two swipeable tabs of hot recipes: tab 0 always shows HotRecipe10Fragment, and tab 1 shows
 * HotRecipe100Fragment for premium users or a PremiumLeadFragment otherwise. The starting tab
 * comes from the arguments set in newInstance and is held in currentItemPosition. setupView builds
 * a fresh adapter and tab labels from that tab. A coroutine tied to the view lifecycle watches the
 * account's user flow and calls setupView again when the user differs from the last snapshot,
 * keeping the visible tab. Clicks on the premium lead page come back through onPsLeadButtonClick,
 * which opens the premium landing page.
 */
package com.torvera.android.activities.fragments.hotrecipe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository
import com.torvera.android.activities.fragments.HotRecipe100Fragment
import com.torvera.android.activities.fragments.HotRecipe10Fragment
import com.torvera.android.activities.fragments.PremiumLeadFragment
import com.torvera.android.activities.fragments.PremiumLeadFragment.Companion.Referer
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentHotRecipeContainerBinding
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisibleForJava
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.HotRecipeTab
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.ui.screens.contract.MainActionbarContract
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
public class HotRecipeContainerFragment : Hilt_HotRecipeContainerFragment(), PremiumLeadFragment.OnPsLeadClickListener {
    /**
     * Selected tab index. onCreate sets it from the arguments and onDestroyView saves it from the
     * pager, so a recreated view reopens on the same tab.
     */
    private var currentItemPosition: Int = 0
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentHotRecipeContainerBinding? = null

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var initialScreenIntentFactory: InitialScreenIntentFactory

    @Inject
    lateinit var premiumServicePaymentRepository: PremiumServicePaymentRepository

    private val binding get() = _binding!!

    /**
     * Snapshot of the cached user taken in setupView; each user flow emission is compared against
     * it to decide whether to rebuild.
     */
    private var userData: TorveraUser? = null

    /**
     * Kept so setupView can detach the old mediator before attaching a new one to a new adapter.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    inner class HotRecipeFragmentStateAdapter(
            fragment: Fragment?,
            private val afterLoginIntent: Intent,
    ) : FragmentStateAdapter(fragment!!) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> HotRecipe10Fragment.newInstance()
                1 -> {
                    // Read when the pager first creates page 1, so the choice follows the user
                    // cached at that moment; a later user change replaces the whole adapter rather
                    // than this page.
                    if (torveraAccount.cachedUser.isPremiumUser()) {
                        HotRecipe100Fragment.newInstance()
                    } else {
                        PremiumLeadFragment
                                .newInstance(Referer.HOT_RECIPE, afterLoginIntent)
                    }
                }
                else -> {
                    throw IllegalArgumentException("Can't instantiate fragment with position: $position.")
                }
            }
        }
    }

    /**
     * Null when the hosting activity does not implement MainActionbarContract, in which case the
     * elevation calls in onResume and onPause do nothing.
     */
    private val mainActionbarContainer: MainActionbarContract? get() = (requireActivity() as? MainActionbarContract)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHotRecipeContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupSearchBar()
        setupView(currentItemPosition)
        // Launched on viewLifecycleOwner so collection stops with the view, before onDestroyView
        // clears the binding that the rebuild reads.
        viewLifecycleOwner.lifecycleScope.launch {
            // Rebuild the pages when the signed-in user changes, keeping the selected tab
            torveraAccount.userFlow.collectLatest { newUserData ->
                if (shouldRefresh(userData, newUserData)) {
                    // Example: the user is on tab 1 and signs in, so 1 is read here and
                    // setupView(1) selects that tab again on the new adapter.
                    val originalIndex = binding.viewPager.currentItem
                    setupView(originalIndex)
                }
            }
        }
    }

    /**
     * Example: null to null gives false, null to a user gives true, and two users that compare
     * equal with equals give false. Only a real change rebuilds.
     */
    private fun shouldRefresh(currentUser: TorveraUser?, newUser: TorveraUser?): Boolean = when {
        currentUser == null && newUser == null -> false
        currentUser == null && newUser != null -> true
        currentUser != null && newUser == null -> true
        currentUser != newUser -> true
        else -> false
    }

    private fun setupSearchBar() {
        supportActionBar!!.setTitle(R.string.top_tab_today_recipe_hot_recipe)
    }

    private fun setupView(selectTabPosition: Int) {
        currentItemPosition = selectTabPosition
        userData = torveraAccount.cachedUser
        // The intent targets the tab being selected. For example, selectTabPosition 1 gives
        // HOT_RECIPE100, and any other value gives HOT_RECIPE10.
        val intent = initialScreenIntentFactory.createInitialScreenIntentFromDestinationParams(requireContext(), DestinationParams.HotRecipe(if (selectTabPosition == 1) HotRecipeTab.HOT_RECIPE100 else HotRecipeTab.HOT_RECIPE10))
        // Detach before replacing the adapter so the old mediator stops updating the tab layout.
        tabLayoutMediator?.detach()
        binding.viewPager.adapter = HotRecipeFragmentStateAdapter(this@HotRecipeContainerFragment, intent)
        // Posted so the index is applied after the pager takes the new adapter; false jumps
        // without the scroll animation.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(selectTabPosition, false)
        }
        // Tab 1 also gets a premium icon next to its label.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.setText(R.string.hot_recipe_10)
                }
                1 -> {
                    tab.setText(R.string.hot_recipe_100)
                    tab.setIcon(R.drawable.icon_premium_s)
                }
            }
        }.also { it.attach() }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so the action bar loses its elevation only while this fragment is
        // resumed.
        mainActionbarContainer?.removeActionbarElevation()
    }

    override fun onPause() {
        super.onPause()
        mainActionbarContainer?.resetActionbarElevation()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the recipe search item in the action bar for this screen.
        supportActionBar.setRecipeSearchItemVisibleForJava(menu, false, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before the binding is cleared, because the getter throws once _binding is null.
        currentItemPosition = binding.viewPager.currentItem
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without the key, currentItemPosition stays at 0.
        arguments?.let {
            currentItemPosition = it.getInt(ARGUMENT_TAB, 0)
        }
    }

    /**
     * Tags the navigation with this screen's register button as the reference source and the hot
     * recipes label, then opens the default premium landing page.
     */
    override fun onPsLeadButtonClick() {
        val kombuContext = KombuLogger.KombuContext(
            KombuLogger.KombuContext.ReferenceSource.HotRecipe100(
                KombuLogger.KombuContext.ReferenceSource.HotRecipe100.Position.REGISTER_BUTTON
            ),
            KombuLogger.KombuContext.AppealLabel.HotRecipes
        )

        getNavigationController().navigate(
            appDestinationFactory.createDefaultPsLandingPageActivityIntent(
                requireActivity(),
                kombuContext
            )
        )
    }

    companion object {
        private const val ARGUMENT_TAB: String = "initial_tab"

        fun newInstance(initialTab: HotRecipeTab): HotRecipeContainerFragment {
            val bundle = Bundle()
            // Any other tab value leaves the bundle empty, so onCreate falls back to tab 0.
            when (initialTab) {
                HotRecipeTab.HOT_RECIPE10 -> bundle.putInt(ARGUMENT_TAB, 0)
                HotRecipeTab.HOT_RECIPE100 -> bundle.putInt(ARGUMENT_TAB, 1)
                else -> {}
            }

            return HotRecipeContainerFragment().apply {
                arguments = bundle
            }
        }
    }
}
