/*
 * Shows a row of completion suggestions for a quantity field and inserts a chosen one at the
 * cursor of whichever EditText has focus. A QuantityFocusEvent on the event bus starts a search
 * with its query. Results from SuggestionApi, followed by a fixed list of quantity symbols, are
 * capped at eight and added as IngredientSuggestionView rows. Each row is given querySubject, and
 * every string the subject emits is inserted into the focused field. Bus registration and the
 * subject subscription exist only between onResume and onPause.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.SuggestionApi;
import com.torvera.android.activities.events.QuantityFocusEvent;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.views.IngredientSuggestionView;
import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Subscribe;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class QuantityCompletionFragment extends RoboFragmentBase {

    /**
     * Appended after the API suggestions, so these symbols only appear in slots left free under
     * the cap of eight; "()" also gets special cursor handling after it is inserted.
     */
    private static final List<String> quantitySymbols = Arrays.asList("/", ".", "〜", "()", "約");

    @Inject
    ApiClient apiClient;
    LinearLayout suggestionLayout;

    /**
     * Shared with every suggestion view; what they emit reaches insertText through the
     * subscription made in subscribeQueries.
     */
    private PublishSubject<String> querySubject = PublishSubject.create();
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private Subscription searchSubscription;

    public static QuantityCompletionFragment newInstance() {
        return new QuantityCompletionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ingredient_complete_fragment, container, false);
        suggestionLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
        return view;
    }

    @Override
    public void onResume() {
        // Registration and subscriptions are undone in onPause, and redone on each onResume.
        super.onResume();
        EventBus.getInstance().register(this);
        subscribeQueries();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getInstance().unregister(this);
        // clear unsubscribes both the subject listener and any running search, so emissions and
        // search results arriving while paused are dropped.
        subscriptions.clear();
    }

    private void subscribeQueries() {
        Subscription subscription = querySubject.subscribe(o -> insertText(o));

        subscriptions.add(subscription);
    }

    final void insertText(String s) {
        View currentFocus = getActivity().getCurrentFocus();
        // Nothing is inserted when focus is not on an EditText. Text goes in at the selection
        // start, so a selected range is kept rather than replaced.
        if (currentFocus != null && currentFocus instanceof EditText) {
            EditText currentFocusEditText = (EditText) currentFocus;
            Editable editable = currentFocusEditText.getText();
            int start = currentFocusEditText.getSelectionStart();
            editable.insert(start, s);

            moveCursorIntoParens(currentFocusEditText, s);
        }
    }

    private void moveCursorIntoParens(EditText currentFocusEditText, String s) {
        // Assumes the cursor ended up after the inserted text: with "2" and the cursor at 1,
        // inserting "()" gives "2()" with the cursor at 3, and stepping back one puts it at 2,
        // between the brackets.
        if (s.equals("()")) {
            int position = currentFocusEditText.getSelectionStart();
            currentFocusEditText.setSelection(position - 1);
        }
    }

    private void searchIngredients(String query) {

        // The symbols are emitted only after the API list completes. For example, three
        // suggestions plus the five symbols fill the eight slots exactly, while eight or more
        // suggestions push every symbol out.
        Observable<String> combinedSectionSequence = Observable
                .concat(SuggestionApi.getSuggestions(apiClient, query), Observable.just(quantitySymbols))
                .flatMap(suggestions -> Observable.from(suggestions))
                .take(8)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // remove unsubscribes the previous search, so its late results cannot mix into the layout
        // that the new search clears.
        if (searchSubscription != null) {
            subscriptions.remove(searchSubscription);
        }
        // The layout is emptied when the search subscribes and only made visible on completion; an
        // error is logged and showSuggestions is not called.
        Subscription subscription =
                combinedSectionSequence.doOnSubscribe(suggestionLayout::removeAllViews)
                        .subscribe(suggestion -> addSuggestionView(suggestion), err -> Crashlytics.logException(err), () -> showSuggestions());

        searchSubscription = subscription;
        subscriptions.add(subscription);
    }

    final void addSuggestionView(String suggestion) {
        IngredientSuggestionView suggestionView = new IngredientSuggestionView(getContext(), querySubject, suggestion);
        suggestionLayout.addView(suggestionView);
    }

    final void showSuggestions() {
        suggestionLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onFocusQuantityViewEvent(QuantityFocusEvent event) {
        // An empty query hides the suggestions instead of searching.
        if (!TextUtils.isEmpty(event.getQuery())) {
            searchIngredients(event.getQuery());
        } else {
            suggestionLayout.setVisibility(View.GONE);
        }
    }
}
