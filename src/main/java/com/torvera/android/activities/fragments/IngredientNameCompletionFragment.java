/*
 * Shows a row of suggested ingredient names under the ingredient editor and inserts a chosen name
 * into whichever EditText has focus. The candidate names come from the fragment arguments. Each
 * IngredientsChangedEvent received while resumed either rebuilds the suggestion views, skipping
 * names already entered, or hides the container. Every suggestion view is handed keywordSubject,
 * and values emitted into it reach onKeywordSelected, which then posts AddIngredientEvent on the
 * last row or moves focus to the next row. The keywordUsed flag is carried across recreation in
 * the saved state and logged when the fragment is destroyed.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.events.AddIngredientEvent;
import com.torvera.android.activities.events.IngredientsChangedEvent;
import com.torvera.android.activities.models.RowState;
import com.torvera.android.activities.puree.logs.BargainLeadLogs;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.views.IngredientSuggestionView;
import com.torvera.android.commons.utils.CollectionUtils;
import rx.subscriptions.CompositeSubscription;
import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

public class IngredientNameCompletionFragment extends RoboFragmentBase {
    @Inject
    Bus bus;
    @Inject
    ApiClient apiClient;
    LinearLayout keywordContainer;

    /**
     * One subject is shared by every suggestion view and the subscription made in onResume; a
     * PublishSubject delivers only to current subscribers, so values emitted while paused are
     * dropped.
     */
    private PublishSubject<String> keywordSubject = PublishSubject.create();
    /**
     * Holds the selection subscription and every completion-building subscription; clear() in
     * onPause unsubscribes them all but leaves the composite usable, so onResume can add to it
     * again.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Becomes true once any suggestion is picked and is saved under "KEY_USED", so a recreated
     * fragment still sends the "used" log on destroy.
     */
    private boolean keywordUsed = false;

    private ArrayList<String> keywords = new ArrayList<>();

    /**
     * The list is stored under "args_keywords" and read back in onCreate, where a null list is
     * replaced by an empty one.
     */
    public static IngredientNameCompletionFragment newInstance(ArrayList<String> keywords) {
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("args_keywords", keywords);

        IngredientNameCompletionFragment fragment = new IngredientNameCompletionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The display analytics event and log are sent only when the list has entries, which is
        // checked before a null list is replaced.
        keywords = getArguments().getStringArrayList("args_keywords");
        if (!CollectionUtils.isEmpty(keywords)) {
            AnalyticsTracker.getInstance(getContext()).sendEvent(
                    "\u6750\u6599\u540d\u5019\u88dc\u306e\u4e0b\u90e8\u8868\u793a",
                    "\u6750\u6599\u540d\u5019\u88dc\u306e\uff11\u4ef6\u4ee5\u4e0a\u306e\u8868\u793a");
            BargainLeadLogs.send("ha.ingredient_name_comp.show");
        }
        // Guarantees a non-null list so showCompletions can iterate it without a check.
        if (this.keywords == null) {
            this.keywords = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ingredient_complete_fragment, container, false);
        keywordContainer = (LinearLayout) view.findViewById(R.id.linearLayout);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the flag only after recreation; on first creation it keeps its false default.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("KEY_USED")) {
                keywordUsed = savedInstanceState.getBoolean("KEY_USED");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getInstance().register(this);
        // A new subject subscription is made on every resume because onPause clears the previous
        // one.
        Subscription subscription = subscribeKeywordClicks();

        subscriptions.add(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getInstance().unregister(this);
        subscriptions.clear();
    }

    @Override
    public void onDestroy() {
        // The "used" log is tied to destruction, so it is sent only when a suggestion was picked
        // during this fragment's lifetime.
        if (keywordUsed) {
            BargainLeadLogs.send("ha.ingredient_name_comp.used");
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("KEY_USED", keywordUsed);
    }

    private Subscription subscribeKeywordClicks() {
        return keywordSubject.subscribe(s -> onKeywordSelected(s));
    }

    /**
     * The name is inserted at the cursor rather than replacing the text: with "salt " and the
     * cursor at 5, choosing "pepper" gives "salt pepper".
     */
    final void onKeywordSelected(String keyword) {
        AnalyticsTracker.getInstance(getContext()).sendEvent(
                "\u6750\u6599\u540d\u5019\u88dc\u306e\u4e0b\u90e8\u8868\u793a",
                "\u6750\u6599\u540d\u5019\u88dc\u306e\u9078\u629e");
        BargainLeadLogs.send("ha.ingredient_name_comp.click");
        keywordUsed = true;
        View focusedView = getActivity().getCurrentFocus();
        // When nothing is focused or the focus is not an EditText, only the analytics, the log and
        // the flag update happen.
        if (focusedView != null && focusedView instanceof EditText) {
            EditText focusedEditText = (EditText) focusedView;
            focusedEditText.getText().insert(focusedEditText.getSelectionStart(), keyword);
            // The EditText's tag must be a RowState describing its row; the next step depends on
            // it.
            RowState rowState = (RowState) focusedEditText.getTag();
            // On the last row a new row is requested through the injected Bus; otherwise row
            // position 2 moves focus to the row whose view id is 3.
            if (rowState.isLastRow()) {
                bus.post(new AddIngredientEvent());
            } else {
                focusIngredientRow(focusedEditText, rowState.getPosition() + 1);
            }
        }
    }

    /**
     * Searches from the root view because the ingredient table belongs to the hosting screen, not
     * this fragment's layout; if the table, row or name field is missing, focus is left unchanged.
     */
    private void focusIngredientRow(View inputView, int position) {
        View table = inputView.getRootView().findViewById(R.id.recipe_edit_ingredients_edit_table);
        if (table != null) {
            // Ingredient rows are looked up by their position as view id.
            View targetRow = table.findViewById(position);
            if (targetRow != null) {
                View targetEditText = targetRow.findViewById(R.id.ingredient_name);
                if (targetEditText != null) {
                    targetEditText.requestFocus();
                }
            }
        }
    }

    private void showCompletions(List<String> existingIngredients) {
        // Runs synchronously over keywords: doOnSubscribe empties the container before the first
        // emission, so repeated focus events replace the views rather than append. With keywords
        // [salt, sugar, egg] and existing [egg], two views are added, then onCompleted makes the
        // container visible.
        Subscription subscription = Observable.from(keywords)
                .doOnSubscribe(keywordContainer::removeAllViews)
                .filter(s -> isNotInList(existingIngredients, s))
                .subscribe(s -> addKeywordView(s),
                    t -> Crashlytics.logException(t),
                    () -> showKeywordContainer()
                );

        subscriptions.add(subscription);
    }

    /**
     * List.contains uses equals, so matching is exact and case-sensitive: "Salt" does not filter
     * out "salt".
     */
    static Boolean isNotInList(List<String> existingIngredients, String ingredientName) {
        return !existingIngredients.contains(ingredientName);
    }

    private void addKeywordView(String keyword) {
        // Each view receives the shared subject so that its selection reaches onKeywordSelected.
        IngredientSuggestionView view = new IngredientSuggestionView(getContext(), keywordSubject, keyword);
        keywordContainer.addView(view);
    }

    final void showKeywordContainer() {
        keywordContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Delivered only between onResume and onPause. Focus shows the container and refreshes it, and
     * loss of focus hides it.
     */
    @Subscribe
    public void onFocusKeywordViewEvent(IngredientsChangedEvent event) {
        // Visibility is set here at once and set again by showKeywordContainer when the rebuild
        // completes.
        if (event.isFocused()) {
            keywordContainer.setVisibility(View.VISIBLE);
            showCompletions(event.getIngredientNames());
        } else {
            keywordContainer.setVisibility(View.GONE);
        }
    }
}
