/*
 * Binds the fragment_recipe_report layout: a FrameLayout root with an ErrorView, a FrameLayout
 * graph container, a LinearLayout progress container, a NestedScrollView and three included
 * sub-layouts, each with its own binding class. inflate inflates the layout without attaching it,
 * optionally adds it to viewGroup, and passes it to bind. bind checks seven ids in a fixed order
 * through o0_2.p and stops at the first null result. Included layouts are found as plain views and
 * passed to KitchenReportStatsBinding.bind, KitchenReportTotalPageViewsBinding.bind and
 * RecipeReportHeaderBinding.bind, which check their own children. The constructor is private, so
 * every instance comes from bind.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.activities.legacy.R$layout;
import com.torvera.android.activities.ui.widget.ErrorView;

import r4.a_2;

public final class FragmentRecipeReportBinding implements a_2 {
    public final ErrorView errorView;
    public final FrameLayout graphViewContainer;
    /**
     * This field holds a KitchenReportStatsBinding, built from the view found under the
     * kitchen_report_stars id.
     */
    public final KitchenReportStatsBinding kitchenReportStars;
    public final KitchenReportTotalPageViewsBinding kitchenReportTotalPageViews;
    public final LinearLayout progressContainerLayout;
    public final NestedScrollView recipeReportContainer;
    public final RecipeReportHeaderBinding recipeReportHeader;
    private final FrameLayout rootView;

    private FragmentRecipeReportBinding(FrameLayout frameLayout, ErrorView errorView2, FrameLayout frameLayout2, KitchenReportStatsBinding kitchenReportStatsBinding, KitchenReportTotalPageViewsBinding kitchenReportTotalPageViewsBinding, LinearLayout linearLayout, NestedScrollView nestedScrollView, RecipeReportHeaderBinding recipeReportHeaderBinding) {
        this.rootView = frameLayout;
        this.errorView = errorView2;
        this.graphViewContainer = frameLayout2;
        this.kitchenReportStars = kitchenReportStatsBinding;
        this.kitchenReportTotalPageViews = kitchenReportTotalPageViewsBinding;
        this.progressContainerLayout = linearLayout;
        this.recipeReportContainer = nestedScrollView;
        this.recipeReportHeader = recipeReportHeaderBinding;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * z plays the role of attachToParent. When it is true, viewGroup must be non-null, because
     * addView is called on it after inflating.
     */
    public static FragmentRecipeReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R$layout.fragment_recipe_report, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentRecipeReportBinding bind(View view) {
        // i always holds the id of the most recent lookup. If, say, graph_view_container yields
        // null, control jumps to the throw with i equal to R$id.graph_view_container, so the
        // message names that id and no later id is checked.
        int i = R$id.error_view;
        ErrorView findChildViewById = (ErrorView) o0_2.p(view, i);
        if (findChildViewById != null) {
            i = R$id.graph_view_container;
            FrameLayout frameLayout = (FrameLayout) o0_2.p(view, i);
            if (frameLayout != null) {
                i = R$id.kitchen_report_stars;
                View findChildViewById2 = o0_2.p(view, i);
                if (findChildViewById2 != null) {
                    // Each nested bind runs before the remaining siblings are checked. A missing
                    // child inside kitchen_report_stars therefore throws from
                    // KitchenReportStatsBinding.bind before progress_container_layout is ever
                    // looked up.
                    KitchenReportStatsBinding bind = KitchenReportStatsBinding.bind(findChildViewById2);
                    i = R$id.kitchen_report_total_page_views;
                    View findChildViewById3 = o0_2.p(view, i);
                    if (findChildViewById3 != null) {
                        KitchenReportTotalPageViewsBinding bind2 = KitchenReportTotalPageViewsBinding.bind(findChildViewById3);
                        i = R$id.progress_container_layout;
                        LinearLayout linearLayout = (LinearLayout) o0_2.p(view, i);
                        if (linearLayout != null) {
                            i = R$id.recipe_report_container;
                            NestedScrollView nestedScrollView = (NestedScrollView) o0_2.p(view, i);
                            if (nestedScrollView != null) {
                                i = R$id.recipe_report_header;
                                View findChildViewById4 = o0_2.p(view, i);
                                if (findChildViewById4 != null) {
                                    // The header is bound inline as the last step. The root is
                                    // cast to FrameLayout only after all seven lookups succeed.
                                    return new FragmentRecipeReportBinding((FrameLayout) view, findChildViewById, frameLayout, bind, bind2, linearLayout, nestedScrollView, RecipeReportHeaderBinding.bind(findChildViewById4));
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only from a lookup that returned null. Nested binds throw their own
        // exceptions instead of arriving here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
