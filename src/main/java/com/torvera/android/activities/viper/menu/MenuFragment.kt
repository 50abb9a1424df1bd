/*
 * Shows the menu tab: a grid of pickup menus, scene and genre shortcuts, a search entry and an ad
 * footer for users who are not premium. In onCreate it builds the interactor, routing and
 * MenuPresenter, and passes itself in as the MenuContract.View. The presenter's results come back
 * through renderMenu, renderAds and renderMenuRequestError. renderMenu stores the list in the
 * ViewModel's LiveData, and the observer set up in onCreate turns it into the grid. A
 * ScrollStopper keeps the scroll position of the container across view recreation.
 */
package com.torvera.android.activities.viper.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.menus.PickupMenusDataStore
import com.torvera.android.activities.infra.toolbox.ScrollStopper
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentMenuBinding
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.components.widgets.actionbar.SearchMenuInflater
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.utils.errorMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment(), MenuContract.View {

    companion object {
        fun newInstance(): Fragment = MenuFragment()
    }

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var pickupMenusDataStore: PickupMenusDataStore

    @Inject
    lateinit var serverSettings: ServerSettings

    private val scrollStopper = ScrollStopper()
    /**
     * Created on first use through ViewModelProvider scoped to this fragment, so the stored menu
     * list belongs to that ViewModel rather than to the view.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MenuViewModel::class.java] }

    /**
     * Number of menus that fit side by side, by integer division: a 1080 px display with a 400 px
     * max width gives 2. It reads resources and the context, so it is only valid once the fragment
     * is attached, which is the case in onCreate.
     */
    private val pickupMenuPerPage: Int by lazy {
        val maxWidth = resources.getDimensionPixelSize(
            R.dimen.menu_layout_max_width
        )
        val displayWidth = DisplayUtils.getWidthPixels(requireContext())
        displayWidth / maxWidth
    }

    private lateinit var presenter: MenuContract.Presenter
    private var _binding: FragmentMenuBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private var searchMenuItem: MenuItem? = null

    /**
     * The presenter must be built here, since onViewCreated calls it right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val interactor = MenuInteractor(
            pickupMenusDataStore, torveraAccount, pickupMenuPerPage
        )
        val routing = MenuRouting(
            requireContext(), getNavigationController(), serverSettings, appDestinationFactory
        )
        presenter = MenuPresenter(this, interactor, routing)
        viewModel.pickupMenuList.observe(this) { list ->
            list?.let { showPickupMenu(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        searchMenuItem = SearchMenuInflater(
            menu,
            inflater,
            R.string.search_menu,
            listener = this::doMenuSearch
        ).inflate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The scroll position is saved while _binding is still set, because the Scrollable callbacks
     * read it through binding; the binding is cleared only after that.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
        scrollStopper.saveAndDispose()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the recipe search action and its menu item, and does nothing when there is no
        // action bar.
        supportActionBar?.let {
            it.setRecipeSearchItemVisible(menu, isVisible = false, isMenuItemVisible = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts from a progress state that also hides any earlier error; the scroll and
        // error hooks are wired before the presenter is asked for data.
        setHasOptionsMenu(true)
        supportActionBar?.setTitle(R.string.top_tab_menu)

        showProgress()
        setupScrollStopper()
        setupErrorView()
        presenter.onPickupMenuListRequested()
        presenter.onUserDataForAdsRequested()
    }

    override fun renderAds(user: MenuContract.User) {
        // Only users who are not premium get the footer; its click reports a menu-footer logging
        // context to the presenter.
        if (!user.isPremiumStatus) {
            binding.footerPs.root.setOnClickListener {
                val context = KombuLogger.KombuContext(
                    referenceSource = KombuLogger.KombuContext.ReferenceSource.Menu(
                        KombuLogger.KombuContext.ReferenceSource.Menu.Position.FOOTER
                    ),
                    appealLabel = KombuLogger.KombuContext.AppealLabel.Common
                )
                presenter.onAdsRequested(context)
            }
            binding.footerPs.root.visibility = View.VISIBLE
        } else {
            binding.footerPs.root.visibility = View.GONE
        }
    }

    override fun renderMenu(menus: List<MenuContract.Menu>) {
        Timber.d("$menus")
        // Delivers the list through the LiveData observer registered in onCreate, which builds the
        // grid in showPickupMenu instead of building it here.
        viewModel.pickupMenuList.value = menus

        showSceneMenu()

        binding.containerLayout.visibility = View.VISIBLE

        hideProgress()

        // Put back only after the content is visible, so the saved offset applies to the laid-out
        // container.
        scrollStopper.restorePosition()
    }

    override fun renderMenuRequestError(throwable: Throwable) {
        hideProgress()
        // Hides progress and shows the error view with a message derived from the throwable; its
        // reload listener retries the same request.
        binding.errorView.show(throwable.errorMessage(requireContext()), screenName = "top_kondate")
    }

    private fun showSceneMenu() {
        binding.sceneBreakfastLayout.setOnClickListener {
            onSceneMenuClick(MenuContract.Menu.Category.SCENE_BREAKFAST)
        }

        binding.sceneLunchLayout.setOnClickListener {
            onSceneMenuClick(MenuContract.Menu.Category.SCENE_LUNCH)
        }

        binding.sceneDinnerLayout.setOnClickListener {
            onSceneMenuClick(MenuContract.Menu.Category.SCENE_DINNER)
        }

        binding.sceneLunchBoxLayout.setOnClickListener {
            onSceneMenuClick(MenuContract.Menu.Category.SCENE_LUNCH_BOX)
        }

        binding.scenePartyLayout.setOnClickListener {
            onSceneMenuClick(MenuContract.Menu.Category.SCENE_PARTY)
        }

        binding.genreJapaneseLayout.setOnClickListener {
            onSceneMenuClick(MenuContract.Menu.Category.GENRE_JAPANESE)
        }

        binding.genreWesternLayout.setOnClickListener {
            onSceneMenuClick(MenuContract.Menu.Category.GENRE_WESTERN)
        }

        binding.genreChineseLayout.setOnClickListener {
            onSceneMenuClick(MenuContract.Menu.Category.GENRE_CHINESE)
        }
    }

    /**
     * A new adapter is made on each delivery. The column count equals the number of menus, so
     * every menu sits on one row; an empty list gives 1, since GridLayoutManager requires at least
     * one span.
     */
    private fun showPickupMenu(pickupMenus: List<MenuContract.Menu>) {
        val adapter = PickupMenuListAdapter().apply {
            pickupMenuList = pickupMenus
            onItemClickListener = { _, pickupMenu -> presenter.onPickupMenuRequested(pickupMenu.id) }
        }
        binding.recyclerPickupMenu.adapter = adapter
        binding.recyclerPickupMenu.layoutManager = GridLayoutManager(requireContext(), pickupMenus.size.coerceAtLeast(1))

        binding.menuSearchText.setOnClickListener {
            Timber.d("pickup menu search click")
            // Expands the action-bar search item; this does nothing if onCreateOptionsMenu has not
            // run yet.
            searchMenuItem?.expandActionView()
        }
    }

    private fun showProgress() {
        binding.progressContainerLayout.visibility = View.VISIBLE
        binding.errorView.hide()
    }

    private fun hideProgress() {
        binding.progressContainerLayout.visibility = View.GONE
    }

    private fun setupErrorView() {
        // A retry shows progress again, which hides the error view, before requesting the list
        // again.
        binding.errorView.reloadableListener = {
            showProgress()
            presenter.onPickupMenuListRequested()
        }
    }

    private fun doMenuSearch(queryString: String) {
        Timber.d("search kondate query: $queryString")
        presenter.onKeywordMenuRequested(queryString)
    }

    private fun setupScrollStopper() {
        scrollStopper.setScrollable(object : ScrollStopper.Scrollable {
            override fun getScrollY() = binding.containerLayout.scrollY
            override fun scrollTo(x: Int, y: Int) = binding.containerLayout.scrollTo(x, y)
        })
    }

    private fun onSceneMenuClick(category: MenuContract.Menu.Category) {
        // The category's URL is resolved against the server settings before the presenter routes
        // to it.
        presenter.onSceneMenuRequested(category.getUrl(serverSettings))
    }
}
