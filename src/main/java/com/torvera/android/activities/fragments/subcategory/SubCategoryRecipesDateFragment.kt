/*
 * Shows a paged list of recipes for one category, with a header of subcategory links and two ad
 * slots placed among the rows. onCreate reads the category id and SubcategoryStatus from the
 * arguments and builds the ad data store and adapter; onViewCreated inflates the header and calls
 * setup, which fetches page 1 or reuses a cached CategoryRecipeList. setupView then fills the
 * header and rows, and startPagination hands later pages to ListViewAutoLoadingUtil. Ads are
 * requested only after a first page arrives, and again in onStart once rows exist; renderAd
 * inserts master and companion ads at positions derived from recipe counts. compositeDisposable
 * holds the subscriptions until onDestroyView, and adViewHashMap tracks live AdViews so the
 * lifecycle callbacks can pause, resume and destroy them.
 */
package com.torvera.android.activities.fragments.subcategory

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.RecipeApiClient
import com.torvera.android.activities.api.RecipeApiClient.CategoryRecipeCondition
import com.torvera.android.activities.api.RecipeApiClient.CategoryRecipeList
import com.torvera.android.activities.api.fileds.MediaField
import com.torvera.android.activities.api.fileds.RecipeField
import com.torvera.android.activities.api.fileds.UserField
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.events.SubcategoryStatus
import com.torvera.android.activities.infra.toolbox.ListUtils
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentSubcategoryRecipesListBinding
import com.torvera.android.activities.legacy.databinding.ListitemCategoryResultHeaderBinding
import com.torvera.android.activities.models.Recipe
import com.torvera.android.activities.models.SearchResultGenericAd
import com.torvera.android.activities.models.SubCategories
import com.torvera.android.activities.network.garage.legacy.Pagination
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.activities.ui.components.tools.ViewUtils
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import com.torvera.android.activities.utils.ListViewAutoLoadingUtil
import com.torvera.android.activities.views.RecipeAdapter
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.AdsApiQuery.Slot
import com.torvera.android.ads.torvera.AdConsts.categoryCompanion
import com.torvera.android.ads.torvera.AdConsts.categoryMaster
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import com.torvera.android.ads.datasource.adview.AdViewDataStoreFactory
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.android.ads.view.AdContainerLayout.AdContainerEventListener
import com.torvera.android.ads.view.adview.AdView
import io.reactivex.android.schedulers.AndroidSchedulers
import dagger.hilt.android.AndroidEntryPoint
import coil.Coil
import javax.inject.Inject
import timber.log.Timber
import androidx.core.os.BundleCompat
import coil.request.ImageRequest
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
open class SubCategoryRecipesDateFragment : Hilt_SubCategoryRecipesDateFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentSubcategoryRecipesListBinding
    /**
     * Inflated in onViewCreated and added to the ListView at most once, by setupHeader.
     */
    private lateinit var headerBinding: ListitemCategoryResultHeaderBinding
    private lateinit var recipeAdapter: RecipeAdapter
    /**
     * Read from the arguments in onCreate; it stays 0 until then.
     */
    private var categoryId = 0

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var recipeApiClient: RecipeApiClient

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory
    /**
     * Both containers are created lazily in setupMasterAd / setupCompanionAd. The adapter's ad
     * binder dereferences them with !!, which holds only because an ad item is inserted right
     * after its container is created.
     */
    private var companionAdContainer: AdContainerLayout? = null
    private var masterAdContainer: AdContainerLayout? = null

    /**
     * Response from the most recent page. The first subscribe sets it, and startPagination
     * overwrites it for each later page. When setup finds it non-null, it re-renders without a
     * network call and resumes pagination from this page's Pagination.
     */
    internal var categoryRecipeList: CategoryRecipeList? = null
    /**
     * Read from the arguments in onCreate; setupView dereferences it with !!, so the fragment must
     * be built through newInstance.
     */
    private var subcategoryStatus: SubcategoryStatus? = null

    /**
     * Runs for the first page and for every later page. The header is still built only once
     * because setupHeader checks headerViewsCount.
     */
    internal fun setupView(totalCount: Int, recipeList: List<Recipe>) {
        // Returns early while detached, because getString and inflation need the activity.
        activity ?: return
        Timber.d("setupView:prepared")
        // A status of -1 means the subcategory data could not be loaded
        if (subcategoryStatus!!.status != -1) {
            val subcategoriesList = subcategoryStatus!!.subcategoriesList
            val category = subcategoryStatus!!.categoryName
            val message = subcategoryStatus!!.categoryMessage
            setupHeader(subcategoriesList, category, message, totalCount)
            setupRecipes(recipeList)
        } else {
            binding.progressContainerLayout.visibility = View.GONE
            binding.errorView.show(
                getString(R.string.network_error),
                "sub_category_recipes"
            )
        }
    }

    private fun setupHeader(
        subcategoriesList: List<SubCategories>?,
        category: String,
        message: String,
        totalCount: Int
    ) {
        // Keeps the header idempotent. Later pages also call setupView, and without this check the
        // subcategory rows would be appended again and addHeaderView called a second time.
        if (binding.listView.headerViewsCount == 0) {
            // The "more" button appears only when there are more than three subcategories, because
            // three fit in the upper area. With one to three subcategories the divider shows but
            // the button does not.
            headerBinding.subcategoryMore.visibility =
                if (subcategoriesList != null && subcategoriesList.size > 3) View.VISIBLE else View.GONE
            headerBinding.dividerMore.visibility =
                if (!ListUtils.isEmpty(subcategoriesList)) View.VISIBLE else View.GONE
            headerBinding.resultCountText.text = totalCount.toString()
            headerBinding.titleText.text = category
            headerBinding.messageText.text = message

            if (subcategoriesList != null && !subcategoriesList.isEmpty()) {
                // The first three subcategories are always shown, the rest only after tapping "more"
                val total = subcategoriesList.size
                // Example: with 5 subcategories, count is 3, so indices 0..2 go to
                // subcategoryAreaUp and 3..4 go to subcategoryArea. With 2, count is 2 and the
                // second loop does not run.
                val count = 3.coerceAtMost(total)
                for (i in 0 until count) {
                    appendCategory(headerBinding.subcategoryAreaUp, subcategoriesList[i])
                }
                for (i in count until total) {
                    val subCategories = subcategoriesList[i]
                    appendCategory(headerBinding.subcategoryArea, subCategories)
                }
                // Expanding hides the button and divider for good; nothing collapses the area
                // again.
                headerBinding.subcategoryMore.setOnClickListener {
                    headerBinding.dividerMore.visibility = View.GONE
                    headerBinding.subcategoryMore.visibility = View.GONE
                    headerBinding.subcategoryArea.visibility = View.VISIBLE
                }
            }
            // setupView calls this before setupRecipes, so the header is in place before the
            // adapter is attached to the ListView.
            binding.listView.addHeaderView(headerBinding.root)
        }
    }

    private fun setupRecipes(recipeList: List<Recipe>) {
        activity ?: return
        // An empty page shows the error only when the adapter holds no rows yet. If rows exist,
        // addAll of the empty list changes nothing. The cached path in setup relies on this by
        // passing an empty list.
        if (ListUtils.isEmpty(recipeList)) {
            if (recipeAdapter.count == 0) {
                binding.progressContainerLayout.visibility = View.GONE
                binding.errorView.show(
                    getString(R.string.network_error),
                    "sub_category_recipes"
                )
                return
            }
        }
        recipeAdapter.addAll(recipeList)
        // The adapter, the click listener and hiding the progress view happen once per ListView. A
        // recreated view gets the surviving adapter, with its rows, reattached here.
        if (binding.listView.adapter == null) {
            binding.listView.adapter = recipeAdapter
            binding.listView.onItemClickListener =
                OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                    val fixedPosition: Int = position - binding.listView.headerViewsCount
                    if (fixedPosition == -1) {
                        return@OnItemClickListener
                    }
                    // Ad rows (SearchResultGenericAd) match no branch, so tapping them does
                    // nothing here.
                    when (val item: Any? = recipeAdapter.getItem(fixedPosition)) {
                        is Recipe -> navigationController.navigate(
                            appDestinationFactory.createRecipeDetailFragment(
                                item.id
                            )
                        )
                    }
                }

            binding.progressContainerLayout.visibility = View.GONE
        }
    }

    /**
     * Builds one tappable subcategory row with a title and a thumbnail loaded asynchronously
     * through Coil. A vertical divider is added before every row, including the first.
     */
    private fun appendCategory(flowLayout: LinearLayout, subCategories: SubCategories) {
        activity ?: return
        val element = View.inflate(activity, R.layout.list_item_top_category, null)
        val categoryImage = element.findViewById<ImageView>(R.id.category_icon_image)
        val categoryTitle = element.findViewById<TextView>(R.id.category_title_text)

        categoryTitle.text = subCategories.title
        val thumbnail = subCategories.thumbnail
        val imageLoader = Coil.imageLoader(categoryImage.context)
        val request = ImageRequest.Builder(categoryImage.context)
            .data(thumbnail)
            .target(categoryImage)
        // These extension functions adjust the builder in place before build.
        request.defaultOptions()
        request.override(categoryImage)
        imageLoader.enqueue(request.build())

        // Opens another subcategory recipe list for the tapped subcategory's id.
        element.setOnClickListener { openSubCategory(subCategories.id.toLong()) }
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        flowLayout.addView(View.inflate(activity, R.layout.listitem_divider_vertical, null))
        flowLayout.addView(element, layoutParams)
    }

    private fun openSubCategory(categoryId: Long) {
        val dest = appDestinationFactory.createSubCategoryRecipesFragment(categoryId)
        navigationController.navigate(dest)
    }

    override fun onStart() {
        super.onStart()
        // Refreshes ads each time the fragment starts. On the first start the adapter is empty, so
        // nothing is requested; setup requests ads after page 1 arrives.
        reloadAdIfNeed()
    }

    private val compositeDisposable = CompositeDisposable()
    private val listViewAutoLoadingUtil = ListViewAutoLoadingUtil()
    private var adViewDataStore: AdViewDataStore? = null
    /**
     * Keyed by slot, so each slot maps to one AdView; the pause, resume and destroy loops iterate
     * its values.
     */
    private val adViewHashMap = HashMap<Slot, AdView>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("call")
        // Inflated without a parent; the fragment framework attaches the returned root.
        binding = FragmentSubcategoryRecipesListBinding.inflate(inflater, null, false)
        return binding.root
    }

    private fun initRecipeAdapter() {
        recipeAdapter = RecipeAdapter(activity)
        // Claims only SearchResultGenericAd items; recipe rows are left to the adapter's other
        // binders.
        recipeAdapter.addViewBinder(object : RecipeAdapter.ViewBinder<SearchResultGenericAd> {
            override fun hasResponsibility(item: Any): Boolean {
                return item is SearchResultGenericAd
            }

            override fun onBind(
                position: Int,
                convertView: View?,
                parent: ViewGroup,
                item: SearchResultGenericAd
            ): View? {
                val margin = resources.getDimensionPixelSize(R.dimen.ad_vertical_margin)
                var view: View? = null
                when {
                    item.slot === categoryMaster -> {
                        // The container itself is the row view. The ad is attached and padded only
                        // while the container is empty, so rebinding the row on scroll keeps the
                        // existing ad. setupMasterAd empties the container when a new ad arrives,
                        // so the next bind attaches the new one.
                        if (masterAdContainer!!.childCount == 0) {
                            masterAdContainer!!.setAdView(item.adView)
                            masterAdContainer!!.setPadding(0, margin, 0, margin)
                        }
                        view = masterAdContainer
                    }
                    item.slot === categoryCompanion -> {
                        if (companionAdContainer!!.childCount == 0) {
                            companionAdContainer!!.setAdView(item.adView)
                            companionAdContainer!!.setPadding(0, margin, 0, margin)
                        }
                        view = companionAdContainer
                    }
                }
                // Returns null when the item's slot is neither categoryMaster nor
                // categoryCompanion.
                return view
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before setup, because setup leads to setupHeader, which writes into it.
        headerBinding = ListitemCategoryResultHeaderBinding.inflate(LayoutInflater.from(activity))
        // The ListView is watched before setup subscribes pagination through the same util.
        listViewAutoLoadingUtil.start(binding.listView)
        setup()
    }

    /**
     * Open so subclasses can change the query. It requests 15 recipes per page, with pages
     * starting at 1 as setup shows. The field selection limits each recipe to id, name, author
     * name and media, ingredients and media.
     */
    open fun getCondition(categoryId: Int, page: Int): CategoryRecipeCondition {
        val builder = CategoryRecipeCondition.Builder(categoryId)
            .perPage(15)
            .page(page)
        val field = RecipeField()
            .id()
            .name()
            .user(UserField().name().media(MediaField()))
            .ingredients()
            .media(MediaField())
        return builder.field(field).build()
    }

    open fun setup() {
        if (categoryRecipeList != null) {
            // Cached path: an empty list re-renders the header and reattaches existing adapter
            // rows without fetching page 1 again.
            setupView(categoryRecipeList!!.totalCount, ArrayList())
            startPagination(categoryRecipeList!!.pagination)
        } else {
            compositeDisposable.add(
                recipeApiClient.getCategoryRecipe(
                    getCondition(categoryId, 1)
                )
                    .subscribe({ categoryRecipeList ->
                        requestAds()
                        this.categoryRecipeList = categoryRecipeList
                        setupView(categoryRecipeList.totalCount, categoryRecipeList.recipeList)
                        startPagination(categoryRecipeList.pagination)
                    }) {
                        binding.progressContainerLayout.visibility = View.GONE
                        binding.errorView.show(
                            getString(R.string.network_error),
                            "sub_category_recipes"
                        )
                    }
            )
        }
    }

    private fun requestAds() {
        // Premium users get an empty slot list, but a query carrying the account id is still sent.
        val userId = torveraAccount.cachedUser?.id
        val slots: MutableList<Slot> = ArrayList()
        if (!torveraAccount.cachedUser.isPremiumUser()) {
            slots.add(categoryMaster)
            slots.add(categoryCompanion)
        }
        val query = AdsApiQuery(slots, accountId = userId)
        compositeDisposable.add(
            adViewDataStore!!.requestAds(requireActivity(), query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // observeOn puts ad rendering on the main thread, where adapter and view
                        // changes are made.
                        renderAd(it) },
                    {
                        // Failures are only logged; ads already shown stay in place.
                        renderAdRequestError(it) }
                )
        )
    }

    private fun reloadAdIfNeed() {
        if (recipeAdapter.count > 0) {
            requestAds()
        }
    }

    private fun renderAdRequestError(throwable: Throwable) {
        Timber.w(throwable)
    }

    override fun onResume() {
        super.onResume()
        for (adView in adViewHashMap.values) {
            adView.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        for (adView in adViewHashMap.values) {
            adView.pause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        for (adView in adViewHashMap.values) {
            adView.destroy()
        }
        compositeDisposable.clear()
    }

    /**
     * Destroys the previously held AdViews before placing new ones. A slot missing from the
     * response hides that slot's container if it was already created. Each new ad is started with
     * run only after it is placed in the adapter.
     */
    private fun renderAd(adViewMap: Map<String, AdView>) {
        for (adView in adViewHashMap.values) {
            adView.destroy()
        }
        adViewMap[categoryMaster.key]?.also {
            adViewHashMap[categoryMaster] = it
            setupMasterAd(it)
            it.run()
        } ?: masterAdContainer?.setVisibility(View.GONE)

        adViewMap[categoryCompanion.key]?.also {
            adViewHashMap[categoryCompanion] = it
            setupCompanionAd(it)
            it.run()
        } ?: companionAdContainer?.setVisibility(View.GONE)
    }

    /**
     * Either swaps the new AdView into an existing master ad row or inserts a new ad row.
     */
    private fun setupMasterAd(adView: AdView) {
        if (masterAdContainer == null) {
            masterAdContainer = AdContainerLayout(requireContext()).apply {
                eventListener = adContainerEventListener
            }
        }
        // Emptying the container lets the binder's childCount == 0 check attach the new ad on the
        // next bind; notifyDataSetChanged triggers that bind.
        masterAdContainer!!.removeAllViewsInLayout()
        val index = recipeAdapter.findPosition(
            SearchResultGenericAd::class.java
        ) { ad -> ad.slot == categoryMaster }
        if (index != -1) {
            val item = recipeAdapter.getItem(index) as SearchResultGenericAd
            item.adView = adView
            recipeAdapter.notifyDataSetChanged()
        } else {
            val adIndex = masterAdIndex
            // The ad is inserted only when the adapter holds at least adIndex recipes. With fewer,
            // no master row appears until a later requestAds, such as the one from onStart.
            if (recipeAdapter.recipeCount >= adIndex) {
                recipeAdapter.insert(SearchResultGenericAd(categoryMaster, adView), adIndex)
            }
        }
    }

    private fun setupCompanionAd(adView: AdView) {
        if (companionAdContainer == null) {
            companionAdContainer = AdContainerLayout(requireActivity()).apply {
                eventListener = adContainerEventListener
            }
        }
        // Same swap-or-insert flow as setupMasterAd, for the companion slot.
        companionAdContainer!!.removeAllViewsInLayout()
        val index = recipeAdapter.findPosition(
            SearchResultGenericAd::class.java
        ) { ad -> ad.slot == categoryCompanion }
        if (index != -1) {
            val item = recipeAdapter.getItem(index) as SearchResultGenericAd
            item.adView = adView
            recipeAdapter.notifyDataSetChanged()
        } else {
            val adIndex = companionAdIndex
            if (recipeAdapter.recipeCount >= adIndex) {
                recipeAdapter.insert(SearchResultGenericAd(categoryCompanion, adView), adIndex)
            }
        }
    }

    /**
     * Recomputed from the adapter's current contents on every read, with 3 for the master ad and
     * 13 for the companion ad.
     */
    private val masterAdIndex: Int
        get() = recipeAdapter.getInsertPositionOfRecipeBelow(3)
    private val companionAdIndex: Int
        get() = recipeAdapter.getInsertPositionOfRecipeBelow(13)

    private fun startPagination(pagination: Pagination) {
        // For each page number the util supplies, the next page is fetched, rendered in doOnNext,
        // and mapped to its Pagination so the util can work out what to load next.
        listViewAutoLoadingUtil.subscribe(pagination) { page: Int ->
            recipeApiClient.getCategoryRecipe(getCondition(categoryId, page))
                .doOnNext { categoryRecipeList ->
                    this.categoryRecipeList = categoryRecipeList
                    checkNotNull(categoryRecipeList)
                    setupView(
                        categoryRecipeList.totalCount,
                        categoryRecipeList.recipeList
                    )
                }
                .map { it.pagination }
        }
    }

    /**
     * Handles ad clicks. An external-browser click navigates to a Destination built off the main
     * thread. Any other click URL is parsed: recipe-detail links open the recipe screen, and
     * everything else opens in the in-app web view.
     */
    private val adContainerEventListener: AdContainerEventListener =
        object : AdContainerEventListener() {
            override fun onOpenBrowserRequested(openInExternalBrowser: Boolean, clickUrl: String) {
                if (openInExternalBrowser) {
                    compositeDisposable.add(
                        appDestinationFactory.createByExternalBrowserIntent(requireContext(), clickUrl)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { destination: Destination -> navigationController.navigate(destination) },
                                { Timber.w(it) })
                    )
                } else {
                    val uri = Uri.parse(clickUrl)
                    when (val destinationParams =
                        uri.toDestinationParams(serverSettings, true)) {
                        is DestinationParams.RecipeDetail -> navigationController.navigate(
                            appDestinationFactory.createRecipeDetailFragment(
                                destinationParams.recipeId, false
                            )
                        )
                        else -> navigationController.navigate(
                            appDestinationFactory.createWebViewFragment(
                                clickUrl, null
                            )
                        )
                    }
                }
            }
        }

    companion object {
        /**
         * The argument keys must match the ones onCreate reads.
         */
        fun newInstance(id: Int, subcategoryStatus: SubcategoryStatus): SubCategoryRecipesDateFragment {
            val args = Bundle()
            args.putInt("category_id", id)
            args.putParcelable("category_subcategory", subcategoryStatus)
            val fragment = SubCategoryRecipesDateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Throws when the fragment was created without arguments, so newInstance is the required
        // entry point.
        val arg = this.arguments!!
        categoryId = arg.getInt("category_id")
        subcategoryStatus = BundleCompat.getParcelable(arg, "category_subcategory", SubcategoryStatus::class.java)
        // A new ad data store is built each time the fragment is created, before any ad request
        // that uses it.
        adViewDataStore = AdViewDataStoreFactory.build(
            requireActivity(), serverSettings, appDestinationFactory
        )
        // The adapter is created here rather than per view, so its rows survive view recreation
        // and the cached path in setup can reattach them.
        initRecipeAdapter()
    }
}
