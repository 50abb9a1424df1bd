/*
 * Wraps a LinearLayout root that has no child views to bind. bind rejects a null view with a
 * NullPointerException carrying the message rootView, and otherwise casts the view to
 * LinearLayout.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Objects;

import r4.a_2;

public final class KitchenReportNoRankingRecipeBinding implements a_2 {
    private final LinearLayout rootView;

    private KitchenReportNoRankingRecipeBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static KitchenReportNoRankingRecipeBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new KitchenReportNoRankingRecipeBinding((LinearLayout) view);
    }
}
