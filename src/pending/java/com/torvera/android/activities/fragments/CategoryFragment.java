/*
 * Shows a category screen: a list of top categories under a header that holds a seasonal
 * recommendation and nine premium category tiles, with a footer chosen by the user's premium
 * status. onCreate restores both data sets from saved state, and onActivityCreated registers on
 * the event bus and calls updateContent. updateContent either renders the cached data or fetches
 * both sets together and renders them in onCategoriesLoaded. A failure or an empty top list shows
 * the error view, whose retry clears the adapter and runs updateContent again. User status events
 * rebuild the footer on the main thread, and onDestroyView unregisters and cancels pending
 * requests.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.core.rx.SubscriptionHolder;
import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.TorveraMainActivity;
import com.torvera.android.activities.api.TopCategoriesApiClient;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.SeasonCategoriesApiClient;
import com.torvera.android.activities.ads.AdPlacement;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.SeasonCategories;
import com.torvera.android.activities.models.TopCategories;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.utils.NetworkUtils2;
import com.torvera.android.activities.utils.NetworkUtils;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.TieupTextListView;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.TopCategoriesAdapter;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.ImageLoader;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

import rx.Subscription;

public class CategoryFragment extends RoboFragmentBase implements ErrorRetryListener {
    private static final String TAG = CategoryFragment.class.getSimpleName();

    /**
     * Built anew by each setupCategoryList call and set to null by resetAdapter, so setupFooter
     * checks it before notifying.
     */
    TopCategoriesAdapter adapter;

    /**
     * Replaced by a fresh layout on every setupFooter call; it is attached to the list only when
     * the list has no footer yet.
     */
    LinearLayout footerLayout;

    @Inject
    private MainThreadExecutor mainThreadExecutor;

    @Inject
    private SeasonCategoriesApiClient seasonCategoriesApiClient;

    @Inject
    private TopCategoriesApiClient topCategoriesApiClient;

    @Inject
    private ApiClient apiClient;

    @Inject
    FragmentTransitionController transitionController;

    @InjectView(R.id.list_view)
    protected ListView listView;

    @InjectView(R.id.progress_container_layout)
    protected LinearLayout progressContainer;

    @InjectView(R.id.error_view)
    protected ErrorView errorView;
    /**
     * An empty list means the top categories are not loaded, and updateContent then fetches both
     * data sets.
     */
    private ArrayList<TopCategories> topCategories = new ArrayList<>();
    /**
     * Null means no season data yet; updateContent refetches even when topCategories is filled.
     */
    private SeasonCategories seasonCategories = null;
    /**
     * Inflated in onCreateView and attached to the list by setupSeasonHeader.
     */
    private View headerView = null;
    private RelativeLayout recommendationLayout = null;
    private ImageView recommendationImage = null;
    private TextView recommendationTitleText = null;
    private TextView recommendationDescriptionText = null;
    /**
     * Holds running requests so onDestroyView can cancel them before their callbacks touch views
     * that are gone.
     */
    private SubscriptionHolder subscriptions = new SubscriptionHolder();

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override // android.support.v4.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.trackStart("top_category");
        // The keys must match those written in onSaveInstanceState; restoring both sets lets
        // updateContent skip the network.
        if (savedInstanceState != null) {
            this.seasonCategories = (SeasonCategories) savedInstanceState.getParcelable("season_recipe");
            this.topCategories = savedInstanceState.getParcelableArrayList("category");
        }
    }

    @Override // android.support.v4.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are saved even when null or empty, so after a restore an incomplete state
        // still leads to a reload.
        outState.putParcelable("season_recipe", this.seasonCategories);
        outState.putParcelableArrayList("category", this.topCategories);
    }

    @Override // android.support.v4.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent because the list takes it later through addHeaderView, not the
        // container.
        this.headerView = inflater.inflate(R.layout.listitem_top_fragment_category_head, null);
        this.recommendationImage = (ImageView) this.headerView.findViewById(R.id.recommendations_recipe_image);
        this.recommendationTitleText = (TextView) this.headerView.findViewById(R.id.recommendations_recipe_title_text);
        this.recommendationDescriptionText = (TextView) this.headerView.findViewById(R.id.recommendations_recipe_description_text);
        this.recommendationLayout = (RelativeLayout) this.headerView.findViewById(R.id.recommendations_recipe_layout);
        LinearLayout psCategory1Layout = (LinearLayout) this.headerView.findViewById(R.id.ps_category1);
        LinearLayout psCategory2Layout = (LinearLayout) this.headerView.findViewById(R.id.ps_category2);
        LinearLayout psCategory3Layout = (LinearLayout) this.headerView.findViewById(R.id.ps_category3);
        LinearLayout psCategory4Layout = (LinearLayout) this.headerView.findViewById(R.id.ps_category4);
        LinearLayout psCategory5Layout = (LinearLayout) this.headerView.findViewById(R.id.ps_category5);
        LinearLayout psCategory6Layout = (LinearLayout) this.headerView.findViewById(R.id.ps_category6);
        LinearLayout psCategory7Layout = (LinearLayout) this.headerView.findViewById(R.id.ps_category7);
        LinearLayout psCategory8Layout = (LinearLayout) this.headerView.findViewById(R.id.ps_category8);
        LinearLayout psCategory9Layout = (LinearLayout) this.headerView.findViewById(R.id.ps_category9);
        // Each of the nine header tiles opens a fixed premium category page on the current API
        // host.
        psCategory1Layout.setOnClickListener(this::openPremiumCategory1);
        psCategory2Layout.setOnClickListener(this::openPremiumCategory2);
        psCategory3Layout.setOnClickListener(this::openPremiumCategory3);
        psCategory4Layout.setOnClickListener(this::openPremiumCategory4);
        psCategory5Layout.setOnClickListener(this::openPremiumCategory5);
        psCategory6Layout.setOnClickListener(this::openPremiumCategory6);
        psCategory7Layout.setOnClickListener(this::openPremiumCategory7);
        psCategory8Layout.setOnClickListener(this::openPremiumCategory8);
        psCategory9Layout.setOnClickListener(this::openPremiumCategory9);
        // The @InjectView fields are filled from this returned view, so listView,
        // progressContainer and errorView can be used from onActivityCreated on.
        return inflater.inflate(R.layout.fragment_category, null, false);
    }

    /**
     * The host is read at click time, and the path ends in a fixed percent-encoded segment.
     */
    private void openPremiumCategory1(View v) {
        openUrl("http://" + ApiHost.getHost() + "/category/premium/%E6%96%99%E7%90%86%E4%B8%8A%E6%89%8B");
    }

    private void openPremiumCategory2(View v) {
        openUrl("http://" + ApiHost.getHost() + "/category/premium/%E3%81%8B%E3%82%89%E3%81%A0%E3%82%B1%E3%82%A2");
    }

    private void openPremiumCategory3(View v) {
        openUrl("http://" + ApiHost.getHost() + "/category/premium/%E7%BE%8E%E5%AE%B9%E3%83%BB%E3%83%80%E3%82%A4%E3%82%A8%E3%83%83%E3%83%88");
    }

    private void openPremiumCategory4(View v) {
        openUrl("http://" + ApiHost.getHost() + "/category/premium/%E3%83%99%E3%83%93%E3%83%BC%EF%BC%86%E3%83%9E%E3%83%9E");
    }

    private void openPremiumCategory5(View v) {
        openUrl("http://" + ApiHost.getHost() + "/category/premium/%E3%82%AD%E3%83%83%E3%82%BA");
    }

    private void openPremiumCategory6(View v) {
        openUrl("http://" + ApiHost.getHost() + "/category/premium/%E3%82%B9%E3%83%9D%E3%83%BC%E3%83%84%E3%83%BB%E4%BD%93%E3%81%A5%E3%81%8F%E3%82%8A");
    }

    private void openPremiumCategory7(View v) {
        openUrl("http://" + ApiHost.getHost() + "/category/premium/%E7%94%B7%E3%81%AE%E6%96%99%E7%90%86");
    }

    private void openPremiumCategory8(View v) {
        openUrl("http://" + ApiHost.getHost() + "/category/premium/%E3%83%91%E3%83%91%E3%81%8A%E7%96%B2%E3%82%8C%E6%A7%98");
    }

    private void openPremiumCategory9(View v) {
        openUrl("http://" + ApiHost.getHost() + "/category/premium/%E5%83%8D%E3%81%8F%E3%83%9E%E3%83%9E");
    }

    @Override // android.support.v4.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getInstance().register(this);
        // Lets the error view call onRetry when the user asks to try again.
        this.errorView.setup(this);
        updateContent();
    }

    private void updateContent() {
        this.errorView.hide();
        // Both sets are needed to draw the screen; for example, a restored state with a null
        // season and ten categories still reloads both.
        if (this.seasonCategories == null || this.topCategories.isEmpty()) {
            // 0 is View.VISIBLE; the spinner stays up until onCategoriesLoaded or onLoadError
            // hides it.
            this.progressContainer.setVisibility(0);
            loadCategories();
            return;
        }
        // 8 is View.GONE.
        this.progressContainer.setVisibility(8);
        setupSeasonHeader(this.seasonCategories);
        setupFooter(TorveraAccount.getInstance(getActivity().getApplicationContext()).getUser());
        setupCategoryList(this.topCategories);
    }

    /**
     * The adapter keeps the order of the given list.
     */
    private void setupCategoryList(List<TopCategories> categories) {
        this.adapter = new TopCategoriesAdapter(getActivity());
        for (TopCategories category : categories) {
            this.adapter.add(category);
        }
        this.listView.setAdapter(this.adapter);
        // Click positions count the header row, so the handler resolves the item through the list
        // rather than indexing topCategories.
        this.listView.setOnItemClickListener(this::onSubCategoryItemClick);
    }

    private void onSubCategoryItemClick(AdapterView parent, View view, int position, long id) {
        // Opens the recipes screen for the clicked category's id through the transition
        // controller.
        this.transitionController.showFragment(SubCategoryRecipesFragment.newInstance(((TopCategories) parent.getItemAtPosition(position)).getId()));
    }

    private void openUrl(String url) {
        // Clicks can arrive after the fragment is detached. The cast assumes the host is always
        // TorveraMainActivity.
        if (getActivity() != null) {
            ((TorveraMainActivity) getActivity()).openUrl(url);
        }
    }

    private void setupSeasonHeader(SeasonCategories season) {
        // Both callers run this before setupCategoryList sets the adapter, since older ListView
        // versions accept header views only before setAdapter.
        this.listView.addHeaderView(this.headerView);
        if (season != null) {
            this.recommendationLayout.setVisibility(0);
            FragmentActivity activity = getActivity();
            ImageLoader.load(activity, this.recommendationImage, ImageUrls.buildUrl(activity, season.getThumbnail()));
            this.recommendationTitleText.setText(season.getTitle());
            this.recommendationDescriptionText.setText(season.getMessage());
            // The lambda captures this season value, so a later change to the field does not alter
            // what a click opens.
            this.recommendationLayout.setOnClickListener(v -> openSeasonCategory(season, v));
            return;
        }
        // With no season, only the recommendation block is hidden; the premium tiles in the header
        // stay visible.
        this.recommendationLayout.setVisibility(8);
    }

    private void openSeasonCategory(SeasonCategories season, View view) {
        this.transitionController.showFragmentWithTitle(SubCategoryRecipesFragment.newInstance(season.getId()), season.getTitle());
    }

    @Override // android.support.v4.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter, unregistering and cancelling requests stop bus events and load
        // callbacks from reaching views that no longer exist.
        this.listView.setAdapter(null);
        EventBus.getInstance().unregister(this);
        this.subscriptions.unsubscribe();
    }

    private void setupFooter(User user) {
        // May run from a bus event or a load callback after the fragment has left its activity,
        // when there is no context to build views.
        if (getActivity() != null) {
            this.footerLayout = new LinearLayout(getActivity());
            // 1 is LinearLayout.VERTICAL, so the footer parts stack.
            this.footerLayout.setOrientation(1);
            // A missing or non-premium user gets the divider-or-tie-up view and then the link
            // view; a premium user gets the same first view and then the footer view.
            if (user == null || !user.isPremiumStatus()) {
                Logger.log("setupFooter", "setupAdFooter");
                setupAdFooter();
            } else {
                Logger.log("setupFooter", "setupPsFooter");
                setupPsFooter();
            }
            // Keeps the list to a single footer.
            if (this.listView.getFooterViewsCount() == 0) {
                this.listView.addFooterView(this.footerLayout, null, false);
            }
            // Tells the list to redraw with the new footer content.
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    private void addNoDataView() {
        this.footerLayout.addView(NetworkUtils.createLinkView(getActivity(), "psm_1line-link_category-tab_under-recommend_no-data_empty"));
    }

    private void setupAdFooter() {
        addDividerOrTieupView();
        addNoDataView();
    }

    private void setupPsFooter() {
        addDividerOrTieupView();
        addFooterAd();
    }

    private void addDividerOrTieupView() {
        // Shows either a plain divider or a tie-up list loaded through apiClient for the CATEGORY
        // placement.
        if (NetworkUtils2.shouldShowDivider(getActivity())) {
            this.footerLayout.addView(View.inflate(getActivity(), R.layout.divider, null));
            return;
        }
        TieupTextListView tieupTextListView = new TieupTextListView(getActivity());
        tieupTextListView.load(this.apiClient, AdPlacement.CATEGORY, 4);
        this.footerLayout.addView(tieupTextListView);
    }

    private void addFooterAd() {
        this.footerLayout.addView(NetworkUtils.createFooterView(getActivity()));
    }

    private void handleUserStatusEvent(UserStatusEvent event) {
        setupFooter(event.getUser());
    }

    @Subscribe
    public void onUserStatusModified(UserStatusEvent event) {
        // Bus events may arrive on another thread, so the footer update goes through the
        // main-thread executor.
        this.mainThreadExecutor.execute(this, () -> handleUserStatusEvent(event));
    }

    @Override // com.torvera.android.activities.views.ErrorRetryListener
    public void onRetry() {
        // After a failure the data is still empty, so updateContent shows the spinner and loads
        // again with a fresh adapter.
        resetAdapter();
        updateContent();
    }

    private void resetAdapter() {
        this.adapter = null;
        if (this.listView != null) {
            this.listView.setAdapter(null);
        }
    }

    // Requests the season categories and the top categories together and handles them as one pair.
    private void loadCategories() {
        Subscription subscription = rx.a_2.a(this.seasonCategoriesApiClient.getSeasonCategories(this.apiClient),
                this.topCategoriesApiClient.getTopCategories(this.apiClient),
                (season, categories) -> Pair.create((SeasonCategories) season, (List) categories))
                .a(this::onCategoriesLoaded, this::onLoadError);
        // Kept so onDestroyView can cancel the request.
        this.subscriptions.add(subscription);
    }

    /**
     * The pair holds the season data first and the top category list second.
     */
    private void onCategoriesLoaded(Pair categories) {
        SeasonCategories season = (SeasonCategories) categories.first;
        List<TopCategories> otherCategories = (List) categories.second;
        this.progressContainer.setVisibility(8);
        // An empty top list counts as a failure and nothing is stored, so a retry fetches again.
        if (otherCategories.isEmpty()) {
            ScreenTracker.trackFailure("top_category");
            this.errorView.showMessage("top_category");
            return;
        }
        this.seasonCategories = season;
        // The cast expects an ArrayList, which the saved state needs for putParcelableArrayList.
        this.topCategories = (ArrayList) otherCategories;
        // The view may already be destroyed; the stored data then renders on the next
        // updateContent call.
        View view = getView();
        if (view != null) {
            // Footer and header go on before setupCategoryList sets the adapter.
            setupFooter(TorveraAccount.getInstance(getActivity().getApplicationContext()).getUser());
            setupSeasonHeader(this.seasonCategories);
            setupCategoryList(this.topCategories);
            ScreenTracker.trackSuccess("top_category");
        }
    }

    /**
     * Any load error ends the same way as an empty list: spinner hidden, failure tracked, message
     * shown with a retry.
     */
    private void onLoadError(Throwable e) {
        this.progressContainer.setVisibility(8);
        ScreenTracker.trackFailure("top_category");
        this.errorView.showMessage("top_category");
    }
}
