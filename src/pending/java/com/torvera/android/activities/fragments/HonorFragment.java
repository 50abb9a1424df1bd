/*
 * Builds a category list with a header row and a footer, backed by category and recipe data
 * fetched once and then cached. loadContent sends whatever is missing to BatchRequest, an
 * AsyncTask that starts two callback fetches and waits on a latch. It then hands both results to
 * populateView, which fills the adapter. The header and footer follow the user's premium status:
 * premium users get one recipe fetched separately, others get a teaser built from the cached
 * recipe's thumbnail. The cached fields are kept in the saved instance state. User status events,
 * received while registered between onActivityCreated and onDestroyView, reload the view when
 * applyUserChange reports a change.
 */
package com.torvera.android.activities.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.HonorRecipeListener;
import com.torvera.android.activities.api.HonorRecipesApiClient;
import com.torvera.android.activities.api.HonorRecipesApiClient.HonorRecipesApiClientError;
import com.torvera.android.activities.api.HonorRecipesListener;
import com.torvera.android.activities.api.HonorRecipesQueryBuilder;
import com.torvera.android.activities.api.TopCategoriesApiClient;
import com.torvera.android.activities.api.TopCategoriesApiClient.TopCategoriesApiClientError;
import com.torvera.android.activities.api.TopCategoriesListener;
import com.torvera.android.activities.api.fields.ImageFields;
import com.torvera.android.activities.api.fields.RecipeFields;
import com.torvera.android.activities.api.fields.UserFields;
import com.torvera.android.activities.dialogs.NeedPremiumDialog;
import com.torvera.android.activities.dialogs.NeedPremiumType;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.Stats;
import com.torvera.android.activities.models.TopCategories;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.utils.NetworkUtils;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.HonorRecipeCategoryAdapter;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.pantry.entities.TopCategoryEntity;
import com.torvera.android.commons.utils.ImageLoader;
import com.torvera.android.commons.utils.Logger;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import roboguice.inject.InjectView;

/**
 * 「人気のカテゴリ一覧」画面
 */
public class HonorFragment extends RoboFragmentBase implements ErrorRetryListener {

    public static HonorFragment newInstance() {
        HonorFragment f = new HonorFragment();
        return f;
    }

    @Inject
    private ApiClient mApiClient;

    /**
     * Holds the list rows; populateView clears and refills it, and setHeaderView attaches it to
     * the list view after the header is added.
     */
    @Inject
    HonorRecipeCategoryAdapter mHonorRecipeCategoryAdapter;

    @Inject
    FragmentTransitionController mFragmentTransitionController;

    /**
     * Used by onUserStatusModified to run its view updates on the main thread, since bus events
     * may arrive on other threads.
     */
    @Inject
    private MainThreadExecutor mainThreadExecutor;

    @InjectView(R.id.list_view)
    protected ListView listView;

    @InjectView(R.id.progress_container_layout)
    protected LinearLayout progressContainer;

    @InjectView(R.id.error_view)
    protected ErrorView errorView;

    /**
     * The header currently attached to the list, kept so it can be removed before a replacement is
     * added or before a reload.
     */
    View headerView;

    /**
     * The current footer, null until updateFooter first runs; it is removed before a new one is
     * added so the list never holds two.
     */
    View footerView = null;

    /**
     * An ArrayList rather than a List because Bundle.putParcelableArrayList requires one; it is
     * restored in onActivityCreated so loadContent can skip the network.
     */
    ArrayList<TopCategories> topCategories;
    /**
     * Its thumbnail is shown in the non-premium teaser header; like topCategories it is saved and
     * restored across recreation.
     */
    Recipe headerRecipe = null;

    static final String TAG = HonorFragment.class.getSimpleName();
    private TorveraAccount account;
    /**
     * A snapshot of the account user taken in onActivityCreated and replaced only through
     * applyUserChange; it decides the header branch and click behaviour.
     */
    User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The account is fetched in onCreate so it exists before onActivityCreated reads the user
        // from it.
        account = TorveraAccount.getInstance(getActivity());
        // This start call is paired with complete or fail in loadContent's callbacks.
        ScreenTracker.start("top_honor");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must stay balanced with the unregister call in onDestroyView.
        EventBus.getInstance().register(this);

