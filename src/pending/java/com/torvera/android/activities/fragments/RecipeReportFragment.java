/*
 * Shows a page view report for one recipe: a graph of daily page views, yesterday's gain, the
 * total views and the counts from the recipe's report stats, plus the recipe photo, title and
 * publish date. The recipe comes from the arguments that newInstance sets and is kept, along with
 * the loaded daily page views, in RecipeReportViewModel. After a configuration change
 * onViewCreated therefore renders straight from the view model, and otherwise loadPageViews hides
 * the report, shows progress and fetches the daily views. Success stores them and calls
 * updateView; failure shows an error view whose reload hides it and fetches again.
 */
package com.torvera.android.activities.fragments;

import an.n_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.DailyPageViewApiClient;
import com.torvera.android.activities.infra.utils.StringUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentRecipeReportBinding;
import com.torvera.android.activities.models.DailyPageView;
import com.torvera.android.activities.models.RankingRecipe;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.models.ReportStats;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.tools.DateFormatCentral;
import com.torvera.android.activities.ui.glide.GlideApp;
import com.torvera.android.activities.ui.tools.ActionBarExtensionsKt;
import com.torvera.android.activities.utils.DateUtils;
import com.torvera.android.activities.views.DailyPageViewGraphView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class RecipeReportFragment extends Hilt_RecipeReportFragment {

    @Inject public ApiClient apiClient;

    private DailyPageViewGraphView graphView;
    /**
     * Scoped to this fragment through ViewModelProvider in onCreate, so it outlives the view and
     * survives configuration changes.
     */
    public RecipeReportViewModel viewModel;
    private FragmentRecipeReportBinding binding;

    public static class RecipeReportViewModel extends ViewModel {

        public RankingRecipe rankingRecipe;

        /**
         * Stays null until the API answers; isLoadComplete treats non-null as loaded.
         */
        public ArrayList<DailyPageView> dailyPageViews;

    }

    /**
     * Compares yesterday's string with each entry's date formatted by DateUtils and returns the
     * first match, or null when none matches or the list is empty.
     */
    private DailyPageView findYesterdayPageView(ArrayList<DailyPageView> dailyPageViews) {
        String yesterdayString = DateUtils.getYesterdayString();
        for (DailyPageView dailyPageView : dailyPageViews) {
            if (yesterdayString.equals(DateUtils.formatDate(dailyPageView.getDate()))) {
                return dailyPageView;
            }
        }
        return null;
    }

    /**
     * Used as the error view's reload callback: hides the error view and starts the same load as
     * the first attempt.
     */
    private n_2 onErrorReload() {
        binding.errorView.hide();
        loadPageViews();
        return n_2.a;
    }

    private void loadPageViews() {
        binding.recipeReportContainer.setVisibility(View.GONE);
        binding.progressContainerLayout.setVisibility(View.VISIBLE);
        // Requires rankingRecipe, which onCreate sets from the arguments before the view exists.
        long recipeId = viewModel.rankingRecipe.getRecipeDetail().getRecipeId();
        DailyPageViewApiClient.getRecipeDailyPageViews(apiClient, recipeId, new DailyPageViewApiClient.OnDailyPageViewListener() {

            @Override
            public void onLoad(ArrayList<DailyPageView> dailyPageViews) {
                // Stored before updateView so the page views survive a configuration change and
                // are not fetched again.
                viewModel.dailyPageViews = dailyPageViews;
                updateView();
            }

            @Override
            public void onError(PantryResponse response) {
                showErrorView();
            }

        });
    }

    /**
     * The only way to set the argument that getArgRankingRecipe reads under the same key.
     */
    public static RecipeReportFragment newInstance(RankingRecipe rankingRecipe) {
        RecipeReportFragment fragment = new RecipeReportFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_ranking_recipe", rankingRecipe);
        fragment.setArguments(args);
        return fragment;
    }

    private void setup() {
        // Registered before any load, so a failed first request can already be retried from the
        // error view.
        binding.errorView.setReloadableListener(() -> onErrorReload());
        setupActionBar();
    }

    /**
     * Returns early once detached, since the message needs a context.
     */
    private void showErrorView() {
        Context context = getActivity();
        if (context == null) {
            return;
        }

        binding.recipeReportContainer.setVisibility(View.GONE);
        binding.progressContainerLayout.setVisibility(View.GONE);

        String errorMessage = context.getString(R.string.recipe_report_load_failure);
        binding.errorView.show(errorMessage, "recipe_report");
    }

    /**
     * Falls back to the square photo URL when the main one is null, sizes the image to the
     * thumbnail's layout params, then fills title and publish date.
     */
    private void updateRecipeView(Activity activity) {
        RecipeDetail recipeDetail = viewModel.rankingRecipe.getRecipeDetail();
        String photoUrl = recipeDetail.getPhotoUrl();
        if (photoUrl == null) {
            photoUrl = recipeDetail.getPhotoSquareUrl();
        }
        GlideApp.with(activity)
                .load(photoUrl)
                .defaultOptions()
                .override(binding.recipeReportHeader.thumbImage.getLayoutParams())
                .roundedCornersCrop(activity)
                .into(binding.recipeReportHeader.thumbImage);
        binding.recipeReportHeader.titleText.setText(recipeDetail.getRecipeTitle());
        Date publishedDate = DateUtils.parseDateString(recipeDetail.getPublished());
        // The publish date is formatted with this fixed pattern, whatever the device locale.
        DateFormat format = DateFormatCentral.freeze("y\u5e74M\u6708d\u65e5 \u516c\u958b");
        binding.recipeReportHeader.publishDateText.setText(format.format(publishedDate));
    }

    /**
     * Renders only while attached and after the page views are loaded; otherwise the progress view
     * stays up.
     */
    private void updateView() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (!isLoadComplete()) {
            return;
        }

        // A new graph view is added to graphViewContainer on each call.
        graphView = new DailyPageViewGraphView(getActivity());
        graphView.addData(activity, viewModel.dailyPageViews);
        binding.graphViewContainer.addView(graphView);

        // yesterday
        DailyPageView yesterdayDailyPageView = findYesterdayPageView(viewModel.dailyPageViews);
        if (yesterdayDailyPageView != null) {
            // Yesterday's value gets a plus sign; with no entry for yesterday the text is left as
            // the layout sets it.
            binding.kitchenReportTotalPageViews.yesterdayPageViews.setText("+" + StringUtils.formatWithComma(yesterdayDailyPageView.getValue()));
        }

        ReportStats reportStats = viewModel.rankingRecipe.getRecipeDetail().getReportStats();
        // Total views and the three counts are filled only when the recipe carries report stats.
        if (reportStats != null) {
            // Total Page Views
            binding.kitchenReportTotalPageViews.totalPageViews.setText(StringUtils.formatWithComma(reportStats.getTotalPageViews()));

            // Stars
            binding.kitchenReportStars.myfolderCount.setText(StringUtils.formatWithComma(reportStats.getMyfolderCount()));
            binding.kitchenReportStars.tsukurepoCount.setText(StringUtils.formatWithComma(reportStats.getTsukurepoCount()));
            binding.kitchenReportStars.printCount.setText(StringUtils.formatWithComma(reportStats.getPrintCount()));
        }

        updateRecipeView(activity);

        // The report is shown only after every part has been filled, replacing the progress view.
        binding.progressContainerLayout.setVisibility(View.GONE);
        binding.recipeReportContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecipeReportViewModel.class);
        // Reads the recipe from the arguments only when the view model does not hold it yet. On a
        // configuration change the retained view model already holds it.
        if (viewModel.rankingRecipe == null) {
            viewModel.rankingRecipe = getArgRankingRecipe();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstacneState) {
        // Asks for menu callbacks so that onPrepareOptionsMenu can hide the recipe search item on
        // this screen.
        setHasOptionsMenu(true);
        binding = FragmentRecipeReportBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setup();
        // After a configuration change the view model already holds the page views, so the report
        // is drawn without a new request.
        if (isLoadComplete()) {
            updateView();
        } else {
            loadPageViews();
        }
    }

    /**
     * Needs the fragment to be created with newInstance; with no arguments getArguments returns
     * null and this throws NullPointerException.
     */
    private RankingRecipe getArgRankingRecipe() {
        Bundle args = getArguments();
        return args.getParcelable("arg_ranking_recipe");
    }

    /**
     * Loaded means the API answered with a list, even an empty one; an error leaves it null, so a
     * reload fetches again.
     */
    private boolean isLoadComplete() {
        return viewModel.dailyPageViews != null;
    }

    private void setupActionBar() {
        getSupportActionBar().D(R.string.recipe_report_actionbar_title);
    }
}
