/*
 * Runs a leanback search screen that supplies its own results: each typed or submitted query
 * starts a recipe search, and the results appear either as one row of recipe cards or as a message
 * in a text view added to the search frame. Only one request subscription is kept at a time,
 * because a new query unsubscribes the previous one, and the subscription is dropped on detach.
 * Voice input returns through an activity result with request code 1, and a search key event on
 * the bus opens the full search activity once a query has been made.
 */
package com.torvera.android.activities.tv.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.leanback.app.SearchFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.SearchApiClient;
import com.torvera.android.activities.api.SearchParamsBuilder;
import com.torvera.android.activities.api.SearchRequest;
import com.torvera.android.activities.api.SearchSortOrder;
import com.torvera.android.activities.api.fileds.Field;
import com.torvera.android.activities.api.fileds.MediaField;
import com.torvera.android.activities.api.fileds.RecipeField;
import com.torvera.android.activities.api.fileds.SearchResultField;
import com.torvera.android.activities.api.fileds.UserField;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.SearchResult;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tv.activities.TorveraTvRecipeSearchActivity;
import com.torvera.android.activities.tv.events.SearchKeyEvent;
import com.torvera.android.activities.tv.presenters.RecipeCardPresenter;
import com.torvera.android.commons.pantry.entities.SearchResultEntity;
import com.torvera.android.commons.utils.CollectionUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TorveraRecipeSearchFragment extends SearchFragment implements SearchFragment.SearchResultProvider {

    @InjectView(R.id.lb_search_frame)
    ViewGroup frame;
    TextView emptyTextView;
    /**
     * Starts as an empty subscription so unsubscribe calls work before the first search.
     */
    rx.Subscription subscription = rx.subscriptions.Subscriptions.empty();
    private ArrayObjectAdapter rowsAdapter;
    RecipeCardPresenter.ViewHolder selectedViewHolder = null;

    int grayColor = 0;
    int recipeColor = 0;
    /**
     * Holds the last query that started a search; while it is null or empty, onSearchKeyEvent does
     * nothing.
     */
    String searchQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        grayColor = ContextCompat.getColor(getActivity(), R.color.gray);
        recipeColor = ContextCompat.getColor(getActivity(), R.color.recipe);

        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        // The fragment supplies its own results adapter and receives text changes and submits
        // through this provider.
        setSearchResultProvider(this);

        setOnItemViewClickedListener(new RecipeClickListener(this));
        setOnItemViewSelectedListener(new RecipeSelectListener(this));
        // Voice search is routed through this fragment, so the recognizer result comes back in
        // onActivityResult with request code 1.
        setSpeechRecognitionCallback(() -> startVoiceSearch());
    }

    final void startVoiceSearch() {
        startActivityForResult(getRecognizerIntent(), 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bus registration spans the resumed period, so search key events are handled only while
        // the fragment is in the foreground.
        EventBus.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getInstance().unregister(this);
    }

    @com.squareup.otto.Subscribe
    public void onSearchKeyEvent(SearchKeyEvent event) {
        if (!TextUtils.isEmpty(searchQuery)) {
            startActivity(TorveraTvRecipeSearchActivity.createIntent(getActivity()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);

        // The message view is inflated once, hidden, and placed in the injected frame, so
        // injection must run first or frame is null.
        emptyTextView = (TextView) View.inflate(getActivity(), R.layout.tv_empty_text, null);
        emptyTextView.setVisibility(View.GONE);
        frame.addView(emptyTextView);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        subscription.unsubscribe();
    }

    @Override
    public ObjectAdapter getResultsAdapter() {
        return rowsAdapter;
    }

    private rx.Observable<SearchResultEntity> searchRecipes(String query) {
        // Records the query and builds a page-1, date-sorted request; callers subscribe to the
        // returned observable themselves.
        searchQuery = query;
        SearchRequest searchRequest = buildSearchRequest(query, 1, SearchSortOrder.DATE);

        // unsubscribe last request
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        return SearchApiClient.search(ApiClient.getInstance(getActivity()), searchRequest);
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Old results are cleared on every change, including an emptied query, which starts no new
        // search.
        rowsAdapter.clear();

        if (!TextUtils.isEmpty(s)) {
            subscription.unsubscribe();

            // Results are delayed by 300 ms, and a newer keystroke unsubscribes this subscription
            // first, so results not yet delivered for an earlier query are dropped.
            subscription = searchRecipes(s).delay(300L, TimeUnit.MILLISECONDS)
                    .subscribe(new InstantSearchResultAction(this), new InstantSearchErrorAction(this));
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        rowsAdapter.clear();

        if (!TextUtils.isEmpty(s)) {
            subscription.unsubscribe();

            // Submit uses the same request without the delay and with its own result and error
            // actions.
            subscription = searchRecipes(s).subscribe(new SubmitSearchResultAction(this), new SubmitSearchErrorAction(this));
        }
        return true;
    }

    private void showEmptyMessage() {
        emptyTextView.setText(R.string.tv_search_result_empty);
        emptyTextView.setVisibility(View.VISIBLE);
    }

    final void showErrorMessage() {
        emptyTextView.setText(R.string.tv_search_failed);
        emptyTextView.setVisibility(View.VISIBLE);
    }

    void showResults(SearchResultEntity result) {
        // Maps the entity with 0 as the first argument; an empty recipe list shows the empty
        // message instead of a row.
        SearchResult searchResult = SearchResult.entityToModel(0, result);
        List<Recipe> recipes = searchResult.getRecipes();

        if (CollectionUtils.isEmpty(recipes)) {
            showEmptyMessage();
        } else {
            emptyTextView.setVisibility(View.GONE);

            RecipeCardPresenter cardPresenter = new RecipeCardPresenter();

            final ArrayObjectAdapter cardRowAdapter =
                    new ArrayObjectAdapter(cardPresenter);
            for (Recipe r : recipes) {
                cardRowAdapter.add(r);
            }

            // Each non-empty result adds one row with header id 0 and a fixed title; earlier rows
            // were already removed by the clear in the query callbacks.
            final HeaderItem header = new HeaderItem(0L, "\u691c\u7d22\u7d50\u679c");
            rowsAdapter.add(new ListRow(header, cardRowAdapter));
        }
    }

    /**
     * Asks for 30 filtered results per page. The fields list limits the answer to the count and
     * each recipe's id, name, image and author's name.
     */
    private SearchRequest buildSearchRequest(String query, int page, SearchSortOrder sortOrder) {
        SearchParamsBuilder params = new SearchParamsBuilder();
        params.setKeyword(query);
        params.setOrder(sortOrder);
        params.setLimit(30);
        params.setPage(page);
        params.setFiltered(true);
        params.setFields(new Field[]{
                new SearchResultField().count().recipe(
                        new RecipeField().id().name().media(new MediaField())
                                .user(new UserField().name()))
        });

        return params.build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed voice input is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The true flag submits the recognized text, so it reaches onQueryTextSubmit like a
            // typed submit.
            setSearchQuery(data, true);
        }
    }
}
