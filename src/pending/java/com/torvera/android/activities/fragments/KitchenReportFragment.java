/*
 * Shows a kitchen's report screen: a page-view graph, totals, a daily recipe ranking list and a
 * banner for feedback awaiting acceptance. For a recipe author with no loaded data,
 * loadKitchenData starts four independent requests. Each callback stores its result in the
 * KitchenReportViewModel and calls updateViewIfNeeded. Drawing waits until isLoadComplete sees all
 * five fields set, whatever order the responses arrive in. The header views are looked up in
 * onCreateView, wired to navigation in setup and filled in updateView, while the view model lets a
 * recreated view redraw without fetching again.
 */
package com.torvera.android.activities.fragments;

import an.n_2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.account.TorveraAccountManagerExtensionsKt;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.DailyPageViewApiClient;
import com.torvera.android.activities.api.DailyRecipeRankingApiClient;
import com.torvera.android.activities.api.FeedbackApiClient;
import com.torvera.android.activities.api.KitchenApiClient;
import com.torvera.android.activities.infra.utils.StringUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentKitchenReportBinding;
import com.torvera.android.activities.models.DailyPageView;
import com.torvera.android.activities.models.DailyRecipeRanking;
import com.torvera.android.activities.models.Kitchen;
import com.torvera.android.activities.models.KitchenStats;
import com.torvera.android.activities.models.RankingRecipe;
import com.torvera.android.activities.models.RecipeFeedback;
import com.torvera.android.activities.models.ReportStats;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.navigation.entity.EditedRecipe;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.tools.DateFormatCentral;
import com.torvera.android.activities.utils.DateUtils;
import com.torvera.android.activities.views.DailyPageViewGraphView;
import com.torvera.android.activities.views.adapter.RankingRecipeAdapter;
import com.torvera.android.commons.pantry.entities.DailyRecipeRankingEntity;
import com.torvera.android.commons.pantry.entities.FeedbackEntity;
import com.torvera.android.commons.pantry.entities.KitchenEntity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class KitchenReportFragment extends Hilt_KitchenReportFragment {
    private static final String ARG_KITCHEN_ID = "arg_kitchen_id";
    public static final String TAG = "KitchenReportFragment";
    @Inject
    public ApiClient apiClient;
    @Inject
    public AppActivityResultContractFactory appActivityResultContractFactory;
    @Inject
    public AppDestinationFactory appDestinationFactory;
    /**
     * Shown together with the banner below; both get the same visibility in updateView.
     */
    private View beforeAcceptedTsukurepoBadge;
    private View beforeAcceptedTsukurepoBanner;
    private FragmentKitchenReportBinding binding;
    @Inject
    public TorveraAccount torveraAccount;
    /**
     * The graph currently in graphViewContainer, kept so updateView can remove it before adding a
     * fresh one.
     */
    private DailyPageViewGraphView graphView;
    private ViewGroup graphViewContainer;
    /**
     * Read from the arguments in onCreate and passed to the stats, ranking and page-view requests;
     * the feedback request does not use it.
     */
    private int kitchenId;
    private ViewGroup kitchenReportTopicsContainer;
    private TextView myfolderCountTextView;
    private TextView printCountTextView;
    private ViewGroup receivedTsukurepoContainer;
    private TextView receivedTsukurepoCountTextView;
    /**
     * Registered in onCreate, because activity-result launchers must be registered before the
     * fragment is started.
     */
    private ActivityResultLauncher<Long> recipeEditLauncher;
    private TextView recipeRankingDate;
    private RankingRecipeAdapter recipeRankingListAdapter;
    private View recipeRankingListFooter;
    private View recipeRankingsLabel;
    private TextView totalPageViewsTextView;
    private TextView tsukurepoCountTextView;
    /**
     * Scoped to this fragment through ViewModelProvider, so its fields outlive a destroyed and
     * recreated view.
     */
    public KitchenReportViewModel viewModel;
    /**
     * Kept across updateView calls and replaced only when a day matching yesterday is found, so a
     * sample value set by injectFakeKitchenReportData survives a failed match.
     */
    private DailyPageView yesterdayPageView;
    private TextView yesterdayPageViewsTextView;

    /**
     * Each field stays null until its request answers; isLoadComplete treats any null as still
     * loading, so a field that is assigned once is never reset by a reload.
     */
    public static class KitchenReportViewModel extends ViewModel {
        public ArrayList<RecipeFeedback> beforeAcceptedTsukurepos;
        public ArrayList<DailyPageView> dailyPageViews;
        public KitchenStats kitchenStats;
        public DailyRecipeRanking recipeRanking;
        public ReportStats reportStats;
    }

    /**
     * Builds one graph point from a date string parsed by DateUtils; only the sample data uses it.
     */
    private DailyPageView createDailyPageView(String dateString, int value) {
        DailyPageView pageView = new DailyPageView();
        pageView.setDate(DateUtils.parseDateString(dateString));
        pageView.setValue(value);
        return pageView;
    }

    /**
     * Returns the first entry whose date, formatted by DateUtils, equals yesterday's string, or
     * null if no day matches; the caller needs a non-null list.
     */
    private DailyPageView findYesterdayPageView(ArrayList<DailyPageView> dailyPageViews) {
        String yesterdayStr = DateUtils.getYesterdayString();
        Iterator<DailyPageView> it = dailyPageViews.iterator();
        while (it.hasNext()) {
            DailyPageView dailyPageView = it.next();
            if (yesterdayStr.equals(DateUtils.formatDate(dailyPageView.getDate()))) {
                return dailyPageView;
            }
        }
        return null;
    }

    // Sample report data shown when every daily page view is zero.
    private void injectFakeKitchenReportData() {
        // The sample has seven rising values, so the graph has something to draw.
        viewModel.dailyPageViews = new ArrayList<>();
        viewModel.dailyPageViews.add(createDailyPageView("2014-7-1", 100));
        viewModel.dailyPageViews.add(createDailyPageView("2014-7-2", 300));
        viewModel.dailyPageViews.add(createDailyPageView("2014-7-3", 900));
        viewModel.dailyPageViews.add(createDailyPageView("2014-7-4", 1300));
        viewModel.dailyPageViews.add(createDailyPageView("2014-7-5", 2000));
        viewModel.dailyPageViews.add(createDailyPageView("2014-7-6", 1800));
        viewModel.dailyPageViews.add(createDailyPageView("2014-7-7", 2500));
        viewModel.reportStats = new ReportStats();
        viewModel.reportStats.setTotalPageViews(12345L);
        viewModel.reportStats.setMyfolderCount(123L);
        viewModel.reportStats.setTsukurepoCount(45L);
        viewModel.reportStats.setPrintCount(67L);
        // The last sample point becomes yesterday's figure (2500), because findYesterdayPageView
        // will not match the sample dates and updateView then keeps this value.
        yesterdayPageView = viewModel.dailyPageViews.get(viewModel.dailyPageViews.size() - 1);
        // An empty list marks the feedback step as loaded and makes updateView hide the banner and
        // badge.
        viewModel.beforeAcceptedTsukurepos = new ArrayList<>();
    }

    /**
     * An empty list also returns true, so a response with no days is treated like all zeros and
     * gets the sample data; for example, values 0, 0, 5 return false at the third entry.
     */
    private boolean isEmptyPv(List<DailyPageView> pv) {
        for (DailyPageView pageView : pv) {
            if (pageView.getValue() != 0) {
                return false;
            }
        }
        return true;
    }

    private void navigateToBeforeAcceptedFeedbackList(View v) {
        // Opens the received-feedback list with true, the variant used for feedback not yet
        // accepted; the plain count container below passes false.
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(appDestinationFactory.createUserReceivedFeedbackListFragment(true));
    }

    private void onRankingItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // Positions below the header count belong to the header, so with the single header added
        // here, position 0 is ignored and position 1 is the first recipe.
        if (position >= binding.recipeRankingList.getHeaderViewsCount()) {
            RankingRecipe recipe = (RankingRecipe) adapterView.getItemAtPosition(position);
            // The footer was added with null data, so a click on it yields null here and is
            // skipped.
            if (recipe != null) {
                NavigationControllerExtensionsKt.getNavigationController(this).navigateFragment(RecipeReportFragment.newInstance(recipe));
            }
        }
    }

    private void navigateToReceivedFeedbackList(View v) {
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(appDestinationFactory.createUserReceivedFeedbackListFragment(false));
    }

    private void launchRecipeEdit(View v) {
        // Both the input and the launch options are null; the result goes to handleRecipeEdited.
        recipeEditLauncher.launch(null, null);
    }

    private n_2 reloadKitchenData() {
        // Used as the error view's reload listener. Only fields still null are fetched into;
        // results that arrived before the error stay in the view model.
        binding.errorView.hide();
        loadKitchenData();
        return n_2.a;
    }

    private void navigateToKitchenReportTopics(View v) {
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(appDestinationFactory.createKitchenReportTopicFragment());
    }

    private void loadKitchenData() {
        // Hides the list and both placeholders and shows the progress container until
        // updateViewIfNeeded or showErrorView hides it.
        binding.recipeRankingList.setVisibility(View.GONE);
        binding.noRecipeLayout.getRoot().setVisibility(View.GONE);
        binding.noRankingRecipeLayout.getRoot().setVisibility(View.GONE);
        binding.progressContainerLayout.setVisibility(View.VISIBLE);
        // The four requests are not chained; each callback stands alone, and the screen is drawn
        // by whichever one completes the set.
        loadKitchenStats();
        loadDailyRankingRecipes();
        loadPageViews();
        loadReceivedFeedback();
    }

    /**
     * Storing the id in the arguments lets getArgKitchenId read it again after the system
     * recreates the fragment.
     */
    public static KitchenReportFragment newInstance(int kitchenId) {
        KitchenReportFragment fragment = new KitchenReportFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_KITCHEN_ID, kitchenId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs in onViewCreated after setupRankingListHeaderView has filled the header fields it uses;
     * calling it earlier would dereference null views.
     */
    private void setup() {
        receivedTsukurepoContainer.setOnClickListener(this::navigateToReceivedFeedbackList);
        // The adapter stays empty until updateView fills it from the ranking.
        this.recipeRankingListAdapter = new RankingRecipeAdapter(getActivity());
        binding.recipeRankingList.setAdapter(this.recipeRankingListAdapter);
        binding.recipeRankingList.setOnItemClickListener(this::onRankingItemClick);
        beforeAcceptedTsukurepoBanner.setOnClickListener(this::navigateToBeforeAcceptedFeedbackList);
        binding.noRecipeLayout.recipeNoseruButton.setOnClickListener(this::launchRecipeEdit);
        binding.errorView.setReloadableListener(this::reloadKitchenData);
    }

    private void setupRankingListHeaderView(LayoutInflater inflater) {
        // Inflated with no parent, so the list attaches it later through addHeaderView.
        View headerView = inflater.inflate(R.layout.kitchen_report_upper, null);
        headerView.setClickable(false);
        this.graphViewContainer = (ViewGroup) headerView.findViewById(R.id.graph_view_container);
        this.totalPageViewsTextView = (TextView) headerView.findViewById(R.id.total_page_views);
        this.yesterdayPageViewsTextView = (TextView) headerView.findViewById(R.id.yesterday_page_views);
        this.myfolderCountTextView = (TextView) headerView.findViewById(R.id.myfolder_count);
        this.tsukurepoCountTextView = (TextView) headerView.findViewById(R.id.tsukurepo_count);
        this.printCountTextView = (TextView) headerView.findViewById(R.id.print_count);
        this.receivedTsukurepoContainer = (ViewGroup) headerView.findViewById(R.id.received_tsukurepo_container);
        this.receivedTsukurepoCountTextView = (TextView) headerView.findViewById(R.id.received_tsukurepo_count);
        this.kitchenReportTopicsContainer = (ViewGroup) headerView.findViewById(R.id.kitchen_report_topics_container);
        this.recipeRankingDate = (TextView) headerView.findViewById(R.id.recipe_ranking_date);
        this.beforeAcceptedTsukurepoBanner = headerView.findViewById(R.id.before_accepted_tsukurepo_banner);
        this.beforeAcceptedTsukurepoBadge = headerView.findViewById(R.id.before_accepted_tsukurepo_badge);
        this.recipeRankingsLabel = headerView.findViewById(R.id.recipe_rankings_label);
        // The empty view is taken from inside the header, so the message it holds shows when the
        // list has no items.
        binding.recipeRankingList.setHeaderDividersEnabled(false);
        View emptyView = headerView.findViewById(R.id.no_result);
        // Added with null data and not selectable, which lets onRankingItemClick tell header and
        // footer positions apart from recipes.
        binding.recipeRankingList.addHeaderView(headerView, null, false);
        binding.recipeRankingList.setEmptyView(emptyView);
        this.kitchenReportTopicsContainer.setOnClickListener(this::navigateToKitchenReportTopics);
    }

    private void setupRecipeRankingFooter(Activity activity) {
        // The footer is inflated and added only while the field is null, so repeated updateView
        // calls do not stack footers.
        if (this.recipeRankingListFooter == null) {
            this.recipeRankingListFooter = View.inflate(activity, R.layout.listitem_divider_footer_margin, null);
            int footerBottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.footer_bottom_margin);
            // Width -1 is MATCH_PARENT; the height comes from the footer_bottom_margin dimension.
            this.recipeRankingListFooter.setLayoutParams(new AbsListView.LayoutParams(-1, footerBottomMargin));
            binding.recipeRankingList.addFooterView(this.recipeRankingListFooter, null, false);
        }
    }

    private void showErrorView() {
        // Called from request callbacks that can arrive after the fragment has left its activity,
        // so nothing is touched without one.
        Activity activity = getActivity();
        if (activity != null) {
            binding.progressContainerLayout.setVisibility(View.GONE);
            binding.errorView.show(activity.getString(R.string.kitchen_report_load_failure), "kitchen_report");
        }
    }

    /**
     * Keeps the list visible so the header with the graph and totals still shows, but hides the
     * ranking label and shows the no-ranking placeholder; used with the sample page-view data.
     */
    private void switchNoRankingRecipeLayout() {
        this.recipeRankingsLabel.setVisibility(View.GONE);
        binding.recipeRankingList.setVisibility(View.VISIBLE);
        binding.noRecipeLayout.getRoot().setVisibility(View.GONE);
        binding.noRankingRecipeLayout.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole list, header included, so neither the stats nor the ranking show.
     */
    private void switchNoRecipeLayout() {
        binding.recipeRankingList.setVisibility(View.GONE);
        binding.noRecipeLayout.getRoot().setVisibility(View.VISIBLE);
        binding.noRankingRecipeLayout.getRoot().setVisibility(View.GONE);
    }

    private void updateView() {
        // The callbacks that lead here can fire after detachment; this guard skips all view
        // updates then.
        if (getActivity() != null && !isDetached()) {
            DailyRecipeRanking ranking = this.viewModel.recipeRanking;
            if (ranking != null) {
                List<RankingRecipe> list = ranking.getRankingRecipes();
                // Pattern y年M月d日 renders the ranking's target date as year, month and day with
                // those separators.
                DateFormat dateFormat = DateFormatCentral.freeze("y年M月d日");
                this.recipeRankingDate.setText(dateFormat.format(this.viewModel.recipeRanking.getTargetDate()));
                // The adapter is cleared and refilled, so a second call replaces the rows instead
                // of appending duplicates.
                this.recipeRankingListAdapter.clear();
                for (RankingRecipe recipe : list) {
                    this.recipeRankingListAdapter.add(recipe);
                }
                this.recipeRankingListAdapter.notifyDataSetChanged();
                setupRecipeRankingFooter(getActivity());
            }
            DailyPageView foundPageView = findYesterdayPageView(this.viewModel.dailyPageViews);
            if (foundPageView != null) {
                this.yesterdayPageView = foundPageView;
            }
            binding.recipeRankingList.setVisibility(View.VISIBLE);
            // The old graph is removed first; without this, every call would add one more graph to
            // the container.
            if (this.graphView != null) {
                this.graphViewContainer.removeView(this.graphView);
            }
            this.graphView = new DailyPageViewGraphView(getActivity());
            this.graphView.addData(getActivity(), this.viewModel.dailyPageViews);
            this.graphViewContainer.addView(this.graphView);
            if (this.yesterdayPageView != null) {
                // Yesterday's count is shown with a leading plus sign, for example "+" and then
                // the formatted 2500 for the sample data.
                this.yesterdayPageViewsTextView.setText("+" + StringUtils.formatWithComma(this.yesterdayPageView.getValue()));
            }
            ReportStats stats = this.viewModel.reportStats;
            if (stats != null) {
                this.totalPageViewsTextView.setText(StringUtils.formatWithComma(stats.getTotalPageViews()));
                this.myfolderCountTextView.setText(StringUtils.formatWithComma(this.viewModel.reportStats.getMyfolderCount()));
                this.printCountTextView.setText(StringUtils.formatWithComma(this.viewModel.reportStats.getPrintCount()));
                // One formatted count is shared by the summary and the received-feedback
                // container.
                String tsukurepoCount = StringUtils.formatWithComma(this.viewModel.reportStats.getTsukurepoCount());
                this.tsukurepoCountTextView.setText(tsukurepoCount);
                this.receivedTsukurepoCountTextView.setText(tsukurepoCount);
            }
            // Only emptiness matters: one or more feedback items show both the banner and the
            // badge, and zero hides them.
            int visibility = this.viewModel.beforeAcceptedTsukurepos.size() > 0 ? View.VISIBLE : View.GONE;
            this.beforeAcceptedTsukurepoBanner.setVisibility(visibility);
            this.beforeAcceptedTsukurepoBadge.setVisibility(visibility);
        }
    }

    private void updateViewIfNeeded() {
        // Each loader calls this, but only the call that finds all five fields set does anything;
        // earlier calls return without drawing.
        if (isLoadComplete()) {
            binding.progressContainerLayout.setVisibility(View.GONE);
            // A kitchen with no recipes gets the no-recipe layout instead of the report, even when
            // the other results have arrived.
            if (this.viewModel.kitchenStats.getRecipeCount() == 0) {
                switchNoRecipeLayout();
            } else {
                updateView();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fields survived a configuration change, onViewCreated finds the load complete and
        // redraws without any request.
        this.viewModel = new ViewModelProvider(this).get(KitchenReportViewModel.class);
        this.kitchenId = getArgKitchenId();
        // handleRecipeEdited ignores the result, so returning from the editor does not reload the
        // report.
        this.recipeEditLauncher = registerForActivityResult(this.appActivityResultContractFactory.createRecipeEditActivityForResultContract(), KitchenReportFragment::handleRecipeEdited);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root.
        this.binding = FragmentKitchenReportBinding.inflate(inflater, null, false);
        View view = this.binding.getRoot();
        // Must run before onViewCreated, because setup and the list's empty view depend on the
        // header fields filled here.
        setupRankingListHeaderView(inflater);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setup();
        // Cached data is drawn at once. Otherwise only an account whose legacy user is a recipe
        // author loads the report; other accounts, or an account with no legacy user, get the
        // no-recipe layout.
        if (isLoadComplete()) {
            updateViewIfNeeded();
        } else {
            User legacyUser = TorveraAccountManagerExtensionsKt.getLegacyUser(this.torveraAccount);
            if (legacyUser != null && legacyUser.isRecipeAuthor()) {
                loadKitchenData();
            } else {
                switchNoRecipeLayout();
            }
        }
    }

    private int getArgKitchenId() {
        // A missing key gives 0; the fragment must have arguments, as newInstance sets, or
        // getArguments() returns null.
        return getArguments().getInt(ARG_KITCHEN_ID, 0);
    }

    private boolean isLoadComplete() {
        KitchenReportViewModel kitchenReportViewModel = this.viewModel;
        // True only when all five results are present; the feedback error path stores an empty
        // list, so that request never blocks completion.
        return (kitchenReportViewModel.kitchenStats == null || kitchenReportViewModel.dailyPageViews == null || kitchenReportViewModel.reportStats == null || kitchenReportViewModel.recipeRanking == null || kitchenReportViewModel.beforeAcceptedTsukurepos == null) ? false : true;
    }

    // The result of the recipe edit screen needs no handling here.
    private static void handleRecipeEdited(EditedRecipe editedRecipe) {
    }

    private void loadDailyRankingRecipes() {
        DailyRecipeRankingApiClient.get(this.apiClient, this.kitchenId, new DailyRecipeRankingApiClient.OnDailyRecipeRankingListener() {
            @Override
            public void onLoad(DailyRecipeRankingEntity entity) {
                // Converted to the model before storing; updateView reads its ranking recipes and
                // target date.
                KitchenReportFragment.this.viewModel.recipeRanking = DailyRecipeRanking.entityToModel(entity);
                updateViewIfNeeded();
            }

            @Override
            public void onError(PantryResponse response) {
                showErrorView();
            }
        });
    }

    private void loadKitchenStats() {
        KitchenApiClient.getKitchenReportStats(this.apiClient, this.kitchenId, new KitchenApiClient.OnKitchenStatsListener() {
            @Override
            public void onLoad(KitchenEntity entity) {
                // A single response fills both kitchenStats, whose recipe count picks the layout,
                // and reportStats, which holds the totals.
                Kitchen kitchen = Kitchen.entityToModel(entity);
                KitchenReportFragment.this.viewModel.kitchenStats = kitchen.getKitchenStats();
                KitchenReportFragment.this.viewModel.reportStats = kitchen.getReportStats();
                updateViewIfNeeded();
            }

            @Override
            public void onError(PantryResponse error) {
                showErrorView();
            }
        });
    }

    private void loadPageViews() {
        DailyPageViewApiClient.getKitchenDailyPageViews(this.apiClient, this.kitchenId, new DailyPageViewApiClient.OnDailyPageViewListener() {
            @Override
            public void onLoad(ArrayList<DailyPageView> dailyPageViews) {
                // All-zero page views switch to sample data for this response.
                if (KitchenReportFragment.this.isEmptyPv(dailyPageViews)) {
                    KitchenReportFragment.this.injectFakeKitchenReportData();
                    // The switch runs before the data is complete, so the placeholder layout is
                    // already set when updateView later makes the list visible.
                    KitchenReportFragment.this.switchNoRankingRecipeLayout();
                    updateViewIfNeeded();
                    return;
                }
                // Real data is stored as given; yesterday's entry is looked up in it during
                // updateView.
                KitchenReportFragment.this.viewModel.dailyPageViews = dailyPageViews;
                updateViewIfNeeded();
            }

            @Override
            public void onError(PantryResponse error) {
                showErrorView();
            }
        });
    }

    private void loadReceivedFeedback() {
        FeedbackApiClient.getBeforeAcceptedFeedbacks(this.apiClient, false, 1, 1, new FeedbackApiClient.OnReceivedFeedbackListener() {
            @Override
            public void onError(FeedbackApiClient.FeedbackApiClientError error) {
                // A failed feedback request becomes an empty list, so the report still loads and
                // the banner stays hidden instead of an error showing.
                KitchenReportFragment.this.viewModel.beforeAcceptedTsukurepos = new ArrayList<>();
                updateViewIfNeeded();
            }

            @Override
            public void onLoad(List<FeedbackEntity> feedback, int total) {
                // Only whether the converted list is empty is used, in updateView.
                KitchenReportFragment.this.viewModel.beforeAcceptedTsukurepos = RecipeFeedback.entityToModel(feedback);
                updateViewIfNeeded();
            }
        });
    }
}
