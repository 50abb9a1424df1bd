/*
 * Screen showing a keyword ranking through a HotKeywordPresenter. The presenter is built in
 * onCreate from the injected account, API client and destination factory plus the navigation
 * controller. In onViewCreated it receives its container view and is started through
 * PresenterParallelExecutor. The observer then either fills and reveals the content or shows an
 * error, but only while the fragment is still attached to an activity. onDestroyView flushes
 * pending Puree logs and destroys the presenter.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentKeywordBinding;
import com.torvera.android.activities.presenter.HotKeywordPresenter;
import com.torvera.android.activities.presenter.Presenter;
import com.torvera.android.activities.presenter.PresenterParallelExecutor;
import com.torvera.android.activities.puree.Puree;
import com.torvera.android.activities.ui.components.tools.ActionBarExtensionsKt;
import com.torvera.android.activities.ui.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

import javax.inject.Inject;

public class KeywordRankingFragment extends Hilt_KeywordRankingFragment {

    @Inject
    ApiClient apiClient;

    @Inject
    TorveraAccount torveraAccount;

    @Inject
    AppDestinationFactory appDestinationFactory;

    public static KeywordRankingFragment newInstance() {
        return new KeywordRankingFragment();
    }

    private HotKeywordPresenter hotKeywordPresenter;

    private FragmentKeywordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hotKeywordPresenter = new HotKeywordPresenter(
                requireActivity(),
                torveraAccount,
                apiClient,
                NavigationControllerExtensionsKt.getNavigationController(this),
                appDestinationFactory
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Required so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        binding = FragmentKeywordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Puree.flush();
        hotKeywordPresenter.destroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Adjusts the recipe search item each time the action bar menu is prepared for this
        // screen.
        ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupActionBar();

        // The presenter gets its container before setup starts, since the success path later fills
        // that container.
        hotKeywordPresenter.setupView((ViewGroup) getView().findViewById(R.id.today_recipe_hot_keyword_container_layout));
        PresenterParallelExecutor.beginSetup()
                .add(hotKeywordPresenter)
                .start(new Presenter.Observer() {
                    @Override
                    public void onSuccess() {
                        // The callback can arrive after the fragment has left its activity.
                        // getActivity is then null, so it returns without touching views.
                        if (!canProcessInUiThread()) {
                            return;
                        }
                        // Fills the keywords first, then hides progress and error, and only then
                        // makes the container visible, so it never appears half-filled.
                        hotKeywordPresenter.setupHotKeyword();
                        hideProgress();
                        hideErrorView();
                        binding.containerLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError() {
                        if (!canProcessInUiThread()) {
                            return;
                        }
                        hideProgress();
                        showErrorView();
                    }
                });
    }

    private void setupActionBar() {
        getSupportActionBar().setTitle(R.string.keyword_ranking_title);
    }

    private boolean canProcessInUiThread() {
        // Treats having an activity as being attached and safe to update the UI.
        return getActivity() != null;
    }

    private void hideProgress() {
        binding.progressContainerLayout.setVisibility(View.GONE);
    }

    private void showErrorView() {
        // Shows the network error message with the "top_today" label.
        binding.errorView.show(R.string.network_error, "top_today");
    }

    private void hideErrorView() {
        binding.errorView.hide();
    }
}
