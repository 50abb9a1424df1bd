package com.torvera.android.activities.idea.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.torvera.android.activities.ui.widget.ProgressView;

import androidx.viewbinding.ViewBinding;

/**
 * Loading row binding. retry is a Group, so its visibility applies to every view it references,
 * while retryButton is the single clickable view.
 */
public final class ItemIdeaTopLoadingBinding implements ViewBinding {
    public final ProgressView progressView;
    public final ConstraintLayout rootView;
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
}
