/*
 * Shows one category's recipes as a paged list, with a header of subcategories and up to two ad
 * rows mixed into the list. onCreate reads the arguments written by newInstance and builds the
 * adapter. onViewCreated starts auto-loading and calls setup, which either reuses a kept
 * categoryRecipeList or fetches page 1; every page result then passes through setupView, which
 * builds the header once and appends recipes to recipeAdapter. Ads are requested after the first
 * page, and again on each start while the adapter has rows; renderAd places them in the adapter as
 * SearchResultGenericAd rows drawn in two reusable container layouts. Recipe and ad subscriptions
 * share compositeDisposable, which is cleared with the view.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.api.fileds.MediaField;
import com.torvera.android.activities.api.fileds.RecipeField;
import com.torvera.android.activities.api.fileds.UserField;
import com.torvera.android.activities.datastore.appinitialization.User;
import com.torvera.android.activities.datastore.appinitialization.UserExtensionsKt;
import com.torvera.android.activities.events.SubcategoryStatus;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentSubcategoryRecipesListBinding;
import com.torvera.android.activities.legacy.databinding.ListitemCategoryResultHeaderBinding;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.SearchResultGenericAd;
import com.torvera.android.activities.models.SubCategories;
import com.torvera.android.activities.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.navigation.entity.DestinationParams;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.navigation.utils.UriExtensionsKt;
import com.torvera.android.activities.network.garage.legacy.Pagination;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.glide.GlideApp;
import com.torvera.android.activities.ui.tools.ViewUtils;
import com.torvera.android.activities.utils.ListViewAutoLoadingUtil;
import com.torvera.android.activities.views.RecipeAdapter;
import com.torvera.android.activities.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.ads.AdsApiQuery;
import com.torvera.android.ads.torvera.AdConsts;
import com.torvera.android.ads.datasource.adview.AdViewDataStore;
import com.torvera.android.ads.datasource.adview.AdViewDataStoreFactory;
import com.torvera.android.ads.view.AdContainerLayout;
import com.torvera.android.ads.view.adview.AdView;

import dagger.hilt.android.AndroidEntryPoint;

import du.n_2;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint(Fragment.class)
public class SubCategoryRecipesDateFragment extends Hilt_SubCategoryRecipesDateFragment {

	private static final String TAG = SubCategoryRecipesDateFragment.class.getSimpleName();

	/**
	 * Assigned in onCreateView and read by every later view step, so none of them may run before
	 * the view exists.
	 */
	public FragmentSubcategoryRecipesListBinding binding;
	public ListitemCategoryResultHeaderBinding headerBinding;

	@Inject
	public RecipeApiClient recipeApiClient;

	@Inject
	public TorveraAccount torveraAccount;

	@Inject
	public ServerSettings serverSettings;

	@Inject
	public AppDestinationFactory appDestinationFactory;

	/**
	 * Collects the recipe, paging and ad subscriptions; onDestroyView clears it, which disposes
	 * them together with the view.
	 */
	CompositeDisposable compositeDisposable = new CompositeDisposable();

	private ListViewAutoLoadingUtil listViewAutoLoadingUtil = new ListViewAutoLoadingUtil();
	private RecipeAdapter recipeAdapter;
	private int categoryId;
	private SubcategoryStatus subcategoryStatus;
	/**
	 * Latest page result; if it is still set when setup runs, the first fetch is skipped and
	 * paging resumes from its pagination.
	 */
	public RecipeApiClient.CategoryRecipeList categoryRecipeList;
	/**
	 * Both containers are created lazily in setupMasterAd and setupCompanionAd, then returned by
	 * the ad binder as the row view for their slot.
	 */
	private AdContainerLayout masterAdContainer;
	private AdContainerLayout companionAdContainer;
	/**
	 * Ad views now in use, keyed by slot; the pause, resume and destroy callbacks act on every
	 * entry, and renderAd destroys the old entries before storing new ones.
	 */
	private HashMap<AdsApiQuery.Slot, AdView> adViewHashMap = new HashMap<>();
	private AdViewDataStore adViewDataStore;

	/**
	 * create instance of this fragment
	 */
	public static SubCategoryRecipesDateFragment newInstance(int categoryId, SubcategoryStatus subcategoryStatus) {
		// These keys must match the ones read in onCreate.
		Bundle args = new Bundle();
		args.putInt("category_id", categoryId);
		args.putParcelable("category_subcategory", subcategoryStatus);
		SubCategoryRecipesDateFragment fragment = new SubCategoryRecipesDateFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * get CategoryRecipeCondition for the given page
	 */
	public RecipeApiClient.CategoryRecipeCondition getCondition(int categoryId, int page) {
		// Each page asks for 15 recipes with id, name, author name and media, ingredients and
		// media; setup starts counting pages at 1.
		RecipeApiClient.CategoryRecipeCondition condition = new RecipeApiClient.CategoryRecipeCondition.Builder(categoryId)
				.perPage(15)
				.page(page)
				.field(
						new RecipeField().id().name()
								.user(new UserField().name().media(new MediaField()))
								.ingredients()
								.media(new MediaField())
				).build();
		return condition;
	}

	/**
	 * create RecipeAdapter
	 */
	public void initRecipeAdapter() {
		recipeAdapter = new RecipeAdapter(getActivity());
		// Binds ad rows, while recipe rows keep the adapter's own binding.
		recipeAdapter.addViewBinder(new RecipeAdapter.ViewBinder<SearchResultGenericAd>() {
			@Override
			public boolean hasResponsibility(Object data) {
				return data instanceof SearchResultGenericAd;
			}

			@Override
			public View onBind(int position, View convertView, ViewGroup parent, SearchResultGenericAd data) {
				final int verticalMargin = getResources().getDimensionPixelSize(R.dimen.ad_vertical_margin);
				// Only the first bind attaches the ad view to an empty container; later binds of
				// the same row return the same container unchanged, so the ad view is not added
				// twice.
				if (data.slot == AdConsts.INSTANCE.getCategoryMaster()) {
					if (masterAdContainer.getChildCount() == 0) {
						masterAdContainer.setAdView(data.adView);
						masterAdContainer.setPadding(0, verticalMargin, 0, verticalMargin);
					}
					return masterAdContainer;
				} else if (data.slot == AdConsts.INSTANCE.getCategoryCompanion()) {
					if (companionAdContainer.getChildCount() == 0) {
						companionAdContainer.setAdView(data.adView);
						companionAdContainer.setPadding(0, verticalMargin, 0, verticalMargin);
					}
					return companionAdContainer;
				}
				// Any other slot gives no view.
				return null;
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// getArguments must not be null, so the fragment has to be created through newInstance.
		categoryId = args.getInt("category_id");
		subcategoryStatus = args.getParcelable("category_subcategory");
		// Relies on the injected serverSettings and appDestinationFactory being set before this
		// point.
		adViewDataStore = AdViewDataStoreFactory.INSTANCE.build(requireActivity(), serverSettings, appDestinationFactory);
		// The adapter belongs to the fragment rather than the view, so its rows outlive view
		// recreation and setupRecipes keeps appending to it.
		initRecipeAdapter();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		wx.a_2.a.d("call");
		// Inflates the layout without attaching it to a parent; the root becomes this fragment's
		// view.
		binding = (FragmentSubcategoryRecipesListBinding) androidx.databinding.h_2.d(inflater,
				R.layout.fragment_subcategory_recipes_list, null, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A new header binding is inflated each time the view is created; setupHeader adds it only
		// to a list that has no header yet.
		headerBinding = ListitemCategoryResultHeaderBinding.inflate(LayoutInflater.from(getActivity()));
		// Auto-loading is attached to this view's list before setup hands it pagination.
		listViewAutoLoadingUtil.start(binding.listView);
		setup();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Ad views are torn down along with the view; the subscriptions go next through
		// compositeDisposable.
		for (AdView adView : adViewHashMap.values()) {
			adView.destroy();
		}
		compositeDisposable.clear();
	}

	@Override
	public void onPause() {
		super.onPause();
		for (AdView adView : adViewHashMap.values()) {
			adView.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		for (AdView adView : adViewHashMap.values()) {
			adView.resume();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so ads are requested again whenever the fragment returns to the
		// foreground with recipes loaded.
		reloadAdIfNeed();
	}

	/**
	 * setup view, loading the first page if nothing has been loaded yet
	 */
	public void setup() {
		// A kept result means the view was recreated: the header is rebuilt from the stored total,
		// and an empty list is passed because recipeAdapter still holds the earlier rows, which
		// setupRecipes reattaches to the new list.
		if (categoryRecipeList != null) {
			setupView(categoryRecipeList.getTotalCount(), new ArrayList<Recipe>());
			startPagination(categoryRecipeList.getPagination());
		} else {
			// No earlier result, so page 1 is fetched and handled by the two handlers below.
			compositeDisposable.add(recipeApiClient.getCategoryRecipe(getCondition(categoryId, 1))
					.subscribe(this::handleSetupSuccess, this::handleSetupError));
		}
	}

	private void handleSetupSuccess(RecipeApiClient.CategoryRecipeList recipeList) {
		// The first ad request is tied to the first successful page.
		requestAds(false);
		categoryRecipeList = recipeList;
		setupView(categoryRecipeList.getTotalCount(), categoryRecipeList.getRecipeList());
		startPagination(categoryRecipeList.getPagination());
	}

	/**
	 * A failed first load hides the progress view and shows the network error.
	 */
	private void handleSetupError(Throwable e) {
		binding.progressContainerLayout.setVisibility(View.GONE);
		binding.errorView.show(getString(R.string.network_error), "sub_category_recipes");
	}

	/**
	 * Fetches the given page; each result is stored and appended through handlePaginationResult as
	 * it arrives.
	 */
	private n_2 loadNextPage(Integer page) {
		return recipeApiClient.getCategoryRecipe(getCondition(categoryId, page))
				.doOnNext(this::handlePaginationResult)
				.map(v7.a_2.E);
	}

	/**
	 * start pagination
	 */
	private void startPagination(Pagination pagination) {
		// Hands the auto-loader the last result's pagination together with loadNextPage, which it
		// calls for further pages.
		listViewAutoLoadingUtil.subscribe(pagination, this::loadNextPage);
	}

	private void handlePaginationResult(RecipeApiClient.CategoryRecipeList recipeList) {
		// Keeps the newest page so that a later setup resumes paging from it.
		this.categoryRecipeList = recipeList;
		setupView(recipeList.getTotalCount(), recipeList.getRecipeList());
	}

	/**
	 * setup view to be displayed
	 */
	private void setupView(int resultCount, List<Recipe> recipeList) {
		// Results can arrive after the fragment has left its activity; they are dropped then.
		if (getActivity() == null) {
			return;
		}
		wx.a_2.a.d("setupView:prepared");
		// A status of -1 is treated as a failure and shows the error view instead of results.
		if (subcategoryStatus.getStatus() != -1) {
			setupHeader(subcategoryStatus.getSubcategoriesList(), subcategoryStatus.getCategoryName(),
					subcategoryStatus.getCategoryMessage(), resultCount);
			setupRecipes(recipeList);
		} else {
			binding.progressContainerLayout.setVisibility(View.GONE);
			binding.errorView.show(getString(R.string.network_error), "sub_category_recipes");
		}
	}

	/**
	 * setup header( category name, sub category)
	 */
	private void setupHeader(List<SubCategories> subCategories, String categoryName, String message, int resultCount) {
		// Later pages reach this method too; the header-count check stops them from adding a
		// second header or appending the subcategories again, so the result count shown is the one
		// from the first page.
		if (binding.listView.getHeaderViewsCount() == 0) {
			headerBinding.setSubcategoriesList(subCategories);
			headerBinding.setDefaultVisibleCategoryCount(3);
			headerBinding.resultCountText.setText(Integer.toString(resultCount));
			headerBinding.titleText.setText(categoryName);
			headerBinding.messageText.setText(message);

			SubCategories categories;

			if (!ListUtils.isEmpty(subCategories)) {
				int subCategoriesCount = subCategories.size();
				// With 5 subcategories, entries 0–2 go to the upper area and 3–4 to
				// subcategoryArea; with 2, both go up and the second loop does not run.
				int defaultItemCount = Math.min(3, subCategoriesCount);
				for (int i = 0; i < defaultItemCount; i++) {
					categories = subCategories.get(i);
					appendCategory(headerBinding.subcategoryAreaUp, categories);
				}

				for (int i = 3; i < subCategoriesCount; i++) {
					categories = subCategories.get(i);
					appendCategory(headerBinding.subcategoryArea, categories);
				}

				// The More control reveals the remaining subcategories.
				headerBinding.subcategoryMore.setOnClickListener(this::handleSubcategoryMore);
			}

			binding.listView.addHeaderView(headerBinding.getRoot());
		}
	}

	private void appendCategory(LinearLayout subcategoryArea, final SubCategories subCategories) {
		// Inflating and loading images need the activity, so a detached fragment adds nothing.
		if (getActivity() == null) {
			return;
		}
		View view = View.inflate(getActivity(), R.layout.list_item_top_category, null);
		ImageView categoryIconImage = (ImageView) view.findViewById(R.id.category_icon_image);
		((TextView) view.findViewById(R.id.category_title_text)).setText(subCategories.getTitle());
		final FragmentActivity activity = getActivity();
		GlideApp
				.with((Context) activity)
				.load(subCategories.getThumbnail())
				.defaultOptions()
				.override(categoryIconImage.getLayoutParams())
				.roundedCornersCrop(activity)
				.into(categoryIconImage);
		// Tapping an entry opens that subcategory's own recipe list.
		view.setOnClickListener(v -> handleSubCategoryClick(subCategories, v));

		LinearLayout.LayoutParams layoutParams =
				new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Each entry is preceded by a divider in its area.
		subcategoryArea.addView(View.inflate(getActivity(), R.layout.listitem_divider_vertical, null));
		subcategoryArea.addView(view, layoutParams);
	}

	private void handleSubCategoryClick(SubCategories subCategories, View v) {
		openSubCategory(subCategories);
	}

	private void handleSubcategoryMore(View v) {
		// One-way: hides the divider and More control and shows the remaining subcategories.
		headerBinding.dividerMore.setVisibility(View.GONE);
		headerBinding.subcategoryMore.setVisibility(View.GONE);
		headerBinding.subcategoryArea.setVisibility(View.VISIBLE);
	}

	/**
	 * setup recipes
	 */
	private void setupRecipes(List<Recipe> recipeList) {
		if (getActivity() == null) {
			return;
		}

		// An empty page is an error only when nothing has been shown yet; an empty later page
		// simply adds nothing.
		if (ListUtils.isEmpty(recipeList) && recipeAdapter.getCount() == 0) {
			binding.progressContainerLayout.setVisibility(View.GONE);
			binding.errorView.show(getString(R.string.network_error), "sub_category_recipes");
			return;
		}
		recipeAdapter.addAll(recipeList);
		// Runs only for the first page a list receives: the adapter and click listener are
		// attached and the progress view is hidden.
		if (binding.listView.getAdapter() == null) {
			binding.listView.setAdapter(recipeAdapter);
			binding.listView.setOnItemClickListener(this::onRecipeClick);

			binding.progressContainerLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * open sub category
	 */
	private void openSubCategory(SubCategories subCategories) {
		// Navigates to the SubCategoryRecipesFragment for the tapped subcategory's id.
		Fragment fragment = SubCategoryRecipesFragment.newInstance(subCategories.getId());
		NavigationControllerExtensionsKt.getNavigationController(this).navigateFragment(fragment);
	}

	/**
	 * open Recipe detail
	 */
	private void onRecipeClick(AdapterView<?> parent, View view, int position, long id) {
		// List positions count header rows; with one header, position 0 gives -1 (the header) and
		// position 1 gives adapter item 0.
		int adjusted = position - binding.listView.getHeaderViewsCount();
		if (adjusted == -1) {
			// This is click on header
			return;
		}

		Object item = recipeAdapter.getItem(adjusted);
		// Ad rows are not Recipe instances, so taps on them do nothing here.
		if (item instanceof Recipe) {
			Fragment fragment = RecipeDetailFragment.newInstance(((Recipe) item).getId());
			NavigationControllerExtensionsKt.getNavigationController(this).navigateFragment(fragment);
		}
	}

	private void reloadAdIfNeed() {
		// Before any page has loaded there are no rows, so the first ad request is left to
		// handleSetupSuccess.
		if (recipeAdapter.getCount() > 0) {
			requestAds(true);
		}
	}

	private void requestAds(boolean withNotify) {
		User user = torveraAccount.getCachedUser();
		// Without a cached user the ad query carries an empty user id.
		String userId = user != null ? String.valueOf(user.getId()) : "";
		ArrayList<AdsApiQuery.Slot> slotList = new ArrayList<>();
		// Premium users get an empty slot list, so their query asks for no ads.
		if (!UserExtensionsKt.isPremiumUser(torveraAccount.getCachedUser())) {
			slotList.add(AdConsts.INSTANCE.getCategoryMaster());
			slotList.add(AdConsts.INSTANCE.getCategoryCompanion());
		}
		final AdsApiQuery query = new AdsApiQuery(slotList, "", userId, "", "", "", "", "", "", "");
		// The request joins compositeDisposable, so it is disposed when the view is destroyed.
		compositeDisposable.add(adViewDataStore.requestAds(query)
				.x(cv.a_2.b())
				.r(fu.a_2.a())
				.v(this::renderAd, this::renderAdRequestError));
	}

	private void renderAd(Map<String, AdView> adViewMap) {
		// Old ad views are destroyed before the new ones replace them in the map.
		for (AdView adView : adViewHashMap.values()) {
			adView.destroy();
		}
		final AdView masterAdView = adViewMap.get(AdConsts.INSTANCE.getCategoryMaster().getKey());
		// A slot missing from the response has its container hidden.
		if (masterAdView != null) {
			adViewHashMap.put(AdConsts.INSTANCE.getCategoryMaster(), masterAdView);
			setupMasterAd(masterAdView);
			// The ad starts running only after it has been placed in the adapter.
			masterAdView.run();
		} else {
			ViewUtils.setVisibility(masterAdContainer, View.GONE);
		}
		final AdView companionAdView = adViewMap.get(AdConsts.INSTANCE.getCategoryCompanion().getKey());
		if (companionAdView != null) {
			adViewHashMap.put(AdConsts.INSTANCE.getCategoryCompanion(), companionAdView);
			setupCompanionAd(companionAdView);
			companionAdView.run();
		} else {
			ViewUtils.setVisibility(companionAdContainer, View.GONE);
		}
	}

	private void renderAdRequestError(Throwable error) {
		wx.a_2.a.e(error);
	}

	private void setupMasterAd(AdView adView) {
		if (masterAdContainer == null) {
			// Created once and reused across later ad refreshes.
			masterAdContainer = new AdContainerLayout(requireContext());
			masterAdContainer.setEventListener(adContainerEventListener);
		}
		// Drops the previous ad view, so the binder sees no children and attaches the new one.
		masterAdContainer.removeAllViewsInLayout();

		// If a master row already exists, only its ad view is swapped and the list is redrawn;
		// otherwise a new row is inserted.
		final int adPos = recipeAdapter.findPosition(SearchResultGenericAd.class, SubCategoryRecipesDateFragment::isMasterAdSlot);
		if (adPos != -1) {
			((SearchResultGenericAd) recipeAdapter.getItem(adPos)).adView = adView;
			recipeAdapter.notifyDataSetChanged();
		} else {
			int index = getMasterAdIndex();
			// The row is inserted only when the adapter holds at least as many recipes as the
			// insert index; otherwise no master row appears until the next refresh.
			if (recipeAdapter.getRecipeCount() >= index) {
				final SearchResultGenericAd genericAd = new SearchResultGenericAd(AdConsts.INSTANCE.getCategoryMaster(), adView);
				recipeAdapter.insert(genericAd, index);
			}
		}
	}

	private int getMasterAdIndex() {
		// The master row uses the position the adapter computes for 3, and the companion row uses
		// 13.
		return recipeAdapter.getInsertPositionOfRecipeBelow(3);
	}

	private static boolean isMasterAdSlot(SearchResultGenericAd data) {
		return data.slot.equals(AdConsts.INSTANCE.getCategoryMaster());
	}

	/**
	 * Shared by both ad containers to route link taps from ads.
	 */
	private AdContainerLayout.AdContainerEventListener adContainerEventListener = new AdContainerLayout.AdContainerEventListener() {
		@Override
		public void onOpenBrowserRequested(boolean isExternal, String url) {
			// External links are turned into a destination and navigated to; the subscription goes
			// into compositeDisposable.
			if (isExternal) {
				final gu.a_2 disposable = appDestinationFactory.createByExternalBrowserIntent(requireContext(), url)
						.o(cv.a_2.b())
						.k(fu.a_2.a())
						.m(destination -> NavigationControllerExtensionsKt.getNavigationController(SubCategoryRecipesDateFragment.this).navigate(destination),
								e -> wx.a_2.a.e(e), ku.a_2.c);
				compositeDisposable.add(disposable);
			} else {
				// Internal links are parsed: recipe-detail links open that recipe, and any other
				// URL opens in a web view.
				final DestinationParams params = UriExtensionsKt.toDestinationParams(Uri.parse(url), serverSettings, true);
				if (params instanceof DestinationParams.RECIPE_DETAIL) {
					NavigationControllerExtensionsKt.getNavigationController(SubCategoryRecipesDateFragment.this).navigate(appDestinationFactory.createRecipeDetailFragment(((DestinationParams.RECIPE_DETAIL) params).getRecipeId(), false));
				} else {
					NavigationControllerExtensionsKt.getNavigationController(SubCategoryRecipesDateFragment.this).navigate(appDestinationFactory.createWebViewFragment(url, null));
				}
			}
		}
	};

	private void setupCompanionAd(AdView adView) {
		if (companionAdContainer == null) {
			companionAdContainer = new AdContainerLayout(getActivity());
			companionAdContainer.setEventListener(adContainerEventListener);
		}
		// Drops the previous ad view so the binder attaches the new one.
		companionAdContainer.removeAllViewsInLayout();

		final int adPos = recipeAdapter.findPosition(SearchResultGenericAd.class, SubCategoryRecipesDateFragment::isCompanionAdSlot);
		if (adPos != -1) {
			((SearchResultGenericAd) recipeAdapter.getItem(adPos)).adView = adView;
			recipeAdapter.notifyDataSetChanged();
		} else {
			int index = getCompanionAdIndex();
			// For example, with 13 as the target index, a companion row is added only once the
			// adapter holds at least as many recipes as the index the adapter returns.
			if (recipeAdapter.getRecipeCount() >= index) {
				final SearchResultGenericAd genericAd = new SearchResultGenericAd(AdConsts.INSTANCE.getCategoryCompanion(), adView);
				recipeAdapter.insert(genericAd, index);
			}
		}
	}

	private int getCompanionAdIndex() {
		return recipeAdapter.getInsertPositionOfRecipeBelow(13);
	}

	private static boolean isCompanionAdSlot(SearchResultGenericAd data) {
		return data.slot.equals(AdConsts.INSTANCE.getCategoryCompanion());
	}
}
