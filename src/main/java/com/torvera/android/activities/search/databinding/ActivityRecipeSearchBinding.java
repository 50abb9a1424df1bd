/*
 * View binding for the recipe search layout. inflate() builds the layout and passes its root to
 * bind(), which looks up each required child by resource ID and wraps the three included
 * sub-layouts in their own bindings. Only after that does bind() build the binding through the
 * private constructor. Every child is required: the first lookup that returns null ends the chain,
 * and a NullPointerException names that ID. The root itself is cast to CoordinatorLayout, which
 * getRoot() returns.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.torvera.android.activities.legacy.databinding.ViewExcludeWordBinding;
import com.torvera.android.activities.legacy.databinding.ViewHistoryWordBinding;
import com.torvera.android.activities.legacy.databinding.ViewPremiumFilterChooserBinding;
import com.torvera.android.activities.search.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityRecipeSearchBinding implements ViewBinding {
    /**
     * Public final references fixed at construction; callers read them directly instead of calling
     * findViewById.
     */
    public final Button actionButton;
    public final ConstraintLayout actionButtonContainer;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout container;
    /**
     * Wraps an included sub-layout; bind() builds it from the child view found under
     * container_exclude_word and stores the binding instead of that view.
     */
    public final ViewExcludeWordBinding containerExcludeWord;
    public final ViewHistoryWordBinding containerHistory;
    public final ViewPremiumFilterChooserBinding containerPremiumFilters;
    public final LinearLayout containerSuggestion;
    /**
     * Kept as a plain View, since the lookup for divider does not cast it.
     */
    public final View divider;
    public final SearchView editSearch;
    public final NestedScrollView nestedScroll;
    public final AppCompatTextView recipeCount;
    public final ConstraintLayout recipeCountContainer;
    public final TextView recipeCountLead;
    public final TextView recipeCountUnit;
    public final RelativeLayout rootContainer;
    /**
     * Private, unlike the other fields; read through getRoot().
     */
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    /**
     * Only bind() calls this, after checking each argument for null, so every field is non-null on
     * any instance.
     */
    private ActivityRecipeSearchBinding(CoordinatorLayout coordinatorLayout, Button button, ConstraintLayout constraintLayout, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout linearLayout, ViewExcludeWordBinding viewExcludeWordBinding, ViewHistoryWordBinding viewHistoryWordBinding, ViewPremiumFilterChooserBinding viewPremiumFilterChooserBinding, LinearLayout linearLayout2, View view, SearchView searchView, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, RelativeLayout relativeLayout, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.actionButton = button;
        this.actionButtonContainer = constraintLayout;
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.container = linearLayout;
        this.containerExcludeWord = viewExcludeWordBinding;
        this.containerHistory = viewHistoryWordBinding;
        this.containerPremiumFilters = viewPremiumFilterChooserBinding;
        this.containerSuggestion = linearLayout2;
        this.divider = view;
        this.editSearch = searchView;
        this.nestedScroll = nestedScrollView;
        this.recipeCount = appCompatTextView;
        this.recipeCountContainer = constraintLayout2;
        this.recipeCountLead = textView;
        this.recipeCountUnit = textView2;
        this.rootContainer = relativeLayout;
        this.toolbar = toolbar;
    }

    /**
     * Checks children in a fixed chain of nested ifs and casts each found view to the type its
     * field expects, so a view with the right ID but the wrong class throws ClassCastException
     * instead of the NullPointerException below.
     */
    public static ActivityRecipeSearchBinding bind(View view) {
        // Declared here because it is assigned inside the combined condition further down, where a
        // plain declaration would not fit.
        View dividerView;
        // id is overwritten just before each lookup, so on failure it still holds the ID that was
        // missing; if edit_search is absent, the nested checks fall through with id equal to
        // R.id.edit_search.
        int id = R.id.action_button;
        // Lookups run in this fixed order, so when several views are absent the error names only
        // the first missing one in this sequence.
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.action_button_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.app_bar;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                if (appBarLayout != null) {
                    id = R.id.collapsing_toolbar;
                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
                    if (collapsingToolbarLayout != null) {
                        id = R.id.container;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.container_exclude_word;
                            // Included layouts are found as plain views and bound at once, so if a
                            // later lookup fails, these sub-bindings are built but then discarded.
                            View excludeWordView = ViewBindings.findChildViewById(view, id);
                            if (excludeWordView != null) {
                                ViewExcludeWordBinding excludeWordBinding = ViewExcludeWordBinding.bind(excludeWordView);
                                id = R.id.container_history;
                                View historyView = ViewBindings.findChildViewById(view, id);
                                if (historyView != null) {
                                    ViewHistoryWordBinding historyWordBinding = ViewHistoryWordBinding.bind(historyView);
                                    id = R.id.container_premium_filters;
                                    View premiumFiltersView = ViewBindings.findChildViewById(view, id);
                                    if (premiumFiltersView != null) {
                                        ViewPremiumFilterChooserBinding premiumFilterChooserBinding = ViewPremiumFilterChooserBinding.bind(premiumFiltersView);
                                        id = R.id.container_suggestion;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        // Two lookups share one condition; because &&
                                        // short-circuits, id becomes R.id.divider only when
                                        // container_suggestion was found, so a missing suggestion
                                        // container is still reported under its own ID.
                                        if (linearLayout2 != null && (dividerView = ViewBindings.findChildViewById(view, (id = R.id.divider))) != null) {
                                            id = R.id.edit_search;
                                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, id);
                                            if (searchView != null) {
                                                id = R.id.nested_scroll;
                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                if (nestedScrollView != null) {
                                                    id = R.id.recipe_count;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (appCompatTextView != null) {
                                                        id = R.id.recipe_count_container;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (constraintLayout2 != null) {
                                                            id = R.id.recipe_count_lead;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView != null) {
                                                                id = R.id.recipe_count_unit;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView2 != null) {
                                                                    id = R.id.root_container;
                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (relativeLayout != null) {
                                                                        id = R.id.toolbar;
                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                                        if (toolbar != null) {
                                                                            // Every lookup succeeded; the cast assumes the
                                                                            // layout's root is a CoordinatorLayout and throws
                                                                            // ClassCastException otherwise.
                                                                            return new ActivityRecipeSearchBinding((CoordinatorLayout) view, button, constraintLayout, appBarLayout, collapsingToolbarLayout, linearLayout, excludeWordBinding, historyWordBinding, premiumFilterChooserBinding, linearLayout2, dividerView, searchView, nestedScrollView, appCompatTextView, constraintLayout2, textView, textView2, relativeLayout, toolbar);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityRecipeSearchBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRecipeSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here; the parent, when given, only supplies layout params,
        // and attaching is done by hand below.
        View root = layoutInflater.inflate(R.layout.activity_recipe_search, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        // Binding runs after any attach, so a bind failure leaves the root already added to the
        // parent.
        return bind(root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
