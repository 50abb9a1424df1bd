/*
 * Binds the tagged recipe list screen, whose RelativeLayout root holds thirteen required children.
 * Five of them are wrapped in their own bindings: bind finds each one's view and at once passes it
 * to that binding's bind, so the inner views are checked before the outer lookups go on. The title
 * bar switcher and arrange title bar sit beside the list, the three empty-state bindings, the
 * error view and the progress container. All of them are reached through final fields once bind
 * succeeds.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;
import com.torvera.android.activities.views.subheaders.SubHeaderView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkTagViewBinding implements ViewBinding {
    public final NestedScrollingListView bookmarkTagRecipeList;
    /**
     * Typed only as View, so any widget under R.id.button_click_overlay is accepted without a
     * cast; dividerVertical works the same way.
     */
    public final View buttonClickOverlay;
    public final LinearLayout containerLayout;
    public final View dividerVertical;
    /**
     * The three empty-state fields come from R.id.empty, R.id.empty_all and R.id.empty_result, and
     * each has its own binding type.
     */
    public final NoResultBinding empty;
    public final NoBookmarkedBinding emptyAll;
    public final NoBookmarkedResultBinding emptyResult;
    public final ErrorView errorView;
    /**
     * Built by FragmentBookmarkTagViewTitleBarArrangeBinding.bind, which requires five children of
     * its own and throws its own NullPointerException naming whichever one is missing.
     */
    public final FragmentBookmarkTagViewTitleBarArrangeBinding fragmentBookmarkTagViewTitleBarArrange;
    public final SubHeaderView headerWithButton;
    public final LoadingBinding progressCircular;
    public final LinearLayout progressContainerLayout;
    private final RelativeLayout rootView;
    public final ViewSwitcher titleBarSwitcher;

    /**
     * Parameters follow the lookup order in bind, with rootView first. buttonClickOverlay and
     * dividerVertical are both plain View, so swapping those two arguments would still compile,
     * while a swap between the distinct binding types would not.
     */
    private FragmentBookmarkTagViewBinding(RelativeLayout rootView, NestedScrollingListView bookmarkTagRecipeList, View buttonClickOverlay, LinearLayout containerLayout, View dividerVertical, NoResultBinding empty, NoBookmarkedBinding emptyAll, NoBookmarkedResultBinding emptyResult, ErrorView errorView, FragmentBookmarkTagViewTitleBarArrangeBinding fragmentBookmarkTagViewTitleBarArrange, SubHeaderView headerWithButton, LoadingBinding progressCircular, LinearLayout progressContainerLayout, ViewSwitcher titleBarSwitcher) {
        this.rootView = rootView;
        this.bookmarkTagRecipeList = bookmarkTagRecipeList;
        this.buttonClickOverlay = buttonClickOverlay;
        this.containerLayout = containerLayout;
        this.dividerVertical = dividerVertical;
        this.empty = empty;
        this.emptyAll = emptyAll;
        this.emptyResult = emptyResult;
        this.errorView = errorView;
        this.fragmentBookmarkTagViewTitleBarArrange = fragmentBookmarkTagViewTitleBarArrange;
        this.headerWithButton = headerWithButton;
        this.progressCircular = progressCircular;
        this.progressContainerLayout = progressContainerLayout;
        this.titleBarSwitcher = titleBarSwitcher;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Walks thirteen ids in a fixed order, and each nested bind runs as soon as its view is found,
     * before the next id is looked up. An exception from a nested bind ends this method unchanged,
     * so the message at the end is never produced for a problem inside a nested layout.
     */
    public static FragmentBookmarkTagViewBinding bind(View rootView) {
        int i = R.id.bookmark_tag_recipe_list;
        NestedScrollingListView nestedScrollingListView = (NestedScrollingListView) ViewBindings.findChildViewById(rootView, i);
        if (nestedScrollingListView != null) {
            i = R.id.button_click_overlay;
            View overlayView = ViewBindings.findChildViewById(rootView, i);
            if (overlayView != null) {
                i = R.id.container_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (linearLayout != null) {
                    i = R.id.divider_vertical;
                    View dividerView = ViewBindings.findChildViewById(rootView, i);
                    if (dividerView != null) {
                        i = R.id.empty;
                        View emptyView = ViewBindings.findChildViewById(rootView, i);
                        if (emptyView != null) {
                            // Runs right after the null check, so a missing inner view of this
                            // layout is reported before R.id.empty_all is looked up.
                            NoResultBinding emptyBinding = NoResultBinding.bind(emptyView);
                            i = R.id.empty_all;
                            View emptyAllView = ViewBindings.findChildViewById(rootView, i);
                            if (emptyAllView != null) {
                                NoBookmarkedBinding emptyAllBinding = NoBookmarkedBinding.bind(emptyAllView);
                                i = R.id.empty_result;
                                View emptyResultView = ViewBindings.findChildViewById(rootView, i);
                                if (emptyResultView != null) {
                                    NoBookmarkedResultBinding emptyResultBinding = NoBookmarkedResultBinding.bind(emptyResultView);
                                    i = R.id.error_view;
                                    ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, i);
                                    if (errorView != null) {
                                        i = R.id.fragment_bookmark_tag_view_title_bar_arrange;
                                        View titleBarArrangeView = ViewBindings.findChildViewById(rootView, i);
                                        if (titleBarArrangeView != null) {
                                            // A failure here names one of the arrange title bar's
                                            // five ids rather than
                                            // R.id.fragment_bookmark_tag_view_title_bar_arrange,
                                            // since that outer view was already found.
                                            FragmentBookmarkTagViewTitleBarArrangeBinding titleBarArrangeBinding = FragmentBookmarkTagViewTitleBarArrangeBinding.bind(titleBarArrangeView);
                                            i = R.id.header_with_button;
                                            SubHeaderView subHeaderView = (SubHeaderView) ViewBindings.findChildViewById(rootView, i);
                                            if (subHeaderView != null) {
                                                i = R.id.progress_circular;
                                                View progressCircularView = ViewBindings.findChildViewById(rootView, i);
                                                if (progressCircularView != null) {
                                                    LoadingBinding progressCircularBinding = LoadingBinding.bind(progressCircularView);
                                                    i = R.id.progress_container_layout;
                                                    LinearLayout progressLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (progressLinearLayout != null) {
                                                        i = R.id.title_bar_switcher;
                                                        ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, i);
                                                        if (viewSwitcher != null) {
                                                            // Reached only when all thirteen lookups and every
                                                            // nested bind succeeded. The cast of the root to
                                                            // RelativeLayout throws ClassCastException if the
                                                            // layout's top element has another type.
                                                            return new FragmentBookmarkTagViewBinding((RelativeLayout) rootView, nestedScrollingListView, overlayView, linearLayout, dividerView, emptyBinding, emptyAllBinding, emptyResultBinding, errorView, titleBarArrangeBinding, subHeaderView, progressCircularBinding, progressLinearLayout, viewSwitcher);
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
        // For example, if every view up to R.id.progress_container_layout exists but
        // R.id.title_bar_switcher does not, i still holds R.id.title_bar_switcher and the message
        // ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
