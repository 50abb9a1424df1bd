/*
 * Holds the views of a feedback list screen with a ConstraintLayout root: an ErrorView, a
 * RecyclerView, a TextView for the no-feedbacks state and a toolbar TextView. Only bind is
 * provided, so callers must inflate the layout themselves and pass in its root. bind checks the
 * four ids in order through o0_2.p. It throws, naming the first id whose lookup returned null, or
 * else returns a binding whose fields are all non-null.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.activities.ui.widget.ErrorView;

import r4.a_2;

public final class FragmentUserSentFeedbackListBinding implements a_2 {
    public final ErrorView errorView;
    public final RecyclerView feedbackRecyclerViewList;
    public final TextView noFeedbacks;
    public final TextView sendFeedbacksToolbarText;
    private final ConstraintLayout rootView;

    private FragmentUserSentFeedbackListBinding(ConstraintLayout constraintLayout, ErrorView errorView2, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.errorView = errorView2;
        this.feedbackRecyclerViewList = recyclerView;
        this.noFeedbacks = textView;
        this.sendFeedbacksToolbarText = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentUserSentFeedbackListBinding bind(View view) {
        // Reassigning i before each lookup keeps the exception message accurate. For example, if
        // no_feedbacks is missing, i is R$id.no_feedbacks at the throw and
        // send_feedbacks_toolbar_text is never looked up.
        int i = R$id.error_view;
        ErrorView findChildViewById = (ErrorView) o0_2.p(view, i);
        if (findChildViewById != null) {
            i = R$id.feedback_recycler_view_list;
            RecyclerView recyclerView = (RecyclerView) o0_2.p(view, i);
            if (recyclerView != null) {
                i = R$id.no_feedbacks;
                TextView textView = (TextView) o0_2.p(view, i);
                if (textView != null) {
                    i = R$id.send_feedbacks_toolbar_text;
                    TextView textView2 = (TextView) o0_2.p(view, i);
                    if (textView2 != null) {
                        // The cast to ConstraintLayout is done last, after every child is found.
                        return new FragmentUserSentFeedbackListBinding((ConstraintLayout) view, findChildViewById, recyclerView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
