/*
 * Shows the signed-in user's root bookmark categories in a list with a suggestions header and a
 * bottom spacer, fetching them once through the category API. onCreate builds the adapter and
 * starts a timer, onActivityCreated wires the error-retry handler and then the list, and onDestroy
 * stops the timer and logs how long the fragment lived. Tapping a category opens a fragment for
 * that category, and a failed load with no items shows the error view, whose retry runs the list
 * setup again.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.SuggestionsActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BookmarkCategoryApiClient;
import com.torvera.android.activities.api.CategoriesResponse;
import com.torvera.android.activities.databinding.Bookmark2RootCategoriesBinding;
import com.torvera.android.activities.databinding.Bookmark2RootCategoriesHeaderBinding;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BookmarkCategory;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.Bookmark2Logger;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.adapter.BookmarkCategoryAdapter;
import com.torvera.android.commons.display.DensityScaler;
import com.torvera.android.commons.util.CacheCleaner;
import com.torvera.android.commons.util.ElapsedTimer;
import com.google.inject.Inject;

public class Bookmark2RootCategoriesFragment extends RoboFragmentBase {

    public static Bookmark2RootCategoriesFragment newInstance() {
        return new Bookmark2RootCategoriesFragment();
    }

    @Inject
    private ApiClient apiClient;
    @Inject
    TorveraAccount torveraAccount;

    Bookmark2RootCategoriesBinding binding;
    private Bookmark2RootCategoriesHeaderBinding headerBinding;
    /**
     * Created in onCreate, so it outlives the view; a rebuilt view reuses the categories already
     * loaded instead of fetching them again.
     */
    private BookmarkCategoryAdapter adapter;

    @Inject
    Bookmark2Logger bookmark2Logger;
    @Inject
    FragmentTransitionController fragmentTransitionController;

    /**
     * Runs from onCreate to onDestroy, so the logged duration covers the fragment's whole life,
     * not only the load.
     */
    private ElapsedTimer loadTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new BookmarkCategoryAdapter(getActivity());
        loadTimer = CacheCleaner.startTimer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        View view = inflater.inflate(R.layout.fragment_bookmark2_root_categories, null, false);
        binding = Bookmark2RootCategoriesBinding.bind(view);

        // The header is kept in a field so setupListView can remove and re-add the same view
        // object on each retry.
        headerBinding = Bookmark2RootCategoriesHeaderBinding.bind(inflater.inflate(R.layout.fragment_bookmark2_root_categories_header, null, false));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The retry handler is wired first so the error view can call back into setupListView.
        setupRefresh();
        setupListView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logAndStop();
    }

    private void setupRefresh() {
        binding.errorView.setup(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                setupListView();
            }
        });
    }

    private void setupListView() {
        // An empty adapter means nothing has loaded yet or the last load failed; a non-empty one
        // holds categories that survived a view rebuild, so they are only shown.
        if (adapter.getCount() == 0) {
            loadCategories();
        } else {
            showContent();
        }

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition counts the header, so position 1 maps to the adapter's first
                // category; the header's data is null, which the null check skips.
                BookmarkCategory category = (BookmarkCategory) binding.listView.getItemAtPosition(position);
                if (category != null) {
                    Bookmark2CategoriesAndRecipesFragment fragment = Bookmark2CategoriesAndRecipesFragment.newInstance(category);
                    fragmentTransitionController.transitionTo(fragment);
                    bookmark2Logger.logCategorySelected(category);
                }
            }
        });
        // Called again on retry, so drop the header before adding it once more
        binding.listView.removeHeaderView(headerBinding.getRoot());
        // Null data and false make the header unselectable, and it is added before setAdapter,
        // which older ListView versions require.
        binding.listView.addHeaderView(headerBinding.getRoot(), null, false);
        binding.listView.setAdapter(adapter);

        headerBinding.suggestionsButton.setOnClickListener(this::startSuggestions);

        // The footer count check keeps one 60dp spacer even when this method runs again on retry.
        if (binding.listView.getFooterViewsCount() == 0) {
            View spaceView = new Space(getContext());
            spaceView.setMinimumHeight(DensityScaler.dpToPx(getContext(), 60));
            binding.listView.addFooterView(spaceView);
        }
    }

    private void startSuggestions(View v) {
        startActivity(SuggestionsActivity.createIntent(
                getContext(),
                "bookmark2",
                null,
                getString(R.string.bookmark2_suggestion_hint),
                "native://bookmark2",
                "bookmark2",
                getString(R.string.bookmark2_suggestion_message_prefix)
        ));
        bookmark2Logger.logSuggestionsOpened();
    }

    private void loadCategories() {
        User user = torveraAccount.getCurrentUser();
        // With no signed-in user nothing is requested and the progress view stays up.
        if (user != null) {
            BookmarkCategoryApiClient.getCategories(apiClient, user.getId(), null)
                    .subscribe(o -> {
                                // The subscriber receives an untyped object, so it is cast to the
                                // response type here.
                                CategoriesResponse response = (CategoriesResponse) o;
                                onCategoriesLoaded(response);
                            },
                            throwable -> onLoadError((Throwable) throwable));
        }
    }

    private void onCategoriesLoaded(CategoriesResponse response) {
        // Items are appended; loadCategories only runs while the adapter is empty, so a retry does
        // not duplicate them.
        adapter.addAll(response.categories);
        showContent();
    }

    private void onLoadError(Throwable throwable) {
        // If categories are already shown, a failed load leaves them on screen instead of
        // switching to the error view.
        if (adapter.getCount() == 0) {
            showError();
        }
    }

    private void showContent() {
        binding.progressContainer.setVisibility(View.GONE);
        binding.contentContainer.setVisibility(View.VISIBLE);
        binding.errorView.hide();
    }

    private void showError() {
        binding.progressContainer.setVisibility(View.GONE);
        binding.errorView.showError(R.string.network_error, "myfolder/");
    }

    private void logAndStop() {
        // Stopped only here, so the logged time spans creation to destruction.
        loadTimer.stop();
        bookmark2Logger.logRootCategoriesDuration(loadTimer.getElapsedTime());
    }
}
