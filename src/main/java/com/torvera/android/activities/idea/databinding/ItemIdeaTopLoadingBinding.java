/*
 * Binds the item_idea_top_loading layout and exposes a ProgressView, a retry Group and a retry
 * Button under a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up
 * progress_view, retry and retry_button in that order, stops at the first one it cannot find, and
 * throws with that view's resource name.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.torvera.android.activities.ui.widget.ProgressView;

import androidx.viewbinding.ViewBinding;

public final class ItemIdeaTopLoadingBinding implements ViewBinding {
    public final ProgressView progressView;
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group holds no views of its own. Setting its visibility applies to every
     * view it references, so the retry controls can be shown or hidden together.
     */
    public final Group retry;
    public final Button retryButton;

    public ItemIdeaTopLoadingBinding(ConstraintLayout constraintLayout, ProgressView progressView, Group group, Button button, TextView textView) {
        this.rootView = constraintLayout;
        this.progressView = progressView;
        this.retry = group;
        this.retryButton = button;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ItemIdeaTopLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_idea_top_loading, parent, false);
        // Attaches only on request; a true flag with a null parent fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIdeaTopLoadingBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the view that failed.
            id = R.id.progress_view;
            ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.retry;
            Group retry = (Group) ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.retry_button;
            Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            return new ItemIdeaTopLoadingBinding((ConstraintLayout) rootView, progressView, retry, retryButton, null);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
