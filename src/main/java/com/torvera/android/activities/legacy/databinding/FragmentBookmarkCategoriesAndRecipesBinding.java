/*
 * Holds typed references to the views of the bookmark categories-and-recipes fragment layout,
 * whose root is a FrameLayout. inflate creates R.layout.fragment_bookmark_categories_and_recipes
 * and passes the new view to bind. bind looks up ten required children by id in a fixed order and
 * wraps them in one immutable object. Four of those children are included layouts, so bind wraps
 * each in its own binding type instead of storing the raw view. The constructor is private, so
 * instances come only from bind or inflate.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;
import com.torvera.android.activities.views.subheaders.SubHeaderView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkCategoriesAndRecipesBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the incoming view after bind has cast it to FrameLayout.
     */
    private final FrameLayout rootView;
    public final NestedScrollingListView bookmarkRecipeList;
    public final LinearLayout childCategoryContainer;
    public final LinearLayout containerLayout;
    /**
     * empty, emptyAll, emptyResult and progressCircular hold nested bindings for included layouts,
     * so their inner views are reached through these objects rather than directly.
     */
    public final NoResultBinding empty;
    public final NoBookmarkedBinding emptyAll;
    public final NoBookmarkedResultBinding emptyResult;
    public final ErrorView errorView;
    public final LoadingBinding progressCircular;
    public final LinearLayout progressContainerLayout;
    public final SubHeaderView titleContainer;

    private FragmentBookmarkCategoriesAndRecipesBinding(FrameLayout rootView, NestedScrollingListView bookmarkRecipeList, LinearLayout childCategoryContainer, LinearLayout containerLayout, NoResultBinding empty, NoBookmarkedBinding emptyAll, NoBookmarkedResultBinding emptyResult, ErrorView errorView, LoadingBinding progressCircular, LinearLayout progressContainerLayout, SubHeaderView titleContainer) {
        this.rootView = rootView;
        this.bookmarkRecipeList = bookmarkRecipeList;
        this.childCategoryContainer = childCategoryContainer;
        this.containerLayout = containerLayout;
        this.empty = empty;
        this.emptyAll = emptyAll;
        this.emptyResult = emptyResult;
        this.errorView = errorView;
        this.progressCircular = progressCircular;
        this.progressContainerLayout = progressContainerLayout;
        this.titleContainer = titleContainer;
    }

    /**
     * Succeeds only when every required id is found under view; the nested ifs stop at the first
     * lookup that returns null and fall through to the throw at the end.
     */
    public static FragmentBookmarkCategoriesAndRecipesBinding bind(View view) {
        // id is reassigned before each lookup so that on failure it still holds the id that was
        // missing; if the list and child container are found but container_layout is not, id stays
        // R.id.container_layout and the exception names that resource.
        int id = R.id.bookmark_recipe_list;
        NestedScrollingListView bookmarkRecipeList = (NestedScrollingListView) ViewBindings.findChildViewById(view, id);
        if (bookmarkRecipeList != null) {
            id = R.id.child_category_container;
            LinearLayout childCategoryContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (childCategoryContainer != null) {
                id = R.id.container_layout;
                LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (containerLayout != null) {
                    id = R.id.empty;
                    // Included layouts are looked up as plain Views and only then wrapped; any
                    // exception from the nested bind propagates before later ids are checked.
                    View emptyView = ViewBindings.findChildViewById(view, id);
                    if (emptyView != null) {
                        NoResultBinding empty = NoResultBinding.bind(emptyView);
                        id = R.id.empty_all;
                        View emptyAllView = ViewBindings.findChildViewById(view, id);
                        if (emptyAllView != null) {
                            NoBookmarkedBinding emptyAll = NoBookmarkedBinding.bind(emptyAllView);
                            id = R.id.empty_result;
                            View emptyResultView = ViewBindings.findChildViewById(view, id);
                            if (emptyResultView != null) {
                                NoBookmarkedResultBinding emptyResult = NoBookmarkedResultBinding.bind(emptyResultView);
                                id = R.id.error_view;
                                ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, id);
                                if (errorView != null) {
                                    id = R.id.progress_circular;
                                    View progressCircularView = ViewBindings.findChildViewById(view, id);
                                    if (progressCircularView != null) {
                                        LoadingBinding progressCircular = LoadingBinding.bind(progressCircularView);
                                        id = R.id.progress_container_layout;
                                        LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (progressContainerLayout != null) {
                                            id = R.id.title_container;
                                            SubHeaderView titleContainer = (SubHeaderView) ViewBindings.findChildViewById(view, id);
                                            if (titleContainer != null) {
                                                // The root is cast to FrameLayout only here, so a
                                                // root of another type throws ClassCastException
                                                // even after all children were found.
                                                return new FragmentBookmarkCategoriesAndRecipesBinding((FrameLayout) view, bookmarkRecipeList, childCategoryContainer, containerLayout, empty, emptyAll, emptyResult, errorView, progressCircular, progressContainerLayout, titleContainer);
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
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentBookmarkCategoriesAndRecipesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself, not the parent;
        // attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.fragment_bookmark_categories_and_recipes, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or addView fails.
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing child throws only after the view has already
        // been added to the parent.
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
