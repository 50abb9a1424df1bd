/*
 * Holds typed references to the views of the search-feedback screen, looked up once so callers
 * don't search the view tree again. Callers get an instance from inflate, which builds a fresh
 * view tree, or from bind, which wraps a tree that already exists. bind looks up six required
 * children in a fixed order and stops at the first one that is missing. The finished object only
 * hands out the views it found and never changes them.
 */
package com.torvera.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torvera.android.search.R;

/** View binding of layout/fragment_search_feedback.xml. */
public final class FragmentSearchFeedbackBinding implements ViewBinding {
    /**
     * The LinearLayout that bind was given. Both getRoot and searchFeedbackBase return this same
     * object.
     */
    private final LinearLayout rootView;
    public final TextView feedbackDisclaimerTextView;
    public final EditText feedbackInput;
    public final TextView feedbackTitleTextView;
    /**
     * No lookup is done for this field; the constructor sets it to rootView, so it is the root
     * layout under a second name.
     */
    public final LinearLayout searchFeedbackBase;
    public final Button sendButton;
    public final ProgressBar sendFeedbackProgressbar;
    public final MaterialToolbar toolbar;

    /**
     * Private, so every instance goes through bind, which checks that each argument is non-null
     * before calling this.
     */
    private FragmentSearchFeedbackBinding(LinearLayout rootView, TextView feedbackDisclaimerTextView, EditText feedbackInput,
            TextView feedbackTitleTextView, Button sendButton, ProgressBar sendFeedbackProgressbar, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.feedbackDisclaimerTextView = feedbackDisclaimerTextView;
        this.feedbackInput = feedbackInput;
        this.feedbackTitleTextView = feedbackTitleTextView;
        this.searchFeedbackBase = rootView;
        this.sendButton = sendButton;
        this.sendFeedbackProgressbar = sendFeedbackProgressbar;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and then binds it. If attachToParent is true, parent must be non-null,
     * because addView is called on it.
     */
    public static FragmentSearchFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot false, so inflate returns the layout's own
        // root rather than the parent. The parent is still passed so the root's layout parameters
        // are built from it.
        View root = inflater.inflate(R.layout.fragment_search_feedback, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps root pointing at the layout's own
            // LinearLayout, which is what bind casts.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up children in a fixed order: disclaimer, input, title, send button, progress bar,
     * toolbar. It returns only when all six are found. rootView must be a LinearLayout, or the
     * cast at the return throws ClassCastException.
     */
    public static FragmentSearchFeedbackBinding bind(View rootView) {
        // id always holds the ID that is being looked up right now. When a lookup fails, control
        // drops out of the nested ifs with id still set to the missing ID.
        int id = R.id.feedbackDisclaimerTextView;
        TextView feedbackDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
        if (feedbackDisclaimerTextView != null) {
            id = R.id.feedbackInput;
            EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
            if (feedbackInput != null) {
                id = R.id.feedbackTitleTextView;
                TextView feedbackTitleTextView = ViewBindings.findChildViewById(rootView, id);
                if (feedbackTitleTextView != null) {
                    id = R.id.sendButton;
                    Button sendButton = ViewBindings.findChildViewById(rootView, id);
                    if (sendButton != null) {
                        id = R.id.sendFeedbackProgressbar;
                        ProgressBar sendFeedbackProgressbar = ViewBindings.findChildViewById(rootView, id);
                        if (sendFeedbackProgressbar != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                return new FragmentSearchFeedbackBinding((LinearLayout) rootView, feedbackDisclaimerTextView, feedbackInput,
                                        feedbackTitleTextView, sendButton, sendFeedbackProgressbar, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Example: if feedbackInput is absent, id is still R.id.feedbackInput at this point, so
        // the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
