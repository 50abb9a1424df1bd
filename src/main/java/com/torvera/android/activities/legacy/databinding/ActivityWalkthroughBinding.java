/*
 * Binds the walkthrough layout's views to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by ID and either
 * returns an immutable binding holding them or throws, naming the first missing ID. getRoot
 * returns the root ConstraintLayout for use as the screen's content.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.torvera.android.activities.legacy.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityWalkthroughBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonNext;

    @NonNull
    public final Button buttonStart;

    @NonNull
    public final TabLayout indicator;

    @NonNull
    public final ViewPager viewPager;

    private ActivityWalkthroughBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNext,
            @NonNull Button buttonStart, @NonNull TabLayout indicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.buttonStart = buttonStart;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root rather than the
        // parent, which bind needs. Passing parent still lets its layout params apply.
        View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must be non-null, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so the error can name the missing one.
        int id;
        // A failed lookup breaks out of this labeled block to the throw below. Because the checks
        // run in order, the first missing view is the one reported.
        missingId: {
            id = R.id.button_next;
            Button buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.button_start;
            Button buttonStart = ViewBindings.findChildViewById(rootView, id);
            if (buttonStart == null) {
                break missingId;
            }

            id = R.id.indicator;
            TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityWalkthroughBinding((ConstraintLayout) rootView, buttonNext,
                    buttonStart, indicator, viewPager);
        }
        // getResourceName turns the numeric ID into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
