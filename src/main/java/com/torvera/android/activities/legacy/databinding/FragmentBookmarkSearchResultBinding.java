/*
 * Binds the bookmark search-result layout, whose root is a FrameLayout. bind looks up seven
 * required ids in a fixed order and wraps the two included layouts, the empty-result layout and
 * the loading indicator, in their own bindings. It returns all seven in one immutable object. When
 * a lookup fails, bind stops there and throws a NullPointerException naming that id's resource.
 * Instances come only from an already-inflated view passed to bind.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;
import com.torvera.android.activities.views.subheaders.SubHeaderView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkSearchResultBinding implements ViewBinding {
    public final NestedScrollingListView bookmarkRecipeList;
    public final LinearLayout containerLayout;
    /**
     * The single empty-state layout bound here, held as a NoBookmarkedResultBinding rather than a
     * raw view.
     */
    public final NoBookmarkedResultBinding emptyResult;
    public final ErrorView errorView;
    public final SubHeaderView header;
    public final LoadingBinding progressCircular;
    public final LinearLayout progressContainerLayout;
    private final FrameLayout rootView;

    private FragmentBookmarkSearchResultBinding(FrameLayout rootView, NestedScrollingListView bookmarkRecipeList, LinearLayout containerLayout, NoBookmarkedResultBinding emptyResult, ErrorView errorView, SubHeaderView header, LoadingBinding progressCircular, LinearLayout progressContainerLayout) {
        this.rootView = rootView;
        this.bookmarkRecipeList = bookmarkRecipeList;
        this.containerLayout = containerLayout;
        this.emptyResult = emptyResult;
        this.errorView = errorView;
        this.header = header;
        this.progressCircular = progressCircular;
        this.progressContainerLayout = progressContainerLayout;
    }

    /**
     * id tracks the lookup in progress; if header is the first id missing, then
     * bookmark_recipe_list, container_layout, empty_result and error_view were all found, id
     * equals R.id.header, and the exception message names it.
     */
    public static FragmentBookmarkSearchResultBinding bind(View view) {
        int id = R.id.bookmark_recipe_list;
        NestedScrollingListView bookmarkRecipeList = (NestedScrollingListView) ViewBindings.findChildViewById(view, id);
        if (bookmarkRecipeList != null) {
            id = R.id.container_layout;
            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (containerLayout != null) {
                id = R.id.empty_result;
                View emptyResultView = ViewBindings.findChildViewById(view, id);
                if (emptyResultView != null) {
                    // The included root is wrapped at once; an exception from the nested bind
                    // propagates before error_view and the later ids are searched.
                    NoBookmarkedResultBinding emptyResult = NoBookmarkedResultBinding.bind(emptyResultView);
                    id = R.id.error_view;
                    ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, id);
                    if (errorView != null) {
                        id = R.id.header;
                        SubHeaderView header = (SubHeaderView) ViewBindings.findChildViewById(view, id);
                        if (header != null) {
                            id = R.id.progress_circular;
                            View progressCircularView = ViewBindings.findChildViewById(view, id);
                            if (progressCircularView != null) {
                                LoadingBinding progressCircular = LoadingBinding.bind(progressCircularView);
                                id = R.id.progress_container_layout;
                                LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (progressContainerLayout != null) {
                                    // The root cast to FrameLayout happens last, so a root of
                                    // another type throws ClassCastException only after every
                                    // child lookup succeeded.
                                    return new FragmentBookmarkSearchResultBinding((FrameLayout) view, bookmarkRecipeList, containerLayout, emptyResult, errorView, header, progressCircular, progressContainerLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
