/*
 * View binding for a search-result recommendation footer that keeps its root ConstraintLayout and
 * two buttons for direct access; getRoot() returns that root.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewSpring2021SearchResultPsRecommendFooterBinding implements ViewBinding {
    public final Button goToPslpButton11;
    public final Button loginButton11;
    public final ConstraintLayout rootView;

    /**
     * The image view argument is accepted but not stored, so only the root and the two buttons are
     * reachable from this binding.
     */
    public ViewSpring2021SearchResultPsRecommendFooterBinding(ConstraintLayout rootView, Button goToPslpButton11, Button loginButton11, ImageView imageView) {
        this.rootView = rootView;
        this.goToPslpButton11 = goToPslpButton11;
        this.loginButton11 = loginButton11;
    }

    public View getRoot() {
        return this.rootView;
    }
}
