/*
 * Shows one food's ways of eating it as a grid of title, panel, "more", create-recipe and footer
 * rows. The rows come from a list passed in the arguments or from an API fetch. onCreateView seeds
 * the retained view model from the arguments. onViewCreated then either calls setupList directly
 * or calls loadContent, which shows skeleton cards, fetches the categories and hands them to
 * setupList. setupList builds foodItemList and calls updateList, which installs the real adapter,
 * span lookup, jump menu and scroll listener. Both adapters and the jump menu read that one list.
 * Taps log an event for the screen type and then navigate through showSearch, showMoreList or
 * showCreateRecipe.
 */
package com.torvera.android.activities.fragments

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.ApiClientError
import com.torvera.android.activities.api.FoodApiClient
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.infra.toolbox.ListUtils
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentFoodTabBinding
import com.torvera.android.activities.legacy.databinding.ListitemFoodCreateRecipeBinding
import com.torvera.android.activities.legacy.databinding.ListitemFoodFooterBinding
import com.torvera.android.activities.legacy.databinding.ListitemFoodMoreBinding
import com.torvera.android.activities.legacy.databinding.ListitemFoodTabekataBinding
import com.torvera.android.activities.legacy.databinding.ListitemFoodTitleBinding
import com.torvera.android.activities.models.FoodItem
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.from
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.tools.FoodJumpMenuManager
import com.torvera.android.activities.tools.FoodTabLayoutManager
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.ui.components.tools.VerticalScrollTouchDelegate
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.navigation.CardUrlRouting
import com.torvera.android.activities.ui.navigation.UnsupportedSchemeException
import com.torvera.android.activities.ui.navigation.animation.TransitionAnimation
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.utils.FoodUtils
import com.torvera.android.activities.utils.LegacyImageUtils
import com.torvera.android.commons.pantry.entities.CardLinkEntity
import com.torvera.android.commons.pantry.entities.DeliciousWaysCategoryEntity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class FoodTabFragment : Hilt_FoodTabFragment() {
    /**
     * Becomes true on the first scroll-state change. After that, onResume and checkLastPosition
     * may show the jump menu, which exists only once updateList has run.
     */
    private var isScrollStarted = false
    /**
     * Set in onCreateView. The binding getter below throws if it is read before that.
     */
    private var _binding: FragmentFoodTabBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the current fetch subscription. It starts empty so that the first dispose in
     * loadContent does nothing. loadContent disposes it before each new request, and onDestroyView
     * disposes it so a late response cannot reach a destroyed view.
     */
    private var disposable: Disposable = Disposable.empty()

    /**
     * On each layout pass, gives the container a touch delegate built from the container's own hit
     * rectangle and the recycler view. Touches landing anywhere in the container are then handed
     * to the list. It is added in onCreateView and removed in onDestroyView.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        binding.containerLayout.let {
            val hitRect = Rect()
            it.getHitRect(hitRect)
            val recyclerView = binding.recyclerView
            val verticalScrollTouchDelegate = VerticalScrollTouchDelegate(hitRect, recyclerView)
            it.touchDelegate = verticalScrollTouchDelegate
        }
    }

    /**
     * Uses requireArguments, so it throws when the fragment has no arguments; nextFood and
     * screenType instead fall back to null and -1.
     */
    private val foodTitle: String?
        get() = requireArguments().getString(ARG_FOOD_TITLE)

    private val nextFood: String?
        get() = arguments?.getString(ARG_FOOD_NEXT)

    /**
     * -1 matches none of the TYPE_ constants, so showSearch and showCreateRecipe return early
     * without logging or navigating. If arguments exist but lack the key, Bundle.getInt yields 0,
     * which is TYPE_TOP.
     */
    private val screenType: Int
        get() = arguments?.getInt(ARG_SCREEN_TYPE) ?: -1

    /**
     * A panel covers tabekataSpan of the grid's totalSpan columns; every other row type covers
     * totalSpan.
     */
    internal val tabekataSpan: Int
        get() = resources.getInteger(R.integer.tabekata_span)
    internal val totalSpan: Int
        get() = resources.getInteger(R.integer.total_span)
    /**
     * Multiplied by tabekataRowCount to give the number of panels: createFoodLine is asked for
     * that many, and the skeleton shows that many cards. For example, 2 per row and 3 rows give 6.
     */
    private val tabekataNumInRow: Int
        get() = FoodUtils.getTabekataNumInRow(context)
    private val tabekataRowCount: Int
        get() = resources.getInteger(R.integer.tabekata_row_count)
    /**
     * Computed once, on first read, from the context, so it must not be read before the fragment
     * is attached.
     */
    private val tabekataWidth: Int by lazy {
        LegacyImageUtils.getTabekataThumbSize(context)
    }
    /**
     * A 4:3 thumbnail box; for example, a width of 200 gives a height of 150. The one instance is
     * set on the image and overlay of every bound panel and on every skeleton card, so
     * placeholders match the real panels in size.
     */
    private val thumbParam: RelativeLayout.LayoutParams by lazy {
        RelativeLayout.LayoutParams(tabekataWidth, (tabekataWidth * 0.75f).toInt())
    }
    /**
     * Each read builds a new span, so every caption bind gets fresh caption and subcaption
     * instances.
     */
    private val captionStyle: TextAppearanceSpan
        get() = TextAppearanceSpan(context, R.style.TorveraFont_General_Description_Main)
    private val subCaptionStyle: TextAppearanceSpan
        get() = TextAppearanceSpan(context, R.style.TorveraFont_General_Nits_Main)
    /**
     * Assigned only in loadContent's success path. setupList reads it only when foodItemList is
     * empty, which is also the only case in which onViewCreated goes through loadContent.
     */
    private lateinit var categoryList: List<DeliciousWaysCategoryEntity>
    /**
     * Keeps foodItemList across view re-creation, so a recreated view reuses the list instead of
     * fetching again.
     */
    private lateinit var viewModel: FoodTabViewModel

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var appActivityResultContractFactory: AppActivityResultContractFactory

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var cardUrlRouting: CardUrlRouting

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var registrationDialogFactory: RegistrationDialogFactory

    /**
     * Registered in onAttach and launched from the search menu item.
     */
    private lateinit var recipeSearchLauncher: ActivityResultLauncher<RecipeSearchActivityInput>
    /**
     * Created in updateList. onResume and the scroll callbacks read it, and they only run once
     * isScrollStarted is set or a scroll happens after updateList.
     */
    private lateinit var jumpMenuManager: FoodJumpMenuManager

    /**
     * Starts empty. It is filled either from the arguments in onCreateView or by setupList from
     * the fetched categories.
     */
    class FoodTabViewModel : ViewModel() {
        var foodItemList: List<FoodItem> = emptyList()
    }

    /**
     * Placeholder adapter used while loading. It shows one blank title row followed by count blank
     * panels, so a count of 6 gives 7 items. Its type numbering differs from FoodLineAdapter: here
     * 1 is the title and 2 is a panel.
     */
    class SkeletonScreenAdapter(count: Int, private val thumbParam: RelativeLayout.LayoutParams) : RecyclerView.Adapter<SkeletonScreenAdapter.BindingHolder>() {
        private val itemCount = count + 1

        class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = itemCount

        // 1: title row, 2: tabekata panel
        override fun getItemViewType(position: Int): Int = if (position == 0) {
            1
        } else {
            2
        }

        /**
         * Only types 1 and 2 are ever returned by getItemViewType, so the else branch is not
         * reached from this adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            return when (viewType) {
                1 -> {
                    val binding = ListitemFoodTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    BindingHolder(binding)
                }
                2 -> {
                    val binding = ListitemFoodTabekataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    BindingHolder(binding)
                }
                else -> {
                    throw IllegalStateException("Invalid viewType $viewType")
                }
            }
        }

        /**
         * Clears text, image and click listener so a recycled holder shows nothing. It applies the
         * shared thumbnail size so placeholder cards have the same size as real panels.
         */
        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            when (holder.itemViewType) {
                1 -> {
                    Timber.d("make list::title")
                    val binding = holder.binding as ListitemFoodTitleBinding
                    binding.foodCategory.text = ""
                }
                2 -> {
                    val binding = holder.binding as ListitemFoodTabekataBinding
                    binding.leadTxt.text = ""
                    binding.image.setImageDrawable(null)
                    binding.tabekata.setOnClickListener(null)
                    binding.image.layoutParams = thumbParam
                }
            }
        }
    }

    /**
     * Registers the search launcher while attaching, so it exists before any menu tap. When a
     * search result comes back and maps to a destination, the fragment navigates there; a null
     * result or a null destination does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        recipeSearchLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createRecipeSearchActivityResultContract()
        ) { recipeSearchResult ->
            recipeSearchResult?.let { result ->
                val fragmentDestination = appDestinationFactory
                    .createSearchResultFragmentFromRecipeSearchResult(result)
                if (fragmentDestination != null) {
                    navigationController.navigate(fragmentDestination)
                }
            }
        }
    }

    /**
     * The host calls this only because onCreateView passes true to setHasOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.recipe_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Seeds the view model from the arguments whenever they carry a list, replacing whatever it
     * held, and then inflates the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(FoodTabViewModel::class.java)
        arguments?.let {
            // API 34 and up use the typed overload; older versions fall back to the deprecated
            // untyped call.
            val tabekataItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getParcelableArrayList<FoodItem>(ARG_FOOD_TABEKATA, FoodItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<FoodItem>(ARG_FOOD_TABEKATA)
            }
            tabekataItem?.let { list ->
                Timber.d("onActivityCreated:use top data")
                // The arguments hold parcelable models, and modelToEntity turns them back into the
                // items the adapter reads. newInstance does the reverse with entityToModel.
                viewModel.foodItemList = FoodItem.modelToEntity(list)
            }
        }

        _binding = FragmentFoodTabBinding.inflate(inflater, container, false)
        // The listener is added on every view creation, and onDestroyView removes it from the same
        // observer.
        binding.containerLayout.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending fetch so its callbacks cannot call showError or setupList on a view
        // that is gone.
        disposable.dispose()
        binding.containerLayout.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_recipe_search) {
            Timber.d("onOptionsItemSelected")
            // Starts a recipe search prefilled with the food title, or an empty string when there
            // is none, and returns true to mark the item as handled.
            recipeSearchLauncher
                .launch(
                    RecipeSearchActivityInput(
                        RecipeSearchParams.from(foodTitle ?: ""),
                        searchTarget = RecipeSearchActivityInput.SearchTarget.Recipe,
                        searchMode = RecipeSearchActivityInput.SearchMode.DEFAULT
                    ),
                    TransitionAnimation.createRecipeSearchAnimation(requireActivity())
                )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // TYPE_MORE screens pass this menu to setRecipeSearchItemVisible; the other screen types
        // leave the menu as inflated.
        if (screenType == 2) {
            supportActionBar?.setRecipeSearchItemVisible(menu, false, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TYPE_MORE screens put the food title on the action bar and send a show event.
        if (screenType == 2) {
            setupActionBar()
            HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_single_tabekata_show.$foodTitle")
        }
        Timber.d("count:%s:%s", tabekataNumInRow, tabekataRowCount)
        val thumbSize = (tabekataWidth * 0.75f).toInt()
        Timber.d("thumb::%s:%s", tabekataWidth, thumbSize)
        // Retry from the error view fetches again with the same title.
        binding.errorView.reloadableListener = {
            loadContent(foodTitle)
        }

        // A non-empty list, whether from the arguments or the retained view model, skips the
        // network. An empty one starts a fetch.
        if (ListUtils.isEmpty(viewModel.foodItemList)) {
            loadContent(foodTitle)
        } else {
            setupList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-shows the jump menu on return only if the user had scrolled. By then updateList has
        // created jumpMenuManager, since only its scroll listener sets the flag.
        if (isScrollStarted) {
            jumpMenuManager.show()
        }
    }

    private fun setupList() {
        // Returns early when the fragment is not added, since this can run from the fetch
        // callback.
        if (!isAdded) return
        // Builds rows from the fetched categories only when no list exists yet, asking for
        // tabekataNumInRow times tabekataRowCount panels. If the result is still empty, a generic
        // error is shown instead of a grid.
        if (ListUtils.isEmpty(viewModel.foodItemList)) {
            viewModel.foodItemList =
                FoodItem.createFoodLine(categoryList, tabekataNumInRow * tabekataRowCount)
        }
        if (!ListUtils.isEmpty(viewModel.foodItemList)) {
            updateList()
        } else {
            showError(null)
        }
    }

    private fun loadContent(title: String?) {
        Timber.d("loadContent:%s", title)
        // Shows the skeleton grid, cancels any earlier fetch and subscribes to the new one.
        showProgress()
        disposable.dispose()
        disposable = FoodApiClient.getTabInside(apiClient, title, requireContext())
            .subscribe({
                // An empty Optional result shows the error view; this check comes before the
                // isAdded check.
                if (!it.isPresent) {
                    showError(null)
                    return@subscribe
                }
                // A result that arrives after the fragment is detached is dropped.
                if (!isAdded) {
                    return@subscribe
                }
                categoryList = it.get().categoryList
                setupList()
            }, {
                // Any failure is routed to showError, which picks the message from the error type.
                showError(it)
            })
    }

    private fun setupActionBar() {
        supportActionBar?.title = foodTitle
    }

    /**
     * Replaces the skeleton with the real adapter, layout manager, jump menu and scroll listener.
     * It does nothing if the fragment is no longer added.
     */
    private fun updateList() {
        if (!isAdded) return
        val adapter = FoodLineAdapter()
        val layoutManager = FoodTabLayoutManager(context, totalSpan).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Types 0, 2, 4 and 5 fill a row, while type 1 and any unknown type take
                    // tabekataSpan. With a total of 6 and a panel span of 3, for example, two
                    // panels share a row.
                    val item = adapter.getItemViewType(position)
                    // tabekata panels share a row, the other rows take the full width
                    return when (item) {
                        1 -> {
                            tabekataSpan
                        }
                        0, 2, 4, 5 -> {
                            totalSpan
                        }
                        else -> {
                            tabekataSpan
                        }
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Built over the same recycler view and list, and replaced each time updateList runs.
        jumpMenuManager = FoodJumpMenuManager(
            context,
            binding.recyclerView,
            binding.jumpMenuContainer,
            viewModel.foodItemList
        )

        // Every scroll updates the jump menu's current section and rechecks whether the menu
        // should show. The first scroll-state change shows the menu and sets isScrollStarted.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                jumpMenuManager.apply {
                    setCurrent()
                }
                checkLastPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!isScrollStarted) {
                    jumpMenuManager.show()
                    isScrollStarted = true
                }
            }
        })
    }

    /**
     * Shows the jump menu while the first visible position is below the item count minus
     * (tabekataRowCount + 2), and hides it from there on. With 40 items and 3 panel rows, the
     * threshold is 35. It does nothing until scrolling has started.
     */
    private fun checkLastPosition() {
        val layoutManager = binding.recyclerView.layoutManager as FoodTabLayoutManager
        Timber.d("onScrolled:pos:%s:%s",
            layoutManager.findFirstVisibleItemPosition(), viewModel.foodItemList.size)
        if (isScrollStarted) {
            val lastItem = (binding.recyclerView.layoutManager as FoodTabLayoutManager)
                .findFirstVisibleItemPosition()
            val itemCount = viewModel.foodItemList.size
            if (lastItem < itemCount - (tabekataRowCount + 2)) {
                jumpMenuManager.apply {
                    show()
                    Timber.d("checkLastPosition:show")
                }
            } else {
                jumpMenuManager.apply {
                    hide()
                    Timber.d("checkLastPosition:hide")
                }
            }
        }
    }

    /**
     * Hides the content container and shows the error view in its place.
     */
    internal fun showError(throwable: Throwable?) {
        Timber.w(throwable, "food error")
        binding.containerLayout.visibility = View.GONE
        // An ApiClientError shows the error view only when it has a user-facing message. It is
        // logged a second time unless maintenance may be the cause. Any other error, including
        // null, gets the default error view.
        if (throwable is ApiClientError) {
            val message = throwable.getMessageForUser()
            if (message != null) {
                binding.errorView.show(message, TAG)
            }
            if (!throwable.maybeInMaintenance()) {
                Timber.w(throwable)
            }
        } else {
            binding.errorView.show(TAG)
            Timber.w(throwable)
        }
    }

    /**
     * Makes the container visible again, since a previous showError may have hidden it. It shows
     * the recycler with skeleton cards and hides the jump menu and the error view.
     */
    private fun showProgress() {
        displaySkeletonScreenCards()
        binding.containerLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.jumpMenuContainer.visibility = View.GONE
        binding.errorView.hide()
    }

    /**
     * Uses a plain GridLayoutManager whose span lookup reads the recycler's current adapter. Here
     * type 1, the skeleton title, spans the full width, and panels take tabekataSpan. A count of 6
     * with two panels per row gives one title row and three rows of cards.
     */
    private fun displaySkeletonScreenCards() {
        val skeletonScreenLayoutManager = GridLayoutManager(context, totalSpan).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (binding.recyclerView.adapter?.getItemViewType(position)) {
                        1 -> {
                            totalSpan
                        }
                        2 -> {
                            tabekataSpan
                        }
                        else -> {
                            tabekataSpan
                        }
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = skeletonScreenLayoutManager

        val adapter = SkeletonScreenAdapter(tabekataRowCount * tabekataNumInRow, thumbParam)
        binding.recyclerView.adapter = adapter
    }

    private fun showSearch(title: String, category: String, cardLinkEntity: CardLinkEntity) {
        Timber.d(
            "showSearch:%s_%s_%s_%s",
            foodTitle, category, title, screenType
        )
        // Each known screen type sends its own tap event, built from the category, the food title
        // and the label. An unknown type returns before any navigation.
        when (screenType) {
            TYPE_TOP -> {
                HakariLog.send(
                    "hakari_ignore.si_ce.delicious_ways_android_top_tabekata_tap_${category}.${foodTitle}_$title"
                )
            }
            TYPE_CATEGORY -> {
                HakariLog.send(
                    "hakari_ignore.si_ce.delicious_ways_android_category_tabekata_tap_${category}.${foodTitle}_$title"
                )
            }
            TYPE_MORE -> {
                HakariLog.send(
                    "hakari_ignore.si_ce.delicious_ways_android_single_tabekata_tap_${category}.${foodTitle}_$title"
                )
            }
            else -> return
        }
        try {
            // A null destination from the router leaves the screen unchanged.
            val destination = cardUrlRouting.createDestination(
                requireContext(),
                category,
                cardLinkEntity.url,
                cardLinkEntity.resource,
                cardLinkEntity.type,
                cardLinkEntity.id.toString(),
                cardLinkEntity.keyword
            )
            if (destination != null) {
                navigationController.navigate(destination)
            }
        } catch (e: UnsupportedSchemeException) {
            // When the link's scheme is not supported, the app falls back to a recipe search on
            // the link's keyword.
            val fragmentDestination = appDestinationFactory.createSearchResultFragmentWithSearchCondition(
                    DestinationParams.RecipeSearch(cardLinkEntity.keyword)
            )
            navigationController.navigate(fragmentDestination)
            Timber.w(e)
        }
    }

    /**
     * Does nothing when the item has no extra ways. Otherwise it opens a new instance of this
     * fragment as TYPE_MORE, with those ways as the list and the food title plus category title as
     * the title. No next food is passed, so that screen's footer hides the next-food parts.
     */
    private fun showMoreList(item: FoodItem) {
        if (item.moreWays.isEmpty()) return
        val foodItems = item.moreWays.map { FoodItem(it, item.categoryTitle) }
        val title = "${foodTitle} ${item.categoryTitle}"
        val nextFood: String? = null
        navigationController.navigateFragment(
            newInstance(title, foodItems, TYPE_MORE, nextFood)
        )
    }

    /**
     * Logs a tap event for the screen type, and an unknown type returns early. If the factory
     * returns a registration dialog, that dialog is shown. Otherwise the recipe editor opens for a
     * new recipe only when the cached user has a kitchen; in any other case nothing happens.
     */
    private fun showCreateRecipe() {
        when (screenType) {
            TYPE_TOP -> {
                HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_top_create_recipe_tap_$foodTitle")
            }
            TYPE_CATEGORY -> {
                HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_category_create_recipe_tap_$foodTitle")
            }
            TYPE_MORE -> {
                HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_single_create_recipe_tap_$foodTitle")
            }
            else -> return
        }
        val dialog = registrationDialogFactory.createDialog(
            requireContext(),
            torveraAccount,
            RegistrationDialogFactory.Reason.WRITE_RECIPE
        )
        if (dialog != null) {
            navigationController.navigateDialogFragment(dialog, RegistrationDialogFactory.TAG)
        } else if (torveraAccount.cachedUser?.hasKitchen() == true) {
            val intent = appActivityResultContractFactory.createRecipeEditActivityForResultContract().createIntent(
                context = requireContext(),
                input = RecipeEditActivityInput(
                    RecipeEditActivityInput.TargetRecipe.NewRecipe,
                    RecipeEditLogReferrer.CardUrlRouting
                )
            )
            navigationController.navigateActivity(intent)
        }
    }

    /**
     * An inner class, so it reads the view model's list and the fragment's helpers each time it is
     * called. Item count and view types come straight from foodItemList.
     */
    inner class FoodLineAdapter : RecyclerView.Adapter<FoodLineAdapter.BindingHolder>() {

        inner class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = viewModel.foodItemList.size

        /**
         * The numbering is FoodItem's own type, which also drives the span lookup in updateList.
         */
        override fun getItemViewType(position: Int): Int =
            viewModel.foodItemList[position].getFoodItemType()

        // 0: title, 1: tabekata panel, 2: more, 4: create recipe, 5: footer
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            return when (viewType) {
                0 -> {
                    val binding =
                        ListitemFoodTitleBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    BindingHolder(binding)
                }
                1 -> {
                    val binding =
                        ListitemFoodTabekataBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    BindingHolder(binding)
                }
                2 -> {
                    val binding =
                        ListitemFoodMoreBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    BindingHolder(binding)
                }
                4 -> {
                    val binding =
                        ListitemFoodCreateRecipeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    BindingHolder(binding)
                }
                5 -> {
                    val binding =
                        ListitemFoodFooterBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    BindingHolder(binding)
                }
                else -> {
                    throw IllegalStateException("Unknown viewType: $viewType")
                }
            }
        }

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            val item = viewModel.foodItemList[position]
            when (holder.itemViewType) {
                0 -> {
                    Timber.d("make list::title")
                    val binding = holder.binding as ListitemFoodTitleBinding
                    binding.foodCategory.text = item.categoryTitle
                }
                1 -> {
                    Timber.d("make list::list")
                    val binding = holder.binding as ListitemFoodTabekataBinding
                    // A panel item without a way gets cleared views in the else branch, so a
                    // recycled holder shows no stale content.
                    if (item.deliciousWay != null) {
                        binding.leadTxt.text = item.deliciousWay.label
                        val stringBuilder = SpannableStringBuilder()
                        val textSize = DisplayUtils.getDimensionPixelSize(
                            context,
                            R.dimen.smallTextSize
                        )
                        // An approximate count of characters that fit, from twice the panel width
                        // over the small text size. A width of 300 and a text size of 30 give 20.
                        val thumbSize = tabekataWidth * 2 / textSize
                        if (item.deliciousWay.caption != null) {
                            val text = item.deliciousWay.caption.body
                            val sub = item.deliciousWay.caption.subcaption
                            Timber.d("make list::has caption:%s", text)
                            // Reserves room for "..." and the subcaption. With 20 and a
                            // 5-character subcaption, the body limit is 12. When the subcaption
                            // does not leave room, the full 20 is used.
                            val length =
                                if (thumbSize > 3 + sub.length) thumbSize - 3 - sub.length else thumbSize
                            // A body over the limit is cut and followed by "... "; a shorter body
                            // is followed by a single space.
                            if (text.length > length) {
                                stringBuilder.append(text.substring(0, length))
                                stringBuilder.append("... ")
                            } else {
                                stringBuilder.append(text)
                                stringBuilder.append(" ")
                            }
                            // The caption style covers the body and its trailing marker, and the
                            // subcaption style covers only the appended subcaption.
                            stringBuilder.setSpan(
                                captionStyle,
                                0,
                                stringBuilder.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            val start = stringBuilder.length
                            stringBuilder.append(sub)
                            stringBuilder.setSpan(
                                subCaptionStyle,
                                start,
                                stringBuilder.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            binding.captionText.text = stringBuilder
                            binding.captionText.visibility = View.VISIBLE
                        } else {
                            Timber.d("make list::no caption:")
                            binding.captionText.visibility = View.GONE
                        }

                        binding.image.layoutParams = thumbParam
                        binding.imageOverlay.layoutParams = thumbParam
                        // Without media, the image is cleared so a recycled holder does not show
                        // an old picture.
                        if (item.deliciousWay.media != null) {
                            binding.image.load(item.deliciousWay.media.custom) {
                                defaultOptions()
                                placeholder(R.drawable.top_corner_layout)
                            }
                        } else {
                            binding.image.setImageDrawable(null)
                        }
                        // The panel and its overlay both open the same search for this way.
                        binding.tabekata.setOnClickListener {
                            showSearch(item.deliciousWay.label, item.categoryTitle, item.deliciousWay.link)
                        }
                        binding.imageOverlay.setOnClickListener {
                            showSearch(item.deliciousWay.label, item.categoryTitle, item.deliciousWay.link)
                        }
                    } else {
                        binding.leadTxt.text = ""
                        binding.image.setImageDrawable(null)
                        binding.tabekata.setOnClickListener(null)
                        binding.imageOverlay.setOnClickListener(null)
                        binding.captionText.visibility = View.GONE
                    }
                }
                2 -> {
                    Timber.d("make list::more")
                    val binding = holder.binding as ListitemFoodMoreBinding
                    // Uses the item's label when it has one, and the read_more string otherwise.
                    if (!TextUtils.isEmpty(item.moreLabel)) {
                        binding.expander.text = item.moreLabel
                    } else {
                        binding.expander.text = resources.getText(R.string.read_more)
                    }
                    // The whole row is clickable and opens the extra ways on their own screen.
                    holder.binding.root.setOnClickListener { showMoreList(item) }
                }
                4 -> {
                    val binding = holder.binding as ListitemFoodCreateRecipeBinding
                    Timber.d("make list::create recipe")

                    val prefix = resources.getString(R.string.food_post_recipe_prefix)
                    val suffix = resources.getString(R.string.food_post_recipe_suffix)
                    val builder = SpannableStringBuilder()
                    builder.append(prefix)
                    builder.append(foodTitle)
                    // Bolds only the food title between the prefix and the suffix. SPAN_BOLD is
                    // one companion instance shared by every bind.
                    builder.setSpan(
                        SPAN_BOLD,
                        prefix.length,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(suffix)
                    binding.message.text = builder
                    binding.recipeNoseruButton.setOnClickListener { showCreateRecipe() }
                }
                5 -> {
                    Timber.d("make list::footer")
                    val binding = holder.binding as ListitemFoodFooterBinding
                    // With no next food, the next button, label and food text are hidden.
                    // Otherwise the label and the next food's name are shown and lastTab is
                    // hidden. nextFoodLayout is made visible in both cases.
                    if (TextUtils.isEmpty(nextFood)) {
                        binding.nextButtonLayout.visibility = View.GONE
                        binding.label.visibility = View.GONE
                        binding.foodText.visibility = View.GONE
                    } else {
                        binding.foodText.text = nextFood
                        binding.lastTab.visibility = View.GONE
                        binding.label.visibility = View.VISIBLE
                        binding.foodText.visibility = View.VISIBLE
                    }
                    binding.nextFoodLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The TYPE_ constants are the values read back through screenType, and the ARG_ keys name the
     * argument bundle entries.
     */
    companion object {
        private val TAG = "FoodTabFragment"
        private val SPAN_BOLD = StyleSpan(Typeface.BOLD)
        private const val ARG_FOOD_TITLE = "food_title"
        private const val ARG_FOOD_LABEL = "food_label"
        private const val ARG_SCREEN_TYPE = "screen_type"
        private const val ARG_FOOD_NEXT = "next_food"
        private const val ARG_FOOD_TABEKATA = "food_tabekata"
        private const val TYPE_TOP = 0
        private const val TYPE_CATEGORY = 1
        private const val TYPE_MORE = 2

        /**
         * Converts the items to parcelable models for the arguments. A null list leaves the key
         * out, so the fragment fetches its content instead. The title is stored under both the
         * title key and the label key.
         */
        fun newInstance(title: String, tabekata: List<FoodItem>?, type: Int, nextFoodLabel: String?): FoodTabFragment {
            Timber.d("newInstance:%s", title)
            val fragment = FoodTabFragment()
            val arguments = bundleOf(
                ARG_FOOD_TITLE to title,
                ARG_FOOD_LABEL to title,
                ARG_SCREEN_TYPE to type,
                ARG_FOOD_NEXT to nextFoodLabel
            )
            if (tabekata != null) {
                arguments.putParcelableArrayList(
                    ARG_FOOD_TABEKATA,
                    ArrayList(FoodItem.entityToModel(tabekata))
                )
            }
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Never includes a list, so the fragment always fetches its content.
         */
        fun newInstance(title: String?, type: Int, nextFoodLabel: String?): FoodTabFragment {
            Timber.d("newInstance:without data:%s", title)
            val fragment = FoodTabFragment()
            val arguments = bundleOf(
                ARG_FOOD_TITLE to title,
                ARG_FOOD_LABEL to title,
                ARG_SCREEN_TYPE to type,
                ARG_FOOD_NEXT to nextFoodLabel
            )
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Builds a fragment with no list and no next food.
         */
        fun newInstance(title: String, type: Int): FoodTabFragment {
            return newInstance(title, type, null)
        }

        /**
         * Opens a TYPE_MORE screen for the title, with no list and no next food.
         */
        fun newInstance(title: String): FoodTabFragment = newInstance(title, TYPE_MORE)
    }
}