        user = account.getUser();

        // Restored values are reused so that, when both are present, loadContent skips the fetch
        // entirely.
        if (savedInstanceState != null) {
            topCategories = savedInstanceState.getParcelableArrayList("top_categories");
            headerRecipe = savedInstanceState.getParcelable("header_recipe");
        }

        // The fragment is passed as the ErrorRetryListener; its refresh() reloads through
        // loadContent.
        errorView.setup(this);

        loadContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_honor, null, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that onActivityCreated reads back.
        outState.putParcelableArrayList("top_categories", topCategories);
        outState.putParcelable("header_recipe", headerRecipe);
    }

    /**
     * カテゴリリストとオススメレシピをAPIから取得する。
     */
    final void loadContent() {
        // Progress is shown for each load; populateView or onError hides it again.
        progressContainer.setVisibility(View.VISIBLE);
        errorView.hide();
        // Fetches when categories or the header recipe are missing. BatchRequest requests only what
        // is missing, so held categories or a restored headerRecipe are reused as is.
        if (topCategories == null || headerRecipe == null) {
            new BatchRequest(mApiClient, topCategories, headerRecipe, new BatchRequest.BatchRequestListener() {
                @Override
                public void onSuccess(List<TopCategories> categories, Recipe recipe) {
                    // Categories are replaced only when present and are copied into an ArrayList
                    // so they can be saved. The recipe is assigned even when null. If the latch
                    // wait ends before a callback arrives, no error is set and a null value
                    // arrives here, so populateView shows the error view.
                    if (categories != null) {
                        topCategories = new ArrayList<TopCategories>(categories);
                    }
                    headerRecipe = recipe;
                    populateView(categories, headerRecipe);
                    ScreenTracker.complete("top_honor");
                }

                @Override
                public void onError(TopCategoriesApiClientError categoriesError, HonorRecipesApiClientError recipesError) {
                    // On a failure of either fetch, the list is hidden and the error message is
                    // shown in its place.
                    progressContainer.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    errorView.showMessage("top_honor");
                    ScreenTracker.fail("top_honor");
                }
            }).execute();

        } else {
            // Both values are already held, so the view is built without any request.
            populateView(topCategories, headerRecipe);
        }
    }

    /**
     * リストビューArrayAdapterにカテゴリリスト、オススメレシピ、一覧の広告を設定する。
     */
    final void populateView(List<TopCategories> categories, Recipe recipe) {
        // Callbacks can arrive after the fragment has detached; getString and the image loader
        // below need the activity.
        if (getActivity() == null) {
            return;
        }
        progressContainer.setVisibility(View.GONE);
        // A missing category list or recipe means there is nothing to build, so the error view
        // replaces the list.
        if (categories == null || recipe == null) {
            errorView.showMessage("top_honor");
            return;
        }
        listView.setVisibility(View.VISIBLE);
        // Clearing first keeps a reload from appending duplicate rows.
        mHonorRecipeCategoryAdapter.clear();
        // This row is synthetic, with id -1 and the sum of all counts. For counts 3, 0 and 5 it
        // shows 8, and the rows become all(8), first(3), third(5), because the zero-count category
        // is skipped in the second loop.
        TopCategories allRecipeCategory = new TopCategories();
        int totalHonorRecipeCount = 0;
        for (TopCategories category : categories) {
            totalHonorRecipeCount += category.getStats().getHonorRecipeCount();
        }
        allRecipeCategory.setId(-1);
        allRecipeCategory.setTitle(getString(R.string.honor_all_recipe));
        Stats stats = new Stats();
        stats.setHonorRecipeCount(totalHonorRecipeCount);
        allRecipeCategory.setStats(stats);
        mHonorRecipeCategoryAdapter.add(allRecipeCategory);
        for (TopCategories top : categories) {
            if (top.getStats().getHonorRecipeCount() > 0) {
                mHonorRecipeCategoryAdapter.add(top);
            }
        }

        // Premium users get a separately fetched single recipe as the header; the recipe argument
        // is used only in the non-premium branch.
        if (user != null && user.isPremiumStatus()) {

            // A limit of 1 means only the first returned recipe is used, with only the fields the
            // header view reads.
            final HonorRecipesQueryBuilder query = new HonorRecipesQueryBuilder()
                    .setLimit(1)
                    .setFields(new RecipeFields().withId().withTitle().withIngredients()
                            .withUser(new UserFields().withId().withName().withImage(new ImageFields().withThumbnail()))
                            .withImage(new ImageFields()))
                    .build();
            HonorRecipesApiClient.fetchRecipes(mApiClient, query, new HonorRecipesListener() {
                @Override
                public void onEntitiesLoaded(List<RecipeEntity> entities) {
                    // Responses that arrive while the fragment is not resumed are dropped, so
                    // views are not touched after it pauses. An empty result shows the error view
                    // and adds no header or footer.
                    if (isResumed()) {
                        if (entities == null || entities.isEmpty()) {
                            errorView.showMessage("top_honor");
                            return;
                        }
                        setHeaderView(createRecipeView(Recipe.entityToModel(entities.get(0))));
                        // The footer decision re-reads the user from the account rather than using
                        // the user field.
                        updateFooter(TorveraAccount.getInstance(getActivity().getApplicationContext()).getUser());
                    }
                }

                @Override
                public void onFailure(HonorRecipesApiClientError error) {
                    if (isResumed()) {
                        errorView.showMessage("top_honor");
                    }
                }
            });

        } else {
            // Non-premium users see an inflated teaser whose image is the cached recipe's
            // thumbnail.
            View headerPsWireView = inflatePsWire();
            ImageView teaserImage = (ImageView) headerPsWireView.findViewById(R.id.teaser_image);
            FragmentActivity activity = getActivity();
            ImageLoader.loadImage(activity, teaserImage, ImageUrls.buildUrl(activity, recipe.getThumbnailUrl()));
            setHeaderView(headerPsWireView);
            updateFooter(TorveraAccount.getInstance(getActivity().getApplicationContext()).getUser());
        }
    }

    private void setHeaderView(View view) {
        // The old header is removed so that repeated calls leave exactly one header. It is added
        // before setAdapter so the list also works on platform versions that require headers
        // before an adapter.
        listView.removeHeaderView(headerView);
        listView.addHeaderView(view);
        headerView = view;
        listView.setAdapter(mHonorRecipeCategoryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For premium users, position 0 is the header, so a tap there does nothing and
                // rows are offset by the header count. With one header, position 1 maps to adapter
                // item 0, the synthetic all row with id -1. Non-premium users get the premium
                // dialog for any tap, header included.
                if (user != null && user.isPremiumStatus()) {
                    if (position > 0) {
                        TopCategories item = mHonorRecipeCategoryAdapter.getItem(position - listView.getHeaderViewsCount());
                        if (item == null) {
                            return;
                        }

                        // The category id, title and count are passed on, so the all row opens
                        // with id -1 and the summed count.
                        HonorRecipeListFragment fragment = HonorRecipeListFragment.newInstance(item.getId(), item.getTitle(),
                                item.getStats().getHonorRecipeCount());
                        ((FragmentTransitionController) getActivity()).showFragment(fragment);
                    }
                } else {
                    showNeedPremiumDialog(position);
                }
            }
        });
    }

    private void showNeedPremiumDialog(int position) {
        String from;
        // Position 0 is the header, so the dialog is labelled as coming from the top panel; any
        // other position is labelled as coming from the list.
        if (position == 0) {
            from = "psm_honour-category_honour-tab_top-panel_no-data_empty";
        } else {
            from = "psm_honour-category_honour-tab_list_no-data_empty";
        }
        NeedPremiumDialog.newInstance(getActivity(), NeedPremiumType.HONOR_RECIPE, from).show(getFragmentManager(), null);
    }

    /**
     * リストビューにフッタービューを設定する。
     */
    private void updateFooter(User user) {
        // Removes the previous footer so that repeated calls from header callbacks keep a single
        // footer.
        if (footerView != null) {
            listView.removeFooterView(footerView);
        }
        if (user != null && user.isPremiumStatus()) {
            Logger.verbose("setupFooter", "setupPsFooter");
            addPsFooter();
        } else {
            Logger.verbose("setupFooter", "setupAdFooter");
            addAdFooter();
        }
        // Notifies the adapter so the list redraws after the footer change.
        if(mHonorRecipeCategoryAdapter != null) {
            mHonorRecipeCategoryAdapter.notifyDataSetChanged();
        }
    }

    private void addAdFooter() {
        footerView = NetworkUtils.createAdFooterView(getActivity(), "psm_1line-link_honour-tab_footer_no-data_empty");
        // isSelectable is false, so the footer is not treated as a clickable list item.
        listView.addFooterView(footerView, null, false);
    }

    private void addPsFooter() {
        footerView = NetworkUtils.createPsFooterView(getActivity());
        listView.addFooterView(footerView, null, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and unregistering here mirror onActivityCreated, so bus events no
        // longer reach a fragment whose views are gone.
        listView.setAdapter(null);
        EventBus.getInstance().unregister(this);
    }

    /**
     * 広告を表す View を取得する。
     *
     * @return View
     */
    public View inflatePsWire() {
        // Inflated without a parent; populateView uses it as the non-premium header.
        return View.inflate(getActivity(), R.layout.listitem_ps_wire, null);
    }

    /**
     * Caches the subviews of listitem_recipe_newbadge so createRecipeView can fill them without
     * repeated lookups.
     */
    public class RecipeViewHolder {

        public final ImageView thumbnail;
        public final TextView titleText;
        public final TextView readCountText;
        public final TextView userText;
        public final View itemView;

        public RecipeViewHolder(View view) {
            this.thumbnail = (ImageView) view.findViewById(R.id.thumb_image);
            this.titleText = (TextView) view.findViewById(R.id.title_text);
            this.readCountText = (TextView) view.findViewById(R.id.read_text);
            this.userText = (TextView) view.findViewById(R.id.user_text);
            this.itemView = view;
        }
    }

    /**
     * 一覧に表示するための view を生成する。
     *
     * @return view
     */
    public View createRecipeView(final Recipe recipe) {
        final View view = View.inflate(getActivity(), R.layout.listitem_recipe_newbadge, null);
        // The view handles its own taps through the click listener below and opens recipe detail
        // with the source label mf_honour_header.
        view.setFocusable(true);
        view.setClickable(true);
        final RecipeViewHolder vHolder = new RecipeViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                RecipeDetailFragment fragment = RecipeDetailFragment.newInstance(recipe.getId(), "mf_honour_header");
                mFragmentTransitionController.showFragment(fragment);
            }
        });

        vHolder.titleText.setText(recipe.getName());
        // The view with id read_text shows the recipe's ingredient list.
        vHolder.readCountText.setText(recipe.getIngredientsList());
        vHolder.userText.setText(getString(R.string.author_name, recipe.getUserName()));

        FragmentActivity activity = getActivity();
        ImageLoader.loadImage(activity, vHolder.thumbnail, ImageUrls.buildUrl(activity, recipe.getPhotoSquareUrl()));

        return view;
    }

    /**
     * Runs both fetches from doInBackground and blocks until each one has counted down the latch
     * or the wait expires. onPostExecute then reports on the main thread, calling onSuccess only
     * when neither fetch recorded an error.
     */
    static class BatchRequest extends AsyncTask<Void, Void, Void> {

        public interface BatchRequestListener {

            void onSuccess(List<TopCategories> categories, Recipe recipe);

            void onError(TopCategoriesApiClient.TopCategoriesApiClientError categoriesError, HonorRecipesApiClient.HonorRecipesApiClientError recipesError);
        }

        /**
         * Set by the fetch callbacks; a non-null value in either field routes deliverResult to
         * onError.
         */
        TopCategoriesApiClient.TopCategoriesApiClientError categoriesError;
        HonorRecipesApiClient.HonorRecipesApiClientError recipesError;

        List<TopCategories> categories;
        Recipe recipe;
        ApiClient apiClient;
        BatchRequestListener listener;

        public BatchRequest(ApiClient apiClient, List<TopCategories> categories,
                            Recipe recipe, BatchRequestListener listener) {
            this.apiClient = apiClient;
            this.categories = categories;
            this.recipe = recipe;
            this.listener = listener;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return fetchAll(params);
        }

        @Override
        protected void onPostExecute(Void v) {
            deliverResult(v);
        }

        protected Void fetchAll(Void... params) {
            // The latch gets one count per resource. A resource that is already held counts down
            // at once. For example, with categories held and no recipe, one count drops
            // immediately and the wait lasts only until fetchRecipe calls back.
            final CountDownLatch latch = new CountDownLatch(2);
            // An empty category list is treated as missing and fetched again, while loadContent
            // only checks for null.
            if (categories != null && !categories.isEmpty()) {
                latch.countDown();
            } else {
                TopCategoriesApiClient.fetchTopCategories(apiClient, new TopCategoriesListener() {

                    @Override
                    public void onEntitiesLoaded(List<TopCategoryEntity> entities) {
                        // Written from the callback and read by deliverResult after doInBackground
                        // returns.
                        categories = TopCategories.entityToModel(entities);
                        latch.countDown();
                    }

                    @Override
                    public void onFailure(TopCategoriesApiClientError topCategoriesApiClientError) {
                        Logger.error(TAG, "", topCategoriesApiClientError);
                        categoriesError = topCategoriesApiClientError;
                        latch.countDown();
                    }
                });
            }
            if (recipe != null) {
                latch.countDown();
            } else {
                HonorRecipesApiClient.fetchRecipe(apiClient, new HonorRecipeListener() {
                    @Override
                    public void onEntityLoaded(RecipeEntity entity) {
                        recipe = Recipe.entityToModel(entity);
                        latch.countDown();
                    }

                    @Override
                    public void onFailure(HonorRecipesApiClientError error) {
                        recipesError = error;
                        latch.countDown();
                    }
                });
            }

            try {
                // Waits at most 20 seconds; the await result is not checked, so on timeout the
                // task continues with whatever fields are set.
                latch.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Interruption is only logged, and the task then delivers whatever was gathered so
                // far.
                Logger.error(TAG, "", e);
            }

            return null;
        }

        protected void deliverResult(Void v) {
            // Success means no error was recorded; categories or the recipe can still be null
            // after a timeout, and populateView handles that case.
            if (recipesError == null && categoriesError == null) {
                listener.onSuccess(categories, recipe);
            } else {
                listener.onError(categoriesError, recipesError);
            }
        }
    }

    /**
     * Returns true, and replaces the user, when a user logs out (non-null to null), logs in (null
     * to non-null), or goes from non-premium to premium. Any other change, such as premium to
     * non-premium, returns false and keeps the old user.
     */
    final boolean applyUserChange(User newUser) {
        boolean changed = false;
        if (newUser == null) {
            if (user != null) {
                user = null;
                changed = true;
            }
        } else if (user == null) {
            user = newUser;
            changed = true;
        } else if (newUser.isPremiumStatus() && !user.isPremiumStatus()) {
            user = newUser;
            changed = true;
        }
        return changed;
    }

    @Subscribe
    public void onUserStatusModified(final UserStatusEvent event) {
        // Runs the handler on the main thread because it changes views and calls loadContent.
        mainThreadExecutor.execute(this, new Runnable() {
            @Override
            public void run() {
                boolean needReload = applyUserChange(event.getUser());
                if (needReload) {
                    Logger.debug(TAG, "onUserStatusModified:" + event.getUser());
                    // The header, footer and adapter are detached before reloading. Because the
                    // categories and recipe are usually cached, loadContent goes straight to
                    // populateView, which rebuilds the header and footer for the new status.
                    progressContainer.setVisibility(View.VISIBLE);
                    listView.removeHeaderView(headerView);
                    listView.removeFooterView(footerView);
                    listView.setAdapter(null);
                    loadContent();
                } else {
                    Logger.debug(TAG, "onUserStatusModified: not modified, " + event.getUser());
                }
            }
        });
    }

    /**
     * The retry entry point from the error view; loadContent fetches only what is missing.
     */
    @Override public void refresh() {
        doNothing();
        loadContent();
    }

    private void doNothing() {

    }
}
