/*
 * Shows one bookmark category: a grid of its child categories, two per row, in the list header,
 * then its bookmarked recipes in a paged list, with the empty view chosen by whether the category
 * carries a search keyword. The first view creation fetches two results for the cached user and
 * category together; later view creations redraw from the kept lastPagination, bookmarkTotalCount
 * and bookmarkChildCategories with no network call, until a ModifyBookmarkTagEvent resets them.
 * Tapping a child category pushes a new instance of this fragment for it. Measurer tickets time
 * the visit and each watch period, and onDestroy sends a leave log before disposing every
 * subscription.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datasource.tier2recipes.Tier2RecipeDataSource;
import com.torvera.android.activities.events.ModifyBookmarkTagEvent;
import com.torvera.android.activities.infra.toolbox.Measurer;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkCategoriesAndRecipesBinding;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkCategoriesAndRecipesFooterBinding;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkCategoriesHeaderBinding;
import com.torvera.android.activities.legacy.databinding.ListitemBookmarkCategoryBinding;
import com.torvera.android.activities.models.BookmarkCategory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.legacy.Pagination;
import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog;
import com.torvera.android.activities.puree.logs.BookmarkLog;
import com.torvera.android.activities.puree.logs.BookmarkLogger;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.app.TorveraBaseFragment;
import com.torvera.android.activities.utils.ListViewAutoLoadingUtil;
import com.torvera.android.activities.views.SelectableBookmarkAdapter;
import com.torvera.android.activities.views.actionbar.BookmarkActionBarInflater;
import com.torvera.android.activities.views.actionbar.BookmarkSearchMenuInflater;
import com.torvera.android.garage.response.LinkHeader;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import n1.a0.a;

import o1.e.a.a.e.h;
import o1.e.a.a.e.l;
import o1.e.a.a.e.m;
import o1.e.a.a.e.o;
import o1.e.a.a.e.p;
import o1.e.a.a.e.q;
import o1.e.a.a.e.t;
import o1.e.a.a.e.u;
import o1.e.a.a.e.v;
import o1.e.a.a.e.w;

import q1.a.d0.e.e.e;

public class BookmarkCategoriesAndRecipesFragment extends TorveraBaseFragment {
    public static final int DEFAULT_ARGUMENT = 0;
    @Inject
    public ApiClient apiClient;
    @Inject
    public AppDestinationFactory appDestinationFactory;
    public FragmentBookmarkCategoriesAndRecipesBinding binding;
    /**
     * Created once in onCreate so loaded recipe rows survive view recreation; cleared on an empty
     * result or a tag change.
     */
    public SelectableBookmarkAdapter bookmarkAdapter;
    /**
     * Drawn by buildCategoriesGrid into the list header, or into childCategoryContainer when the
     * category has no recipes.
     */
    public List<BookmarkCategory> bookmarkChildCategories;
    /**
     * Change it only through setBookmarkTotalCount so the title count matches; buildCategoriesGrid
     * reads it to decide whether to hide the last row's divider.
     */
    public int bookmarkTotalCount;
    @Inject
    public TorveraBus bus;
    public BookmarkCategory category;
    @Inject
    public TorveraAccount torveraAccount;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public int currentPage = 1;
    public FragmentBookmarkCategoriesAndRecipesFooterBinding footerBinding;
    public FragmentBookmarkCategoriesHeaderBinding headerBinding;
    /**
     * Null means nothing has loaded yet or a tag change reset it, and that is what makes
     * setupCategoryAndRecipeListView fetch again.
     */
    public Pagination lastPagination;
    /**
     * Has no initial value; startPagination assigns a fresh instance each time there is a next
     * page to load.
     */
    public ListViewAutoLoadingUtil listViewAutoLoadingUtil;
    public Measurer.Ticket resumeTicket;
    @Inject
    public ServerSettings serverSettings;
    public Measurer.Ticket startTicket;
    @Inject
    public Tier2RecipeDataSource tier2RecipeDataSource;
    /**
     * Created in onResume and consumed in onPause, so each watch-time log covers one resumed
     * period.
     */
    public Measurer.Ticket watchTicket;
    public final View.OnClickListener onClickCategoryListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The clicked view's tag carries the category; a view with no tag does nothing.
            BookmarkCategory bookmarkCategory = (BookmarkCategory) view.getTag();
            if (bookmarkCategory != null) {
                Bundle bundle = new Bundle();
                // Same key that onCreate reads back, so the new instance shows the tapped
                // category.
                bundle.putParcelable("args_category", bookmarkCategory);
                int unused = BookmarkCategoriesAndRecipesFragment.DEFAULT_ARGUMENT;
                Fragment bookmarkCategoriesAndRecipesFragment = new BookmarkCategoriesAndRecipesFragment();
                bookmarkCategoriesAndRecipesFragment.setArguments(bundle);
                a.getNavigationController(BookmarkCategoriesAndRecipesFragment.this).navigateFragment(bookmarkCategoriesAndRecipesFragment, 4097);
                BookmarkLogger.sendRecipesInCategoryPVLog(bookmarkCategory);
            }
        }
    };
    public SelectableBookmarkAdapter.OnTier2ButtonListener tier2ButtonListener = new SelectableBookmarkAdapter.OnTier2ButtonListener() {

        @Override
        public void onAdded(long j) {
            // addTier2Recipes takes a list, so the single id is wrapped in a one-element list.
            ArrayList arrayList = new ArrayList(1);
            arrayList.add(Long.valueOf(j));
            a.send(new MyFolderLog.TapRecommendedCategoryFolderHeart(Long.valueOf(j), true));
            // Kept in compositeDisposable so the request is disposed if the fragment is destroyed
            // first.
            BookmarkCategoriesAndRecipesFragment.this.compositeDisposable.add(BookmarkCategoriesAndRecipesFragment.this.tier2RecipeDataSource.addTier2Recipes(arrayList).v(q1.a.j0.a.b()).n(q1.a.z.b.a.a()).t(o1.e.a.a.e.k.a, new l(this)));
        }

        @Override
        public void onRemoved(long j) {
            a.send(new MyFolderLog.TapRecommendedCategoryFolderHeart(Long.valueOf(j), false));
            BookmarkCategoriesAndRecipesFragment.this.compositeDisposable.add(BookmarkCategoriesAndRecipesFragment.this.tier2RecipeDataSource.deleteTier2Recipe(j).v(q1.a.j0.a.b()).n(q1.a.z.b.a.a()).t(o1.e.a.a.e.i.a, new o1.e.a.a.e.j(this)));
        }
    };

    public final void showContainer() {
        this.binding.progressContainerLayout.setVisibility(8);
        this.binding.containerLayout.setVisibility(0);
        this.binding.errorView.hide();
    }

    public final void showEmptyView() {
        // The count is set to 0 first so that buildCategoriesGrid below leaves the last row's
        // divider visible.
        setBookmarkTotalCount(0);
        this.bookmarkAdapter.clear();
        // Child categories are still shown, here in childCategoryContainer instead of the list
        // header.
        buildCategoriesGrid(this.bookmarkChildCategories, this.binding.childCategoryContainer);
        // No keyword gives the plain empty view; a keyword gives the empty-result view, whose
        // searchFromAll button is wired in setupCategoryAndRecipeListView.
        if (TextUtils.isEmpty(this.category.getSearchKeyword())) {
            this.binding.bookmarkRecipeList.setEmptyView(this.binding.empty.getRoot());
        } else {
            this.binding.bookmarkRecipeList.setEmptyView(this.binding.emptyResult.getRoot());
        }
        showContainer();
    }

    public final void buildCategoriesGrid(List<BookmarkCategory> list, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // Steps by two, one row per pair. Example: five categories give rows at i = 0, 2 and 4,
        // and the last row fills only the first slot.
        for (int i = 0; i < list.size(); i += 2) {
            ListitemBookmarkCategoryBinding inflate = ListitemBookmarkCategoryBinding.inflate(layoutInflater, null, false);
            inflate.setBookmarkCategory1(list.get(i));
            if (!inflate.getBookmarkCategory1().availableRecipeCount()) {
                inflate.categoryRecipeCount1.setVisibility(8);
            }
            if (list.size() > i + 1) {
                inflate.setBookmarkCategory2(list.get(i + 1));
                if (!inflate.getBookmarkCategory2().availableRecipeCount()) {
                    inflate.categoryRecipeCount2.setVisibility(8);
                }
            } else {
                // Odd count: the second slot gets background color 0 and its title and count are
                // hidden, leaving an empty half row.
                inflate.categoryContainer2.setBackgroundColor(0);
                inflate.categoryTitlePlaceholder2.setVisibility(8);
                inflate.categoryRecipeCount2.setVisibility(8);
            }
            inflate.categoryContainer1.setOnClickListener(this.onClickCategoryListener);
            inflate.categoryContainer2.setOnClickListener(this.onClickCategoryListener);
            // Rows are appended to whatever viewGroup already holds.
            viewGroup.addView(inflate.getRoot());
        }
        // The last row's divider is hidden only when recipes exist; with a zero total it stays.
        if (this.bookmarkTotalCount > 0 && viewGroup.getChildCount() > 0) {
            viewGroup.getChildAt(viewGroup.getChildCount() - 1).findViewById(R.id.category_divider).setVisibility(8);
        }
    }

    public final void setupCategoryAndRecipeListView() {
        // Null pagination loads from the network; otherwise the kept state is redrawn.
        if (this.lastPagination == null) {
            Long nullableUserIdForJava = a.getNullableUserIdForJava(this.torveraAccount.getCachedUser());
            // Without a cached user id no request is made.
            if (nullableUserIdForJava != null) {
                // combineLatest emits one Pair once both sources have a value, so the success
                // handler gets both results together; an error from either source goes to the
                // second handler.
                this.compositeDisposable.add(Observable.combineLatest(RxJavaPlugins.onAssembly(new e(new o1.e.a.a.b.i(nullableUserIdForJava.intValue(), this.category.getId(), this.apiClient))), RxJavaPlugins.onAssembly(new e(new o1.e.a.a.b.j(this.apiClient, nullableUserIdForJava.intValue(), this.category.getId(), 1))), Pair::new).subscribe(new t(this), new v(this)));
            }
        } else if (this.bookmarkTotalCount == 0) {
            // A kept total of zero shows the empty view without fetching.
            showEmptyView();
        } else {
            // Kept results: the grid is rebuilt in the header, paging resumes from the kept page
            // and the count is reapplied to the title.
            buildCategoriesGrid(this.bookmarkChildCategories, this.headerBinding.categoryContainer);
            startPagination(this.lastPagination);
            setBookmarkTotalCount(this.bookmarkTotalCount);
            showContainer();
        }
        // The steps below run on every branch, including the one still waiting for the network.
        this.binding.bookmarkRecipeList.setOnItemClickListener(new o(this));
        // Added at most once, and before setAdapter, which older ListView versions require for
        // header views.
        if (this.binding.bookmarkRecipeList.getHeaderViewsCount() == 0) {
            this.binding.bookmarkRecipeList.addHeaderView(this.headerBinding.getRoot());
        }
        this.binding.bookmarkRecipeList.setAdapter(this.bookmarkAdapter);
        this.binding.titleContainer.setSubHeaderTitle(this.category.getTitle());
        this.binding.emptyResult.searchFromAll.setOnClickListener(new m(this));
        this.bookmarkAdapter.setTier2ButtonListener(this.tier2ButtonListener);
        // An empty Space footer as tall as clip_tray_height_expanded leaves that much room after
        // the last row.
        Space space = new Space(requireContext());
        space.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.clip_tray_height_expanded));
        this.binding.bookmarkRecipeList.addFooterView(space);
    }

    public final void startPagination(Pagination pagination) {
        Long nullableUserIdForJava;
        // With no further page, the footer holding the all-search area marks the end of the list;
        // otherwise auto-loading starts only if a cached user id exists.
        if (!pagination.hasNext()) {
            this.binding.bookmarkRecipeList.addFooterView(this.footerBinding.getRoot());
        } else if ((nullableUserIdForJava = a.getNullableUserIdForJava(this.torveraAccount.getCachedUser())) != null) {
            // A new helper per call, whose showFooterSpaceView hides the footer instead.
            this.listViewAutoLoadingUtil = new ListViewAutoLoadingUtil() {

                @Override
                public void showFooterSpaceView() {
                    hideFooterView();
                }
            };
            this.listViewAutoLoadingUtil.start(this.binding.bookmarkRecipeList);
            // The page handler receives the user id read here.
            this.listViewAutoLoadingUtil.subscribe(pagination, new u(this, nullableUserIdForJava));
        }
    }

    public final void setBookmarkTotalCount(int i) {
        this.bookmarkTotalCount = i;
        this.binding.titleContainer.setCount(i);
    }

    @Override
    public void onAttach(Context context) {
        o1.j.e.g1.p.j.o0(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.bookmarkAdapter = new SelectableBookmarkAdapter(getActivity());
        this.startTicket = Measurer.ticketing();
        // Arguments must carry args_category: getArguments() is dereferenced here, and
        // onViewCreated uses category without a null check.
        this.category = (BookmarkCategory) getArguments().getParcelable("args_category");
        // Subscribed once per fragment, not per view, and disposed only when onDestroy clears the
        // container.
        this.compositeDisposable.add(this.tier2RecipeDataSource.getDidChangeTier2Recipe().subscribeOn(q1.a.j0.a.b()).observeOn(q1.a.z.b.a.a()).subscribe(new q(this)));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // When a.isPremiumUser returns true the bookmark search menu is inflated; otherwise
        // BookmarkActionBarInflater sets up the action bar.
        if (a.isPremiumUser(this.torveraAccount.getCachedUser())) {
            BookmarkSearchMenuInflater.inflate(requireContext(), menu, menuInflater, null, new h(this));
        } else {
            BookmarkActionBarInflater.inflate(getSupportActionBar(), requireContext(), this.serverSettings);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setHasOptionsMenu(true);
        // All three bindings are inflated without a parent; header and footer are attached to the
        // list later, and the root by the fragment manager.
        this.binding = (FragmentBookmarkCategoriesAndRecipesBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bookmark_categories_and_recipes, null, false);
        this.headerBinding = (FragmentBookmarkCategoriesHeaderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bookmark_categories_header, null, false);
        this.footerBinding = (FragmentBookmarkCategoriesAndRecipesFooterBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bookmark_categories_and_recipes_footer, null, false);
        // Registered per view and unregistered in onDestroyView, so bus events arrive only while a
        // view exists.
        this.bus.register(this);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        LinkHeader.Link lastLink;
        super.onDestroy();
        Pagination pagination2 = this.lastPagination;
        // -1 when nothing loaded, 1 when there is no last link, otherwise the last link's page.
        // Example: a last link on page 4 gives 4.
        int pageNumber = pagination2 == null ? -1 : ((lastLink = pagination2.getLastLink()) != null ? lastLink.page : 1);
        Pagination pagination3 = this.lastPagination;
        // -1 marks a missing pagination or adapter in the log.
        int totalCount = pagination3 != null ? pagination3.getTotalCount() : -1;
        SelectableBookmarkAdapter selectableBookmarkAdapter = this.bookmarkAdapter;
        int count = selectableBookmarkAdapter != null ? selectableBookmarkAdapter.getCount() : -1;
        // Closed before the log constructor below reads its elapsed time.
        this.startTicket.close();
        BookmarkCategory bookmarkCategory = this.category;
        int i = this.currentPage;
        BookmarkLogger.LayoutType layoutType = BookmarkLogger.LayoutType.LIST;
        BookmarkLog bookmarkLog = new BookmarkLog(BookmarkLogger.LogType.LEAVE_RECIPES_IN_CATEGORY.getValue(), null, null, 0, false, 0L, totalCount, pageNumber, count, i, layoutType != null ? layoutType.getValue() : null, this.startTicket.mElapsedTime, null);
        // A null category is logged with id -1 and title "null".
        if (bookmarkCategory != null) {
            bookmarkLog.setCategoryId(bookmarkCategory.getId());
            bookmarkLog.setCategoryTitle(bookmarkCategory.getTitle());
        } else {
            bookmarkLog.setCategoryId(-1);
            bookmarkLog.setCategoryTitle("null");
        }
        a.send(bookmarkLog);
        // Disposes the tier-2 subscription from onCreate along with any load still running.
        this.compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.bus.unregister(this);
    }

    @Subscribe
    public void onModifyBookmarkTag(ModifyBookmarkTagEvent modifyBookmarkTagEvent) {
        // With the pagination nulled, the next setupCategoryAndRecipeListView call fetches fresh
        // data instead of redrawing stale state.
        this.lastPagination = null;
        this.bookmarkAdapter.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the watch time measured since onResume created watchTicket.
        BookmarkLogger.sendWatchTime(null, this.category, null, getClass(), this.watchTicket);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumeTicket = Measurer.ticketing();
        this.watchTicket = Measurer.ticketing();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.errorView.setReloadableListener(new w(this));
        // Needs binding, headerBinding and footerBinding from onCreateView and category from
        // onCreate.
        setupCategoryAndRecipeListView();
        this.footerBinding.allSearchButton.setOnClickListener(new p(this));
        // Without a search keyword the all-search footer area is hidden and no label is set.
        if (TextUtils.isEmpty(this.category.getSearchKeyword())) {
            this.footerBinding.allSearchContainer.setVisibility(8);
            return;
        }
        // The label is the bookmark_all_search_label format string filled with the current
        // category's title.
        this.footerBinding.allSearchLabel.setText(getString(R.string.bookmark_all_search_label, this.category.getTitle()));
        this.footerBinding.allSearchContainer.setVisibility(0);
    }
}
