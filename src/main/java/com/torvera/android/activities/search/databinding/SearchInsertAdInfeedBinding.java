/*
 * Binds an item with a ConstraintLayout root that holds a divider view and an AdContainerLayout
 * from the app's ads package. bind finds both children by ID and throws a NullPointerException
 * naming the first one absent.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.search.R;
import com.torvera.android.ads.view.AdContainerLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SearchInsertAdInfeedBinding implements ViewBinding {
    /**
     * This is kept as a plain View, so any view type under R.id.divider is accepted without a
     * cast.
     */
    public final View divider;
    public final AdContainerLayout searchResultAd;
    private final ConstraintLayout rootView;

    private SearchInsertAdInfeedBinding(ConstraintLayout rootView, View divider, AdContainerLayout searchResultAd) {
        this.rootView = rootView;
        this.divider = divider;
        this.searchResultAd = searchResultAd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up divider before search_result_ad, so if both are absent only divider is named. The
     * root is cast to ConstraintLayout only after both children are found.
     */
    public static SearchInsertAdInfeedBinding bind(View view) {
        int i = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, i);
        if (divider != null) {
            i = R.id.search_result_ad;
            AdContainerLayout searchResultAd = (AdContainerLayout) ViewBindings.findChildViewById(view, i);
            if (searchResultAd != null) {
                return new SearchInsertAdInfeedBinding((ConstraintLayout) view, divider, searchResultAd);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
