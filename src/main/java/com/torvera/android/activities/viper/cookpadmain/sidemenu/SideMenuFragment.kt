/*
 * Builds the side menu's item list and redraws it whenever the account's user or the presenter's
 * answers change. requestUpdate pushes the cached user into the view model and asks the presenter
 * for the campaign type and the Sumisei vitality LP flag. The presenter answers through the two
 * render methods, which write those values into the view model. updateUi observes the view model's
 * data and rebuilds the whole list for the adapter. The click listener is captured in onAttach and
 * the binding exists only between onCreateView and onDestroyView, so the item builders and
 * requestUpdate rely on that order.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentSideMenuBinding
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.navigation.factory.DebugMenuDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SideMenuFragment : Hilt_SideMenuFragment(), SideMenuContract.View {

    /**
     * Created once per fragment instance, so it outlives each view and is reattached to the new
     * RecyclerView in every onViewCreated.
     */
    private val adapter = SideMenuAdapter()
    /**
     * Built lazily through the injected factory, so it must not be touched before injection has
     * filled viewModelFactory.
     */
    private val viewModel: SideMenuViewModel by viewModels { viewModelFactory }
    /**
     * Readable from outside but written only by updateUi, so it reflects the last rendered menu
     * and stays false until the first render.
     */
    var sumiseiVitalityMenuShown: Boolean = false
        private set
    /**
     * Stays NONE until updateUi has run at least once.
     */
    var shownCampaignType: SideMenuShownCampaignType = SideMenuShownCampaignType.NONE
        private set

    @Inject
    lateinit var presenter: SideMenuContract.Presenter

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    /**
     * When this is empty, createDebugMenuItems returns an empty list and no debug section appears.
     */
    @Inject
    lateinit var debugMenuDestinationFactory: Optional<DebugMenuDestinationFactory>

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<SideMenuViewModel>

    private var _binding: FragmentSideMenuBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Null when the host activity does not implement the interface; items are still built, just
     * with a null listener.
     */
    private var onSelectSideMenuItemListener: SideMenuContract.OnSelectSideMenuItemListener? = null

    /**
     * The when has a single branch, so DEFAULT is currently the only campaign type and it maps to
     * NONE.
     */
    private fun setShownCampaignType(campaignType: SideMenuContract.CampaignType) {
        shownCampaignType = when (campaignType) {
            SideMenuContract.CampaignType.DEFAULT -> SideMenuShownCampaignType.NONE
        }
    }

    /**
     * Rebuilds the full list on each call, in a fixed order: user header, PS registration, user
     * registration, login, bookmarks, visited histories, the "Other" group, then debug items.
     */
    private fun updateUi(sideMenu: SideMenuContract.SideMenu) {
        val items: MutableList<SideMenuItem> = mutableListOf()
        items.add(
            SideMenuUserItem(
                user = sideMenu.user,
                loginAvailable = torveraAccount.loginAvailable(),
                tofuImageFactory = tofuImageFactory,
                onSelectSideMenuItemListener = onSelectSideMenuItemListener
            )
        )
        items.addAll(createPsRegistrationSideMenuItems(sideMenu))
        items.addAll(createUserRegistrationSideMenuItem(sideMenu))
        items.addAll(createLoginSideMenuItem())
        // Unlike the registration check, this test reads the account's cached user, not
        // sideMenu.user.
        if (torveraAccount.cachedUser.hasCommunicationMeans()) {
            items.add(SideMenuIconItem.bookmarkedRecipes(onSelectSideMenuItemListener))
        }
        items.add(SideMenuIconItem.visitedHistories(onSelectSideMenuItemListener))
        items.addAll(createSettingsSideMenuItems(sideMenu))
        items.addAll(createDebugMenuItems())

        adapter.update(items)
        // Recorded after the adapter update, so outside readers see the flags that match what is
        // on screen.
        sumiseiVitalityMenuShown = sideMenu.shouldShowSumiseiVitalityLP
        setShownCampaignType(sideMenu.campaignType)
    }

    /**
     * The user value is set at once; campaign type and LP flag arrive later through the render
     * callbacks below.
     */
    fun requestUpdate() {
        viewModel.user.value = torveraAccount.cachedUser
        presenter.onCampaignTypeRequested()
        presenter.onSumiseiVitalityLpRequested()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the activity does not implement the
        // listener.
        onSelectSideMenuItemListener = activity as? SideMenuContract.OnSelectSideMenuItemListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSideMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is torn down with the view rather than the fragment; the binding is
        // cleared last so the view tree is not kept alive.
        presenter.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sideMenuRecyclerView.adapter = adapter
        binding.sideMenuRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.sideMenuRecyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // Bound to viewLifecycleOwner, so renders stop once the view is destroyed.
        viewModel.data.observe(viewLifecycleOwner) {
            updateUi(it)
        }
        requestUpdate()

        // ユーザー情報が変わるたびにメニューを更新
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels any unfinished block when a new user is emitted, and the
            // coroutine ends with the view's lifecycle.
            torveraAccount.userFlow.collectLatest {
                requestUpdate()
            }
        }
    }

    override fun renderShouldShowSumiseiVitalityLp(shouldShow: Boolean) {
        viewModel.shouldShowSumiseiVitalityLp.value = shouldShow
    }

    override fun renderCampaignType(campaignType: SideMenuContract.CampaignType) {
        viewModel.campaignType.value = campaignType
    }

    /**
     * Yields zero or one item: the login entry only when login is available.
     */
    private fun createLoginSideMenuItem(): List<SideMenuItem> {
        return mutableListOf<SideMenuItem>().apply {
            if (torveraAccount.loginAvailable()) {
                add(SideMenuLoginItem(onSelectSideMenuItemListener))
            }
        }
    }

    /**
     * When the user has no communication means, the list gets one registration item; otherwise it
     * stays empty.
     */
    private fun createUserRegistrationSideMenuItem(sideMenu: SideMenuContract.SideMenu): List<SideMenuItem> {
        return mutableListOf<SideMenuItem>().apply {
            if (!sideMenu.user.hasCommunicationMeans()) {
                add(SideMenuUserRegistrationItem(onSelectSideMenuItemListener))
            }
        }
    }

    /**
     * For DEFAULT, non-premium users get the PS registration item and premium users get nothing.
     */
    private fun createPsRegistrationSideMenuItems(sideMenu: SideMenuContract.SideMenu): List<SideMenuItem> {
        return mutableListOf<SideMenuItem>().apply {
            when (sideMenu.campaignType) {
                SideMenuContract.CampaignType.DEFAULT -> {
                    if (!sideMenu.user.isPremiumUser()) {
                        add(SideMenuIconItem.psRegistration(onSelectSideMenuItemListener))
                    }
                }
            }
        }
    }

    private fun createDebugMenuItems(): MutableList<SideMenuItem> {
        val debugMenuItems: MutableList<SideMenuItem> = mutableListOf()

        // Null when the factory is absent, and that null alone decides whether the debug group is
        // shown.
        val fragmentDestination = debugMenuDestinationFactory.orElse(null)
            ?.createAppDebugMenuFragment()

        // DEBUGメニューに現在の接続先を表示
        val serverName = when (Uri.parse(serverSettings.pantryApiEndpoint).host) {
            "api.example" -> "Production"
            "production-test.api.example" -> "ProductionTest"
            "staging.api.example" -> "Staging"
            else -> "その他"
        }

        // DEBUGメニューから接続先の切り替え
        val serverSelectDestination = debugMenuDestinationFactory.orElse(null)
            ?.createDebugServerSettingsEditActivity(requireContext())

        // Only fragmentDestination is checked, so the server-switch item can appear even when
        // serverSelectDestination is null.
        if (fragmentDestination != null) {
            debugMenuItems.addAll(
                listOf(
                    SideMenuTitleItem.DebugMenu,
                    SideMenuIconItemForLiteralText(
                        titleText = "開発者用デバッグメニュー",
                        iconResId = R.drawable.torvera_symbols_24dp_setting_filled,
                        menuEvent = SideMenuContract.MenuEvent.Action { _ ->
                            navigationController.navigate(
                                destination = fragmentDestination
                            )
                        },
                        onSelectSideMenuItemListener = onSelectSideMenuItemListener
                    ),
                    SideMenuIconItemForLiteralText(
                        titleText = "接続先切り替え",
                        subTitleText = serverName,
                        iconResId = R.drawable.torvera_symbols_24dp_setting_filled,
                        menuEvent = SideMenuContract.MenuEvent.Action { _ ->
                            serverSelectDestination?.let {
                                // When serverSelectDestination is null, tapping the item does
                                // nothing.
                                navigationController.navigate(
                                    destination = it
                                )
                            }
                        },
                        onSelectSideMenuItemListener = onSelectSideMenuItemListener
                    )
                )
            )
        }

        return debugMenuItems
    }

    /**
     * Builds the "Other" group with its title first. A premium user with the LP flag set gets
     * eight items: title, premium intro, LP, then the six fixed entries. A non-premium user gets
     * seven: title plus the six fixed entries.
     */
    private fun createSettingsSideMenuItems(sideMenu: SideMenuContract.SideMenu): List<SideMenuItem> {
        val menus = mutableListOf<SideMenuItem>()
        val subMenus = mutableListOf<SideMenuItem>()
        subMenus.add(SideMenuTitleItem.Other)

        // Premium status here comes from the account's cached user, not from sideMenu.user.
        if (torveraAccount.cachedUser.isPremiumUser()) {
            subMenus.add(SideMenuIconItem.premiumServiceIntroduction(onSelectSideMenuItemListener))
            // The LP item needs both the premium check above and the presenter's flag.
            if (sideMenu.shouldShowSumiseiVitalityLP) {
                subMenus.add(SideMenuIconItem.sumiseiVitalityLp(onSelectSideMenuItemListener))
            }
        }
        subMenus.add(SideMenuIconItem.serviceList(onSelectSideMenuItemListener))
        subMenus.add(SideMenuIconItem.albums(onSelectSideMenuItemListener))
        subMenus.add(SideMenuIconItem.settings(onSelectSideMenuItemListener))
        subMenus.add(SideMenuIconItem.help(onSelectSideMenuItemListener))
        subMenus.add(SideMenuIconItem.cookingGuide(onSelectSideMenuItemListener))
        subMenus.add(SideMenuIconItem.suggest(onSelectSideMenuItemListener))
        // Only subMenus is ever added, so the returned list is the same group in the same order.
        menus.addAll(subMenus)
        return menus
    }
}
