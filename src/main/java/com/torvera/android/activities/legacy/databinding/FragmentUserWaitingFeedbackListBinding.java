/*
 * Binds the fragment_user_waiting_feedback_list layout. Its RelativeLayout root holds an
 * ErrorView, a RecyclerView for the list, a nested loading footer and a LinearLayout for the
 * no-feedbacks state. inflate inflates the layout without attaching it, adds it to the parent if
 * asked, and then hands it to bind. bind resolves the four children in a fixed order and wraps the
 * footer view in its own LoadingBinding. It then either returns a fully populated binding or
 * throws, naming the first id it could not find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserWaitingFeedbackListBinding implements ViewBinding {
    public final ErrorView errorView;
    public final RecyclerView feedbackList;
    /**
     * Nested binding for the included loading_footer layout. Its own bind may throw if views
     * inside the footer are missing.
     */
    public final LoadingBinding loadingFooter;
    public final LinearLayout noFeedbacks;
    private final RelativeLayout rootView;

    private FragmentUserWaitingFeedbackListBinding(RelativeLayout relativeLayout, ErrorView errorView2, RecyclerView recyclerView, LoadingBinding loadingBinding, LinearLayout linearLayout) {
        this.rootView = relativeLayout;
        this.errorView = errorView2;
        this.feedbackList = recyclerView;
        this.loadingFooter = loadingBinding;
        this.noFeedbacks = linearLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view is added to viewGroup only when attachToParent is true, and only after inflation, so viewGroup
     * must be non-null in that case.
     */
    public static FragmentUserWaitingFeedbackListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_user_waiting_feedback_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentUserWaitingFeedbackListBinding bind(View view) {
        // i is reassigned before each lookup, so after a failure it still holds the id that was
        // missing. Lookups stop at the first null: a missing feedback_list means loading_footer
        // and no_feedbacks are never searched.
        int i = R.id.error_view;
        ErrorView findChildViewById = (ErrorView) ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.feedback_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.loading_footer;
                View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                if (findChildViewById2 != null) {
                    // The footer is found as a plain View and bound separately, so
                    // LoadingBinding.bind checks its children, not this method.
                    LoadingBinding bind = LoadingBinding.bind(findChildViewById2);
                    i = R.id.no_feedbacks;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        // The root is cast to RelativeLayout only after all four children are
                        // found.
                        return new FragmentUserWaitingFeedbackListBinding((RelativeLayout) view, findChildViewById, recyclerView, bind, linearLayout);
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message. This line is
        // reached only when a lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
