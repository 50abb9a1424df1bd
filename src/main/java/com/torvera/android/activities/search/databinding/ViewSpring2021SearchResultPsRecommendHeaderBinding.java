/*
 * View binding for a search-result recommendation header that keeps its root ConstraintLayout and
 * two buttons for direct access; getRoot() returns that root.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewSpring2021SearchResultPsRecommendHeaderBinding implements ViewBinding {
    public final Button goToPslpButton10;
    public final Button loginButton10;
    public final ConstraintLayout rootView;

    /**
     * The image view argument is accepted but not stored, so only the root and the two buttons are
     * reachable from this binding.
     */
    public ViewSpring2021SearchResultPsRecommendHeaderBinding(ConstraintLayout rootView, Button goToPslpButton10, Button loginButton10, ImageView imageView) {
        this.rootView = rootView;
        this.goToPslpButton10 = goToPslpButton10;
        this.loginButton10 = loginButton10;
    }

    public View getRoot() {
        return this.rootView;
    }
}
