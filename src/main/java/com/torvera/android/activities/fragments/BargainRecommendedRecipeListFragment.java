/*
 * Shows one shop's recommended recipes for a given bargain period. newInstance stores the shop and
 * the period's ordinal, and onCreate restores both and hands the shop to the adapter.
 * onActivityCreated sets the toolbar title, then either fetches recipes or redisplays ones already
 * loaded. showRecipes caches and lists the result, a failure is shown in the ErrorView, and
 * onDestroyView cancels any request still pending.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.BargainPeriod;
import com.torvera.android.activities.api.BargainRecommendedRecipeApiClient;
import com.torvera.android.activities.models.BargainRecommendedRecipe;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.puree.logs.BargainLeadLogs;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ToolbarTitleView;
import com.torvera.android.activities.views.adapter.BargainRecommendedRecipeAdapter;

import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

import rx.functions.Action1;
import rx.subscriptions.Subscriptions;
import rx.Subscription;

public class BargainRecommendedRecipeListFragment extends RoboFragmentBase {

    @InjectView(R.id.progress_container_layout)
    ViewGroup progressContainer;
    @Inject
    BargainRecommendedRecipeAdapter adapter;
    @InjectView(R.id.error_view)
    ErrorView errorView;
    @Inject
    BargainRecommendedRecipeApiClient bargainRecommendedRecipeApiClient;
    @InjectView(R.id.list_view)
    ListView listView;
    /**
     * Cached on first load; when the view is rebuilt while this instance survives,
     * onActivityCreated reuses it instead of fetching again.
     */
    private List<BargainRecommendedRecipe> recipes;
    private Shop shop;
    private BargainPeriod dateType;
    /**
     * Starts as an empty subscription, so onDestroyView can always unsubscribe even if no fetch
     * was made.
     */
    private Subscription subscription = Subscriptions.empty();

    /**
     * The period is stored as its ordinal, so onCreate's values()[ordinal] depends on the enum's
     * constant order. For example, ordinal 1 restores the second constant.
     */
    public static BargainRecommendedRecipeListFragment newInstance(Shop shop, BargainPeriod dateType) {
        BargainRecommendedRecipeListFragment fragment = new BargainRecommendedRecipeListFragment();
        Bundle args = new Bundle();
        args.putParcelable("shop", shop);
        args.putInt("date_type", dateType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    private void showShopTitle(Shop shop) {
        final ToolbarTitleView toolbarTitleView = ToolbarTitleView.create(shop.getChainNameAndName(), getString(R.string.bargain_shop_recommended_recipe));
        ActionBarHelper.apply((AppCompatActivity) getActivity(), toolbarTitleView);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        shop = (Shop) args.getParcelable("shop");
        dateType = BargainPeriod.values()[args.getInt("date_type")];
        // The adapter receives the shop before any rows are added.
        adapter.setShop(shop);

        // Sent once each time the fragment is created, not on each view rebuild.
        BargainLeadLogs.send("bargain.shop_recommended_recipe.recipe_list.view");
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout attributes are not applied against
        // the container.
        return inflater.inflate(R.layout.fragment_bargain_recommended_recipe_list, null);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is added before showRecipes sets the adapter, so it sits above the first
        // recipe.
        listView.addHeaderView(View.inflate(getActivity(), R.layout.view_bargain_shop_recommend_recipe_header, null));
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showShopTitle(shop);

        if (recipes == null) {
            // A request starts only when nothing is cached; it is kept in subscription so
            // onDestroyView can cancel it.
            subscription = bargainRecommendedRecipeApiClient.fetchRecommendedRecipes(shop.getId(), 1, 15, dateType)
                    .subscribe(new Action1<List<BargainRecommendedRecipe>>() {
                        @Override
                        public void call(List<BargainRecommendedRecipe> recipes) {
                            showRecipes(recipes);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(final Throwable e) {
                            // On failure the list and the progress indicator are both hidden,
                            // leaving only the ErrorView, labelled with this screen's name.
                            listView.setVisibility(View.GONE);
                            errorView.showException(e, "BargainShopRecommendedRecipe");
                            progressContainer.setVisibility(View.GONE);
                        }
                    });
        } else {
            showRecipes(recipes);
        }
    }

    /**
     * Clearing before addAll keeps a redisplay from duplicating rows. For example, 15 cached
     * recipes shown again give 15 rows, not 30.
     */
    private void showRecipes(final List<BargainRecommendedRecipe> recipes) {
        listView.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.GONE);

        this.recipes = recipes;
        adapter.clear();
        adapter.addAll(recipes);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribed before the views go away, so a late result or error cannot touch a
        // destroyed list.
        subscription.unsubscribe();
        super.onDestroyView();
    }
}
