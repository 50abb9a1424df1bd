/*
 * Gives typed, named access to the views of the bookmark tag screen, whose root is a FrameLayout.
 * A caller passes an already inflated root to bind. bind looks up seven required children by id
 * and wraps the progress view in its own LoadingBinding before it builds an instance, and getRoot
 * later returns that same root. Every reference is final, so a binding stays tied to the one view
 * tree it was built from and has to be rebuilt if that tree is replaced.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;
import com.torvera.android.activities.views.subheaders.SubHeaderView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkTagBinding implements ViewBinding {
    public final NestedScrollingListView bookmarkTagList;
    public final LinearLayout containerLayout;
    public final TextView empty;
    public final ErrorView errorView;
    public final SubHeaderView headerWithButton;
    /**
     * Holds the LoadingBinding built from the view at R.id.progress_circular rather than the raw
     * view, so its inner views are reached through that binding.
     */
    public final LoadingBinding progressCircular;
    public final LinearLayout progressContainerLayout;
    /**
     * Private and exposed only through getRoot, which returns it with its FrameLayout type.
     */
    private final FrameLayout rootView;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup returned a non-null view.
     */
    private FragmentBookmarkTagBinding(FrameLayout rootView, NestedScrollingListView bookmarkTagList, LinearLayout containerLayout, TextView empty, ErrorView errorView, SubHeaderView headerWithButton, LoadingBinding progressCircular, LinearLayout progressContainerLayout) {
        this.rootView = rootView;
        this.bookmarkTagList = bookmarkTagList;
        this.containerLayout = containerLayout;
        this.empty = empty;
        this.errorView = errorView;
        this.headerWithButton = headerWithButton;
        this.progressCircular = progressCircular;
        this.progressContainerLayout = progressContainerLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks each required id in a fixed order and stops at the first miss. i is set to each id
     * before its lookup, so the thrown message names exactly the view that was absent. If the root
     * is not a FrameLayout, or a child with a listed id has another type, a cast throws
     * ClassCastException instead.
     */
    public static FragmentBookmarkTagBinding bind(View rootView) {
        int i = R.id.bookmark_tag_list;
        NestedScrollingListView nestedScrollingListView = (NestedScrollingListView) ViewBindings.findChildViewById(rootView, i);
        if (nestedScrollingListView != null) {
            i = R.id.container_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (linearLayout != null) {
                i = R.id.empty;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView != null) {
                    i = R.id.error_view;
                    ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, i);
                    if (errorView != null) {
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
                                    return new FragmentBookmarkTagBinding((FrameLayout) rootView, nestedScrollingListView, linearLayout, textView, errorView, subHeaderView, progressCircularBinding, progressLinearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if R.id.empty is absent, i was
        // set to R.id.empty just before that lookup, so the message ends with that id's full
        // resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
