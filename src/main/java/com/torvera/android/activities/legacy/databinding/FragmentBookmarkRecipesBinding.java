/*
 * Holds typed references to the views of the bookmark recipes fragment, whose root is a
 * FrameLayout. bind walks thirteen required ids in a fixed order, stops at the first one absent
 * under the given view, and throws with that id's resource name. Five of the children are included
 * layouts: the three empty-state layouts, the tag-view title bar and the loading indicator. bind
 * wraps each of these in its own binding object. Instances are built only from an already-inflated
 * view passed to bind, since the constructor is private.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;
import com.torvera.android.activities.views.subheaders.SubHeaderView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkRecipesBinding implements ViewBinding {
    public final NestedScrollingListView bookmarkRecipeList;
    /**
     * buttonClickOverlay and dividerVertical stay plain Views because bind applies no cast to
     * them, so any view type carrying those ids satisfies the lookup.
     */
    public final View buttonClickOverlay;
    public final LinearLayout containerLayout;
    public final View dividerVertical;
    public final RelativeLayout editButtonContainer;
    public final NoResultBinding empty;
    public final NoBookmarkedBinding emptyAll;
    public final NoBookmarkedResultBinding emptyResult;
    public final ErrorView errorView;
    /**
     * Nested binding for the included title-bar layout; its inner views are reached through this
     * object.
     */
    public final FragmentBookmarkTagViewTitleBarArrangeBinding fragmentBookmarkTagViewTitleBarArrange;
    public final SubHeaderView headerWithButton;
    public final LoadingBinding progressCircular;
    public final LinearLayout progressContainerLayout;
    /**
     * Returned by getRoot; holds the incoming view after the FrameLayout cast in bind.
     */
    private final FrameLayout rootView;

    private FragmentBookmarkRecipesBinding(FrameLayout rootView, NestedScrollingListView bookmarkRecipeList, View buttonClickOverlay, LinearLayout containerLayout, View dividerVertical, RelativeLayout editButtonContainer, NoResultBinding empty, NoBookmarkedBinding emptyAll, NoBookmarkedResultBinding emptyResult, ErrorView errorView, FragmentBookmarkTagViewTitleBarArrangeBinding fragmentBookmarkTagViewTitleBarArrange, SubHeaderView headerWithButton, LoadingBinding progressCircular, LinearLayout progressContainerLayout) {
        this.rootView = rootView;
        this.bookmarkRecipeList = bookmarkRecipeList;
        this.buttonClickOverlay = buttonClickOverlay;
        this.containerLayout = containerLayout;
        this.dividerVertical = dividerVertical;
        this.editButtonContainer = editButtonContainer;
        this.empty = empty;
        this.emptyAll = emptyAll;
        this.emptyResult = emptyResult;
        this.errorView = errorView;
        this.fragmentBookmarkTagViewTitleBarArrange = fragmentBookmarkTagViewTitleBarArrange;
        this.headerWithButton = headerWithButton;
        this.progressCircular = progressCircular;
        this.progressContainerLayout = progressContainerLayout;
    }

    /**
     * Each lookup runs only if every earlier one succeeded, so the order of ids decides which
     * missing view is reported when several are absent; with both divider_vertical and
     * header_with_button missing, only divider_vertical is named.
     */
    public static FragmentBookmarkRecipesBinding bind(View view) {
        // id is overwritten before each lookup and left untouched on failure, which is how the
        // throw at the end knows which resource was missing.
        int id = R.id.bookmark_recipe_list;
        NestedScrollingListView bookmarkRecipeList = (NestedScrollingListView) ViewBindings.findChildViewById(view, id);
        if (bookmarkRecipeList != null) {
            id = R.id.button_click_overlay;
            View buttonClickOverlay = ViewBindings.findChildViewById(view, id);
            if (buttonClickOverlay != null) {
                id = R.id.container_layout;
                LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (containerLayout != null) {
                    id = R.id.divider_vertical;
                    View dividerVertical = ViewBindings.findChildViewById(view, id);
                    if (dividerVertical != null) {
                        id = R.id.editButtonContainer;
                        // Cast to RelativeLayout, so a view of another type under this id throws
                        // ClassCastException rather than the missing-view exception.
                        RelativeLayout editButtonContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (editButtonContainer != null) {
                            id = R.id.empty;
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
                                            id = R.id.fragment_bookmark_tag_view_title_bar_arrange;
                                            // Looked up as a plain View and then passed to the
                                            // nested binding's bind; any exception from that call
                                            // propagates before header_with_button and the later
                                            // ids are checked.
                                            View titleBarArrangeView = ViewBindings.findChildViewById(view, id);
                                            if (titleBarArrangeView != null) {
                                                FragmentBookmarkTagViewTitleBarArrangeBinding titleBarArrange = FragmentBookmarkTagViewTitleBarArrangeBinding.bind(titleBarArrangeView);
                                                id = R.id.header_with_button;
                                                SubHeaderView headerWithButton = (SubHeaderView) ViewBindings.findChildViewById(view, id);
                                                if (headerWithButton != null) {
                                                    id = R.id.progress_circular;
                                                    View progressCircularView = ViewBindings.findChildViewById(view, id);
                                                    if (progressCircularView != null) {
                                                        LoadingBinding progressCircular = LoadingBinding.bind(progressCircularView);
                                                        id = R.id.progress_container_layout;
                                                        LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (progressContainerLayout != null) {
                                                            // The root cast runs only after all thirteen
                                                            // children are found, so a non-FrameLayout root is
                                                            // reported as ClassCastException rather than as a
                                                            // missing view.
                                                            return new FragmentBookmarkRecipesBinding((FrameLayout) view, bookmarkRecipeList, buttonClickOverlay, containerLayout, dividerVertical, editButtonContainer, empty, emptyAll, emptyResult, errorView, titleBarArrange, headerWithButton, progressCircular, progressContainerLayout);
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
        // Reached only by falling out of the nested ifs; getResourceName converts the stored id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
