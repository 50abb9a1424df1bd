/*
 * Wraps a ProgressView as the root of a view binding, with no child views to look up.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.View;

import com.torvera.android.activities.ui.widget.ProgressView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
    private final ProgressView rootView;

    private LoadingBinding(ProgressView progressView) {
        this.rootView = progressView;
    }

    public static LoadingBinding bind(View view) {
        // A null view fails here with a message naming rootView, and a view of any other type
        // fails at the cast below.
        Objects.requireNonNull(view, "rootView");
        return new LoadingBinding((ProgressView) view);
    }

    @Override
    public ProgressView getRoot() {
        return this.rootView;
    }
}
